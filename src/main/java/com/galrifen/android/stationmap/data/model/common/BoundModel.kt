package com.galrifen.android.stationmap.data.model.common

import id.b_2

/**
 * Two corners, topLeft and bottomRight, together mark out a rectangular map area.
 */
data class BoundModel(
    @b_2("topLeft")
    val topLeft: GeoPointModel,

    @b_2("bottomRight")
    val bottomRight: GeoPointModel
)
