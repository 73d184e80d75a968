/*
 * Runs one of several HomeViewModel actions as a plain Function1, with kind fixed at construction
 * choosing the action and p1 carrying its argument. Kind 0 stores a NavController on the
 * navigation handler, and kind 1 consumes the handler's pending deep link and dispatches it. Kind
 * 2 stores an Int under the navigation bar height key, and any other kind reruns checkForUpdate.
 */
package app.home

import android.net.Uri
import app.cache.CacheModule
import app.language.LanguageRepositoryHolder
import app.navigation2.DeepLinkNavigate
import app.navigation2.NavigateDestination
import app.navigation2.NavigationHandler
import app.navigation2.NavigateTypeResolver
import androidx.navigation.NavController

/**
 * Callbacks of [HomeViewModel]; [kind] selects which one runs.
 */
class ViewModelCallback(
    private val viewModel: HomeViewModel,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> { // NavController setup
                val navController = p1 as NavController
                val handler = viewModel.appNavigator() as NavigationHandler
                handler.secondNavController = navController
            }
            1 -> { // Deep link resolution
                viewModel._loading.value = true

                val handler = viewModel.appNavigator() as NavigationHandler
                val canNavigate = NavigationCallback(viewModel, 2)
                val pending = handler.pendingNavigation
                val flag = pending?.isFromNotification ?: false
                val link = pending?.action
                if (pending != null && link != null) {
                    // The type is read before the next line clears pendingNavigation; swapping
                    // them would resolve it from null.
                    val type = NavigateTypeResolver.fromValue(handler.pendingNavigation?.actionType)
                    handler.pendingNavigation = null
                    try {
                        val uri = Uri.parse(link)
                        val path = uri.path
                        // A path longer than the lone slash must pass canNavigate first; for a
                        // link with path /coupons the route is coupons. No path, or just /,
                        // dispatches without that check.
                        if (!path.isNullOrEmpty() && uri.path?.length != 1) {
                            // path without its leading slash
                            val route = uri.path?.substring(1)
                            // The callback's result is cast to Boolean, so a non-Boolean result
                            // throws and lands in the catch below.
                            if (route != null && canNavigate(route, link) as Boolean) {
                                handler.dispatch(
                                    if (type != null) NavigateDestination(link, type, flag, 0)
                                    else DeepLinkNavigate(link, isSingleTop = flag)
                                )
                            }
                        } else {
                            handler.dispatch(
                                if (type != null) NavigateDestination(link, type, flag, 0)
                                else DeepLinkNavigate(link, isSingleTop = flag)
                            )
                        }
                    } catch (e: Exception) {
                        // a link that cannot be handled is dropped
                    }
                } else {
                    // A pending entry with no action is still cleared, so it is not retried later.
                    handler.pendingNavigation = null
                }
            }
            2 -> {
                // A non-Int argument throws ClassCastException here.
                val intValue = p1 as Int
                val repos = viewModel.languageRepository as LanguageRepositoryHolder
                (repos.cacheStore as CacheModule).putInt(intValue, "KEY_NAVIGATION_BAR_HEIGHT", "")
            }
            else -> { // Remote config changed
                viewModel.checkForUpdate()
            }
        }
    }
}
