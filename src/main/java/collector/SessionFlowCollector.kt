package collector

import app.notification.NotificationCache
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes each logged-in state of the session; [kind] 9: once the member logs out, the notifications
 * posted for them are cancelled from [cache].
 */
class SessionFlowCollector(private val cache: NotificationCache, private val kind: Int) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (kind == 9 && !value) cache.cancelAll()
    }
}
