/*
 * Hosts the app's Compose navigation host and turns launch and new intents into navigation. Each
 * intent first passes through resolveDeepLink, and the result goes to the injected navigator.
 * resolveDeepLink either rewrites a deep link URI and keeps it only if the matcher accepts it, or
 * hands a JSON notification payload to the view model. The navigator is given this activity and
 * the nav controller. A receiver for device token update broadcasts is registered in onCreate and
 * unregistered in onDestroy, and a notification permission prompt is composed next to the
 * navigation graph.
 */
package com.galrifen.android.presentation.main

import android.app.ActivityOptions
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation3.AppScreen
import app.navigation3.appDestinations
import app.session.LocaleActivity
import base.launchInScope
import com.galrifen.android.R
import com.galrifen.android.core.navigator.NavigationDataHolderEntity
import com.galrifen.android.core.navigator.SplashRoute
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import compat.registerReceiverCompat
import app.deeplink.DeepLinkMatcher
import kotlinx.coroutines.launch
import main.MainViewModel
import app.home.TokenRefreshReceiver
import app.navigation2.NavigationHandler
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import permission.CacheStore
import permission.GrantedPermissionState
import app.permission.NotificationPermissionScreen
import task.runTask

class MainActivity : LocaleActivity() {

    private val mainViewModel: MainViewModel by viewModel()
    private val navigator: NavigationHandler by inject()

    private val configRepository: CacheStore by inject()
    private val notificationScreen: NotificationPermissionScreen by inject()
    private val deepLinkValidator: DeepLinkMatcher by inject()

    private val tokenUpdateReceiver = TokenRefreshReceiver()

    /**
     * Replaces this activity with a new instance; the zero animation ids mean the swap has no
     * transition animation.
     */
    override fun restart() {
        finish()
        startActivity(
            Intent(this, MainActivity::class.java),
            ActivityOptions.makeCustomAnimation(this, 0, 0)
                .toBundle(),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val filter = IntentFilter("ON_NOTIFICATION_DEVICE_TOKEN_UPDATED")
        // The receiver is registered before super.onCreate; from API 33 the compat helper is used
        // instead of the plain registerReceiver call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiverCompat(tokenUpdateReceiver, filter)
        } else {
            registerReceiver(tokenUpdateReceiver, filter)
        }
        val lightScrim = resources.getColor(R.color.status_bar_scrim_light, null)
        val darkScrim = resources.getColor(R.color.status_bar_scrim_dark, null)
        // Edge-to-edge and the status bar scrim colours are applied before super.onCreate and
        // before any content is set.
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.light(lightScrim, darkScrim))
        super.onCreate(savedInstanceState)
        // Assigned before handleIntent so the navigator has the activity when the launch intent is
        // handled; the nav controller is only assigned later, inside setContent.
        navigator.activity = this

        navigator.handleIntent(
            intent = resolveDeepLink(intent = intent),
            onSetupIntent = { it.intent },
        )

        setContent {
            val navController = rememberNavController()
            // Reassigned whenever this block composes, so the navigator drives the same controller
            // that the NavHost below uses.
            navigator.navController = navController
            NavHost(navController, startDestination = SplashRoute.INSTANCE) { appDestinations { AppScreen(it) } }
            NotificationContent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(tokenUpdateReceiver)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        navigator.handleIntent(
            intent = resolveDeepLink(intent = intent),
            onSetupIntent = { it.intent },
        )
        // After the new intent is handed to the navigator, the notification-message flag is
        // cleared and the view model's reset task runs.
        mainViewModel.isNotificationMessage.value = false
        runTask(mainViewModel.resetTask())
    }

    override fun onPause() {
        super.onPause()
        applicationContext
    }

    override fun onResume() {
        super.onResume()
        with(mainViewModel) {
            // Unread notifications are reset on each resume, including the first one after
            // onCreate.
            resetUnreadNotification()
        }
        applicationContext
    }

    /** Whether the device's location services are on (the nearby-store deep link waits for them). */
    fun checkLocationSettings(): Boolean =
        LocationManagerCompat.isLocationEnabled(getSystemService(LOCATION_SERVICE) as LocationManager)

    @Composable
    fun NotificationContent() {
        val scope = rememberCoroutineScope()
        // Collected with the lifecycle, so the prompt recomposes when the permission state changes
        // and collection pauses while the activity is not started.
        val permissionState by configRepository.state.collectAsStateWithLifecycle()
        // The first argument is true only for GrantedPermissionState; the request and dismiss
        // callbacks launch in the composition scope, so they are cancelled if this content leaves
        // the composition.
        notificationScreen.Content(
            permissionState is GrantedPermissionState,
            true,
            "noti",
            { scope.launch { configRepository.requestPermission(this@MainActivity) } },
            { scope.launch { configRepository.dismissPermissionRequest() } },
        )
    }

    /**
     * Resolves the deep link or notification payload of [intent].
     * A deep link is returned when it matches a navigation destination, otherwise null is returned.
     */
    fun resolveDeepLink(intent: Intent?): Intent? {
        if (intent == null) {
            return null
        }
        try {
            // An intent carrying NOTIFICATION_PAYLOAD skips URI rewriting and is returned as is
            // once the payload has been handed off.
            val notificationPayload = intent.getStringExtra("NOTIFICATION_PAYLOAD")
            if (notificationPayload == null) {
                // An intent with neither a payload nor data is returned unchanged, without
                // consulting the matcher.
                val data = intent.data ?: return intent
                val builder = data.buildUpon()
                val newDeepLinkUri = if (builder != null) {
                    // The scheme is replaced with the navigation graph host string before the
                    // matcher sees the URI; host, path and query are kept.
                    builder.scheme(getString(R.string.navigation_graph_host))
                    val path = data.path
                    // A path starting with "/to/" loses its "/to" segment
                    if (path != null && path.startsWith("to/", 1)) {
                        builder.path(data.path?.substring(3))
                    }
                    builder.build()
                } else {
                    null
                }

                var newDeepLinkUriString = newDeepLinkUri?.toString()
                // Drop a trailing slash
                if (newDeepLinkUriString?.endsWith("/") == true) {
                    newDeepLinkUriString = newDeepLinkUriString.dropLast(1)
                }

                // The intent's data is replaced in place, so the caller gets the same Intent
                // object carrying the rewritten URI, or null data if no URI was built.
                intent.data = newDeepLinkUriString?.let { Uri.parse(it) }
                return if (deepLinkValidator.matchesDestination(intent.data)) intent else null
            }
            val viewModel = mainViewModel
            try {
                // The payload is parsed as JSON into NavigationDataHolderEntity and submitted
                // through the view model's launchInScope; if parsing throws, nothing is submitted
                // and the intent is still returned.
                val navData = Gson().fromJson<NavigationDataHolderEntity>(
                    notificationPayload,
                    object : TypeToken<NavigationDataHolderEntity>() {}.type,
                )
                viewModel.launchInScope {
                    viewModel.submitNavigation(navData)
                }
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
            // Any exception raised while rewriting or matching the URI drops the intent by
            // returning null.
            return null
        }
        return intent
    }
}
