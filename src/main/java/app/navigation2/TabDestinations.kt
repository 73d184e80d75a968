package app.navigation2

import com.galrifen.android.core.navigator.Destinations

/** The home tab. */
data object HomeDestination : Destination(Destinations.HOME), NavGraph

/** The station map tab. */
data object OilStationDestination : Destination(Destinations.STATION), NavGraph

/** The account tab. */
data object AccountDestination : Destination(Destinations.ACCOUNT), NavGraph
