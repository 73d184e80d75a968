package app.home

import android.net.Uri
import app.cache.CacheModule
import app.language.LanguageRepositoryHolder
import app.navigation2.DeepLinkNavigate
import app.navigation2.NavigateDestination
import app.navigation2.NavigationHandler
import com.galrifen.android.core.navigator.NavigateType
import g3.B_2

/**
 * Callbacks of [HomeViewModel]; [kind] selects which one runs.
 */
class ViewModelCallback(
    private val viewModel: HomeViewModel,
    private val kind: Int
) : Function1<Any?, Unit> {

    /**
     * kind 0 stores the second NavController, 1 resolves a pending link, 2 stores the navigation
     * bar height, anything else rechecks for an update.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> { // NavController setup
                val navController = p1 as B_2
                val handler = viewModel.appNavigator() as NavigationHandler
                handler.secondNavController = navController
            }
            1 -> { // Deep link resolution
                viewModel._loading.value = true

                val handler = viewModel.appNavigator() as NavigationHandler
                val canNavigate = NavigationCallback(viewModel, 2)
                val pending = handler.pendingNavigationData
                // With no pending data the flag falls back to false.
                val flag = pending?.navigationFlag ?: false
                val link = pending?.url
                if (pending != null && link != null) {
                    val type = NavigateType.fromValue(handler.pendingNavigationData?.navigateType)
                    // The pending data is cleared before parsing, so a link that then throws is
                    // consumed rather than retried.
                    handler.pendingNavigationData = null
                    handler.setNavigationPending(false)
                    try {
                        val uri = Uri.parse(link)
                        val path = uri.path
                        // An empty path or a bare "/" is dispatched without the route check;
                        // otherwise "/coupon" becomes route "coupon" and must pass
                        // NavigationCallback first.
                        if (!path.isNullOrEmpty() && uri.path?.length != 1) {
                            // path without its leading slash
                            val route = uri.path?.substring(1)
                            if (route != null && canNavigate(route, link) as Boolean) {
                                handler.dispatch(
                                    if (type != null) NavigateDestination(link, type, navigationFlag = flag)
                                    else DeepLinkNavigate(link, navigationFlag = flag)
                                )
                            }
                        } else {
                            handler.dispatch(
                                if (type != null) NavigateDestination(link, type, navigationFlag = flag)
                                else DeepLinkNavigate(link, navigationFlag = flag)
                            )
                        }
                    } catch (e: Exception) {
                        // a link that cannot be handled is dropped
                    }
                } else {
                    // Pending data without a url is discarded.
                    handler.pendingNavigationData = null
                }
            }
            2 -> {
                // p1 must be an Int; it is stored under KEY_NAVIGATION_BAR_HEIGHT.
                val intValue = p1 as Int
                val repos = viewModel.languageRepository as LanguageRepositoryHolder
                (repos.repository as CacheModule).putInt(intValue, "KEY_NAVIGATION_BAR_HEIGHT", "")
            }
            else -> { // Remote config changed
                viewModel.checkForUpdate()
            }
        }
    }
}
