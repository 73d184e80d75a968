package com.galrifen.android.map.domain.model

import androidx.annotation.DrawableRes

/** The icon of a map marker: an app drawable or an image address. */
sealed class MarkerIcon

data class ResourceMarkerIcon(@DrawableRes val resId: Int) : MarkerIcon()

data class UrlMarkerIcon(val url: String) : MarkerIcon()
