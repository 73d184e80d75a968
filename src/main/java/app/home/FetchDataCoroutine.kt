/*
 * Feeds each value of the session's logged-in flow to a SessionFlowCollector built on the
 * notification cache; collect suspends until that flow ends or the coroutine is cancelled.
 */
package app.home

import app.notification.NotificationCache as CategoryCache
import collector.SessionFlowCollector
import kotlinx.coroutines.CoroutineScope
import login.SessionStore
import session.cache.SessionCache

class FetchDataCoroutine(
    private val dataSource: SessionStore,
    private val provider: CategoryCache
) : suspend (CoroutineScope) -> Unit {

    /**
     * The cast requires a SessionCache; any other SessionStore throws ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (dataSource as SessionCache).loggedInFlow.collect(
            SessionFlowCollector(provider, 9)
        )
    }
}
