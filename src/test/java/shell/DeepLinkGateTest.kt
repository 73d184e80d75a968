/*
 * Launches MainActivity against a stub backend and dispatches deep links through the Koin
 * NavigationHandler, to check how a link is held or passed on before its screen opens. start()
 * builds the activity, drains the main looper once so the graph exists, and returns the handler.
 * One test changes the notification permission between launch and dispatch and reads CacheStore's
 * state. The other shows that a bottom-bar link lands only after more main-looper time has passed.
 */
package shell

import android.os.Looper
import androidx.navigation.NavDestination.Companion.hasRoute
import app.navigation2.AccountDestination
import app.navigation2.DeepLinkNavigate
import app.navigation2.NavigationHandler
import app.navigation2.OilPriceDestination
import com.galrifen.android.core.navigator.AccountRoute
import com.galrifen.android.core.navigator.OilPriceRoute
import com.galrifen.android.presentation.main.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import permission.CacheStore
import permission.GrantedPermissionState
import permission.HiddenPermissionState
import stubs.backend.app.AppBackend

/** The navigation gates NavigationHandler runs a dispatched deep link through. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkGateTest {
    private val backend = AppBackend.start(0).also { System.setProperty(AppBackend.BASE_URL_PROPERTY, it.baseUrl()) }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
    }

    private fun start(): NavigationHandler {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return GlobalContext.get().get()
    }

    @Test
    fun gatedLinkWithNotificationsRefusedStoresTheRefusalAndStillOpensItsScreen() {
        val app = RuntimeEnvironment.getApplication()
        // The permission is granted before launch, so the prompt state starts out Hidden.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val navigator = start()
        val prompt = GlobalContext.get().get<CacheStore>()
        assertEquals(HiddenPermissionState, prompt.state.value)

        // Denying it only after launch means the dispatch itself reads the refusal.
        shadowOf(app).denyPermissions("android.permission.POST_NOTIFICATIONS")
        navigator.dispatch(DeepLinkNavigate(OilPriceDestination.route()))
        shadowOf(Looper.getMainLooper()).idle()
        // The refusal is stored (the prompt may show again) and the link goes on to its screen.
        assertEquals(GrantedPermissionState, prompt.state.value)
        assertTrue(navigator.navController.currentDestination!!.hasRoute(OilPriceRoute::class))
    }

    @Test
    fun bottomBarLinkWaitsPastTheSplashThenOpensItsTab() {
        val navigator = start()
        // The extra query "?from=push" still resolves to the account tab.
        navigator.dispatch(DeepLinkNavigate(AccountDestination.route() + "?from=push"))
        shadowOf(Looper.getMainLooper()).idle()
        // A plain idle is not enough: the link is held back while the splash shows. A further 250
        // ms of main-looper time lets it land.
        assertFalse(navigator.navController.currentDestination!!.hasRoute(AccountRoute::class))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        assertTrue(navigator.navController.currentDestination!!.hasRoute(AccountRoute::class))
    }
}
