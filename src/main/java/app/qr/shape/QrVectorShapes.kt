package app.qr.shape

/**
 * Every field has a default, so QrVectorShapes() alone is a full configuration.
 */
data class QrVectorShapes(
    val darkPixel: SimpleShape = SquareShape,
    val lightPixel: SimpleShape = SquareShape,
    val ball: BallShape = RoundedSquareShape,
    val frame: FrameShape = CircleShape,
    val centralSymmetry: Boolean = true,
)
