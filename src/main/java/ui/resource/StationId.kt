package ui.resource

import image.ImageSource

/** A station's own map icon, used as it is (no resolution against the filter). */
data class StationId(val mapIcon: String) : ImageSource
