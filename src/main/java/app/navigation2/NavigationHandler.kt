/*
 * Turns navigation commands into moves on one of two NavControllers or into outside ACTION_VIEW
 * activities, and carries results between screens through back stack SavedStateHandles.
 * navController and activity must be assigned before use; secondNavController is optional and is
 * checked with isInitialized wherever it is read. dispatch and the pop methods launch their work
 * on the activity's lifecycleScope and return at once, so the move has not happened yet when they
 * return. A key must be registered with observeResult before postResult can deliver to it.
 * handleIntent replaces pendingNavigation on every non-null intent.
 */
package app.navigation2

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import com.galrifen.android.core.navigator.NavigateType
import com.galrifen.android.core.navigator.NavigationDataHolderEntity
import com.galrifen.android.presentation.main.MainActivity
import com.google.gson.Gson
import app.navigation4.DeepLinkSchemeHandler
import app.session2.SessionCallback
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

class NavigationHandler(val navGraphs: List<SessionCallback>) : DialogHost, KoinComponent {
    lateinit var navController: NavController
    /**
     * Maps a result key to its controller. observeResult fills it and postResult reads it;
     * registering a key again replaces its controller.
     */
    private val navControllers = HashMap<String, NavController>()
    lateinit var secondNavController: NavController
    var pendingNavigation: NavigationDataHolderEntity? = null
    lateinit var activity: MainActivity

    /**
     * Lookups resolve from the global Koin context, which throws if Koin has not been started.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }

    fun canHandle(url: String): Boolean {
        // Both !! sit outside the try, so the main controller needs a current destination with a
        // route; otherwise this throws instead of returning false.
        val currentRoute = navController.currentDestination!!.route!!
        // Use the second controller only when its graph knows the current route
        val targetController =
            if (this::secondNavController.isInitialized && try {
                    secondNavController.graph.findNode(currentRoute) != null
                } catch (e: Exception) {
                    false
                }
            ) {
                secondNavController
            } else navController

        // Returns true only when a screen already on the chosen back stack answers the resolved
        // link; nested graph entries are skipped. Any failure counts as false.
        return try {
            targetController.currentBackStack.value
                .mapNotNull { it.destination.takeIf { d -> d !is NavGraph } }
                .any { dest -> dest.hasDeepLink(resolve(url)) }
        } catch (e: Exception) {
            false
        }
    }

    /** The link as dispatch resolves it: a relative link (a route's url) takes the app's scheme and authority. */
    private fun resolve(link: String): Uri = Uri.parse(
        navGraphs.filterIsInstance<DeepLinkSchemeHandler>().firstOrNull { it.isAllowed(link) }?.resolve(link) ?: link
    )

    fun handleNavigation(navigate: NavigateCommand) {
        // Internal destinations fall through to the checks below
        if (navigate is NavigateDestination && navigate.navigateType != NavigateType.INTERNAL) {
            when (navigate.navigateType) {
                NavigateType.WEB_VIEW -> {
                    // The built link is relative: it goes through the gates, whose last gives it
                    // the app's scheme and authority.
                    dispatch(
                        DeepLinkNavigate(
                            WebViewDestination.ROUTE.buildUrl(
                                navigate.deeplink,
                                false
                            )
                        )
                    )
                }

                NavigateType.EXTERNAL -> {
                    try {
                        val intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(navigate.deeplink)).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                    }
                }

                else -> {
                }
            }
            return
        }

