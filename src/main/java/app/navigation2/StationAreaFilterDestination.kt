package app.navigation2

import com.galrifen.android.core.navigator.Destinations

/** The area filter page of the station map (StationAreaFilterRoute); its arguments follow as a query. */
class StationAreaFilterDestination private constructor() : Destination(Destinations.AREA_FILTER_STATION) {
    companion object {
        @JvmField
        val INSTANCE = StationAreaFilterDestination()
    }
}
