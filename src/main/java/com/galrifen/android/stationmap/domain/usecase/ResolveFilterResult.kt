package com.galrifen.android.stationmap.domain.usecase

import com.galrifen.android.stationmap.domain.model.filter.StationFilterState
import image.ImageSource

/** Picks a station's marker image from its map icon, the keyword and the filter state. */
interface ResolveFilterResult {
    fun resolveResult(
        closestUri: String,
        defaultResId: Int,
        isHighPriority: Boolean,
        mainFilterName: String?,
        filterHolder: StationFilterState,
    ): ImageSource
}
