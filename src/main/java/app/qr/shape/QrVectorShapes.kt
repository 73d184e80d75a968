/*
 * Holds the shapes for a QR code's dark pixels, light pixels, ball and frame, with square,
 * rounded-square and circle defaults.
 */
package app.qr.shape

data class QrVectorShapes(
    val darkPixel: SimpleShape = SquareShape.INSTANCE,
    val lightPixel: SimpleShape = SquareShape.INSTANCE,
    val ball: BallShape = RoundedSquareShape.INSTANCE,
    val frame: FrameShape = CircleShape.INSTANCE,
    val centralSymmetry: Boolean = true,
)
