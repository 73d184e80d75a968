/*
 * Marker subtype of QrPathShape, implemented by SquareShape and HalfRoundCornersShape.
 */
package app.qr.shape;

public interface SquareLikeShape extends QrPathShape {
}
