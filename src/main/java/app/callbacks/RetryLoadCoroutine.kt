/*
 * Suspends while the session store's loggedInFlow is given a SessionStateCollector built from
 * target with kind 1. The cast throws if sessionFlow is not a SessionStore.
 */
package app.callbacks

import app.deferred.SessionStateCollector
import kotlinx.coroutines.CoroutineScope
import login.SessionStore

// Collects the session store's flow with a SessionStateCollector.
class RetryLoadCoroutine(private val target: SessionViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = (target.sessionFlow as SessionStore).loggedInFlow
        val collector = SessionStateCollector(target, 1)
        flow.c(collector)
    }
}
