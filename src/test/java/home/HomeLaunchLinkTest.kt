/*
 * Checks that a deep link passed to MainActivity at launch waits in the navigator until the home
 * view model is called back. The link then opens the member reward tab with the coupon screen
 * above it. The activity is built with an ACTION_VIEW intent and idled, and the navigator and view
 * model are read from Koin. After the callback and a further idle, pendingNavigation must be null
 * and both routes must be on the stack.
 */
package home

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.NavDestination.Companion.hasRoute
import app.home.HomeViewModel
import app.home.ViewModelCallback
import app.navigation2.NavigationHandler
import com.galrifen.android.core.navigator.MemberRewardRoute
import com.galrifen.android.core.navigator.MyCouponRoute
import com.galrifen.android.presentation.main.MainActivity
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.app.AppBackend

@RunWith(RobolectricTestRunner::class)
class HomeLaunchLinkTest {
    private val backend = AppBackend.start(0).also { System.setProperty(AppBackend.BASE_URL_PROPERTY, it.baseUrl()) }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
    }

    /** Launch deep link job: the Koin-made home view model opens the link's tab, then the screen below it. */
    @Test
    fun pendingLaunchLinkOpensItsTabThenItsScreen() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/to/member-reward/my-coupon/"))
        Robolectric.buildActivity(MainActivity::class.java, link).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val navigator = GlobalContext.get().get<NavigationHandler>()
        val viewModel: HomeViewModel = GlobalContext.get().get()
        // The tutorial was never seen, so it is shown first.
        assertTrue(viewModel._showTutorial.value)

        // The following idle runs whatever this callback posts, after which the pending link must
        // be consumed.
        ViewModelCallback(viewModel, 1).invoke(null)
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(navigator.pendingNavigation)
        val nav = navigator.navController
        // The coupon screen must be the current destination, not merely present on the stack.
        assertTrue(nav.currentDestination!!.hasRoute(MyCouponRoute::class))
        // The member reward tab only has to appear somewhere in the back stack below it.
        assertTrue(nav.currentBackStack.value.any { it.destination.hasRoute(MemberRewardRoute::class) })
    }
}
