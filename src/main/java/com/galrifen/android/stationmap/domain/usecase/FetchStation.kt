package com.galrifen.android.stationmap.domain.usecase

import app.map.LatLngEntity
import uistate.Result

/** The coordinates of a place of the address search. */
interface FetchStation {
    suspend fun fetchStation(placeId: String): Result<LatLngEntity>
}

/** The place suggestions of the address search for a typed text. */
interface FetchStationList {
    suspend fun fetchStationList(query: String): Result<List<Any>>
}
