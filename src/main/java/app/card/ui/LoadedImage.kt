package app.card.ui

import android.graphics.drawable.Drawable

/**
 * A loaded image and its width-to-height ratio.
 */
class LoadedImage(
    val drawable: Drawable,
    val aspectRatio: Float,
) : LoadState()
