package app.image

import androidx.annotation.DrawableRes

/** An image of the station map's lists: an app drawable or an image address. */
sealed class StationImage

data class ResourceImage(@DrawableRes val resId: Int) : StationImage()

data class UrlImage(val url: String) : StationImage()
