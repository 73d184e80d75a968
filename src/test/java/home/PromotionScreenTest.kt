package home

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavController
import app.navigation2.NavigationHandler
import app.promotions.PromotionViewModel
import com.galrifen.android.presentation.main.MainActivity
import com.galrifen.android.core.navigator.PromotionDetailRoute
import com.galrifen.android.core.navigator.PromotionRoute
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import promotion.model.EmptyItem
import stubs.backend.app.AppBackend
import testing.ScreenClick.awaitText
import testing.ScreenClick.click
import testing.ScreenDump

@RunWith(RobolectricTestRunner::class)
class PromotionScreenTest {
    private lateinit var backend: AppBackend
    private lateinit var nav: NavController

    @Before
    fun setUp() {
        backend = AppBackend.start(0)
        System.setProperty(AppBackend.BASE_URL_PROPERTY, backend.baseUrl())
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
    }

    /** The app from its launcher, then the route on its navigator (promotion links go through the navigator's dispatch). */
    private fun showRoute(route: Any): ComponentActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        nav = GlobalContext.get().get<NavigationHandler>().navController
        nav.navigate(route)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return activity
    }

    /** Promotions job: a guest's list (the "All" section) shows the running promotions; one opens its detail. */
    @Test
    fun promotionListOpensItsDetail() {
        val activity = showRoute(PromotionRoute())
        awaitText(activity, "Tyre check for new members")
        click(activity, "promotion_P005")
        awaitText(activity, "Use now")
        assertTrue(nav.currentDestination!!.hasRoute(PromotionDetailRoute::class))
        assertTrue(ScreenDump.texts(activity.window).count { it == "Tyre check for new members" } >= 1)
    }

    /** A logged-out member's own section asks for a login instead of loading a page. */
    @Test
    fun guestMineSectionAsksForLogin() {
        val activity = showRoute(PromotionRoute())
        awaitText(activity, "Mine")
        click(activity, "promotion_tab_Mine")
        awaitText(activity, "Log in to see your promotions")
    }

    /** A section switch starts its list anew: the guest's own section shows none of "All"'s rows, and back on "All" they load again. */
    @Test
    fun guestSwitchesSectionAndBack() {
        val activity = showRoute(PromotionRoute())
        awaitText(activity, "Tyre check for new members")
        click(activity, "promotion_tab_Mine")
        awaitText(activity, "Log in to see your promotions")
        assertFalse(ScreenDump.texts(activity.window).contains("Tyre check for new members"))
        click(activity, "promotion_tab_All", idle = false)
        // The "Log in" footer went with its section, so the page load starts (else the list spins on its loading footer).
        val store = nav.currentBackStackEntry!!.viewModelStore
        assertTrue(store.keys().map { store[it] }.filterIsInstance<PromotionViewModel>().single().items.none { it is EmptyItem })
        awaitText(activity, "Tyre check for new members")
        assertFalse(ScreenDump.texts(activity.window).contains("Log in to see your promotions"))
    }

    /** A switch while the previous section's first page is on its way: that page does not land in the new section. */
    @Test
    fun switchDuringLoadDropsThePreviousSectionsPage() {
        val activity = showRoute(PromotionRoute())
        awaitText(activity, "Tyre check for new members")
        click(activity, "promotion_tab_Mine")
        // No idle between the clicks, so "All"'s first page is still loading at the switch.
        click(activity, "promotion_tab_All", idle = false)
        click(activity, "promotion_tab_Mine", idle = false)
        awaitText(activity, "Log in to see your promotions")
        val end = System.currentTimeMillis() + 2000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertFalse(ScreenDump.texts(activity.window).contains("Tyre check for new members"))
    }
}
