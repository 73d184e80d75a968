/*
 * Marker subtype of QrPathShape, implemented by RoundCornersShape and RoundedSquareShape.
 */
package app.qr.shape;

public interface RoundedShape extends QrPathShape {
}
