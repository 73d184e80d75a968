package app.redemption.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import redemption.repository.RedemptionRemoteSource

/** The member's point balance as the redemption screens show it (read from the backend when collected). */
class RedemptionRepository(private val source: RedemptionRemoteSource) {
    val pointState: Flow<Double?> = flow { emit(runCatching { source.getMyPoints() }.getOrNull()) }
}
