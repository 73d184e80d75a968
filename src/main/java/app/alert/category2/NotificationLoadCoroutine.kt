/*
 * Feeds every login-state emission from the session cache to a MapInitializer; never returns
 * normally.
 */
package app.alert.category2

import login.SessionStore
import session.cache.SessionCache

suspend fun NotificationLoadCoroutine(
    manager: SessionStore,
    viewModel: CategoryViewModel
): Nothing {
    (manager as SessionCache).loggedInFlow.collect(MapInitializer(viewModel, 6))
}
