/*
 * Marker subtype of QrPathShape, implemented by CircleShape and RingShape.
 */
package app.qr.shape;

public interface RingLikeShape extends QrPathShape {
}
