/*
 * Marker subtype of QrPathShape, implemented by both centered shapes.
 */
package app.qr.shape;

public interface CenteredShape extends QrPathShape {
}
