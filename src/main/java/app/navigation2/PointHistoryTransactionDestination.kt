package app.navigation2

import com.galrifen.android.core.navigator.InternalDestinations

/** The point history's transaction detail (PointHistoryTransactionRoute), reached with its id as the query. */
object PointHistoryTransactionDestination : Destination(InternalDestinations.POINT_HISTORY_TRANSACTION)
