package com.galrifen.android.stationmap.domain.usecase

import com.galrifen.android.stationmap.domain.model.filter.StationFilterState

/** Loads the filter specs into a filter state. */
interface LoadStationFilter {
    suspend fun loadFilter(state: StationFilterState): Any?
}
