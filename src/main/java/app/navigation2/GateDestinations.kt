package app.navigation2

import com.galrifen.android.core.navigator.Destinations

/** The oil price screen (a notification-gated deep link). */
data object OilPriceDestination : Destination(Destinations.OIL_PRICE)

/** The point history screen (a notification-gated deep link). */
data object PointHistoryDestination : Destination(Destinations.POINT_HISTORY)

/** The nearby-store list (its deep link waits for the location settings). */
data object NearByStoreDestination : Destination(Destinations.NEAR_BY_STORE_LIST)
