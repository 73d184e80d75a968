package util

import image.ImageSource
import image.UriImageSource

/** The image at [uri]. */
fun imageSourceOf(uri: String): ImageSource = UriImageSource(uri)
