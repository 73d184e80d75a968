package drawable

import image.ImageSource

/** An image from a drawable resource of the app. */
data class DrawableImage(val resId: Int) : ImageSource
