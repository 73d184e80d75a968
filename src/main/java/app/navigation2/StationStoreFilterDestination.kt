package app.navigation2

import com.galrifen.android.core.navigator.Destinations

/** The store filter page of the station map (StationStoreFilterRoute); its arguments follow as a query. */
class StationStoreFilterDestination private constructor() : Destination(Destinations.STORE_FILTER_STATION) {
    companion object {
        @JvmField
        val INSTANCE = StationStoreFilterDestination()
    }
}