        when (navigate) {
            is ValueDestination -> {
                // value!! throws inside the try, so a null value ends quietly, just like a failed
                // start.
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(navigate.value!!)).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    activity.startActivity(intent)
                } catch (e: Exception) {
                }
                return
            }

            is DeepLinkNavigate -> {
                // Unlike canHandle, this choice tests the raw link, not the resolved one, against
                // the whole second graph.
                val isSecondController = this::secondNavController.isInitialized && try {
                    secondNavController.graph
                        .hasDeepLink(Uri.parse(navigate.deeplink))
                } catch (e: Exception) {
                    false
                }

                val targetController = if (isSecondController) {
                    secondNavController
                } else {
                    navController
                }

                try {
                    // A link the chosen graph cannot match throws here and is dropped, so nothing
                    // moves.
                    targetController.navigate(
                        Uri.parse(navigate.deeplink),
                        navigate.args
                    )
                } catch (e: Exception) {
                }
            }

            else -> return
        }
    }

    fun observeResult(
        controller: NavController,
        key: String,
        callback: (Any?) -> Unit
    ): NavigationHandler {
        // The key is registered before the current entry is checked. It therefore keeps its
        // controller for postResult even when there is no entry to observe.
        navControllers[key] = controller
        controller.currentBackStackEntry
            ?.savedStateHandle
            ?.let { savedStateHandle ->
                val liveData = savedStateHandle.getLiveData<Any?>(key)
                // Observation follows the activity's lifecycle; after each callback the key is
                // removed from the handle.
                liveData.observe(activity, Observer { result ->
                    callback(result)
                    savedStateHandle.remove<Any?>(key)
                })
            }
        return this
    }

    fun navigateUp(): NavigationHandler {
        // Pops only the main controller, and does so at once, even when the visible screen belongs
        // to the second controller.
        navController.popBackStack()
        return this
    }

    override fun popToStartDestination(inclusive: Boolean): NavigationHandler {
        // The back stack takes the main thread (view models run on IO), as dispatch does.
        activity.lifecycleScope.launch { try {
            // The first non-graph entry is the bottom of the stack, so inclusive = true removes
            // the start screen as well. On an empty stack checkNotNull throws, and the exception
            // is swallowed.
            val startId = navController.currentBackStack.value
                .firstNotNullOfOrNull { it.destination.takeIf { d -> d !is NavGraph } }

            navController.popBackStack(
                checkNotNull(startId?.id),
                inclusive
            )
        } catch (e: Exception) {
        } }
        return this
    }

    fun popUpToDeeplink(
        request: DeepLinkNavigate,
        inclusive: Boolean
    ): NavigationHandler {
        activity.lifecycleScope.launch { try {
            // The lowest entry that answers the link wins. With two matching screens, the pop
            // stops at the lower one; with no match, nothing is popped.
            val destinationId = navController.currentBackStack.value
                .mapNotNull { it.destination.takeIf { d -> d !is NavGraph } }
                .firstOrNull { it.hasDeepLink(resolve(request.deeplink)) }

            navController.popBackStack(
                checkNotNull(destinationId?.id),
                inclusive
            )
        } catch (e: Exception) {
        } }
        return this
    }

    override fun dispatch(navigate: NavigateCommand): NavigationHandler {
        activity.lifecycleScope.launch {
            couponFilterCoroutine(this@NavigationHandler, navigate)
        }

        return this
    }

    fun handleIntent(
        intent: Intent?,
        onSetupIntent: (MainActivity) -> Unit
    ) {
        intent?.let {
            // A notification payload takes precedence over the intent's data. A missing extra, bad
            // JSON or a null result falls back to an entity whose action is the data URI, or null
            // when the intent has no data.
            val data = try {
                it.getStringExtra("NOTIFICATION_PAYLOAD")
                    ?.let { json ->
                        Gson().fromJson<NavigationDataHolderEntity>(
                            json,
                            NavigationDataHolderStore().type
                        )?.apply {
                            isFromNotification = true
                        }
                    }
            } catch (e: Exception) {
                null
            } ?: NavigationDataHolderEntity(action = it.data?.toString())
            pendingNavigation = data
            // pendingNavigation is always replaced, but onSetupIntent runs only when an action is
            // present.
            if (data.action != null) {
                onSetupIntent(activity)
            }
        }
    }

    fun postResult(value: Any?, key: String): NavigationHandler {
        navControllers[key]?.let { controller ->
            for (entry in controller.currentBackStack.value.toList()) {
                try {
                    entry.savedStateHandle.getLiveData<Any?>(key).value = value
                } catch (e: Exception) {
                }
            }
        }
        return this
    }

    /** The graph keeps no per-call navigation option, so there is none to turn off. */
    override fun disableOption(): NavigationHandler = this

    override fun navigateTo(url: String): NavigationHandler = dispatch(DeepLinkNavigate(url))

    override fun sendResult(value: Any?, key: String): NavigationHandler = postResult(value, key)

    override fun GoBack(): NavigationHandler = navigateUp()
}
