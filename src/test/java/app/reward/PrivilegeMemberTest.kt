/*
 * Checks the member-privilege banner against a stub backend started fresh for each test. One test
 * drives the full app to the privilege route and taps the banner. The other calls the banner
 * loader directly on the Koin-provided view model, then reloads after emptying the backend's
 * banner list. setUp publishes the backend's address as a system property. tearDown stops Koin and
 * the backend and clears the property, so the next test starts with a new graph and a new server.
 */
package app.reward

import android.os.Looper
import androidx.navigation.toRoute
import app.account.register.PrivilegeBannerLoader
import app.account.register.PrivilegeBannerViewModel
import kotlinx.coroutines.runBlocking
import app.navigation2.NavigationHandler
import com.galrifen.android.core.navigator.PrivilegeMemberRoute
import com.galrifen.android.core.navigator.WebViewRoute
import com.galrifen.android.presentation.main.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.app.AppBackend
import testing.ScreenClick.awaitText
import testing.ScreenClick.click

@RunWith(RobolectricTestRunner::class)
class PrivilegeMemberTest {
    private lateinit var backend: AppBackend

    @Before
    fun setUp() {
        backend = AppBackend.start(0)
        System.setProperty(AppBackend.BASE_URL_PROPERTY, backend.baseUrl())
    }

    @After
    fun tearDown() {
        // Koin is stopped first, so the next test's startup builds a fresh global context instead
        // of reusing this one.
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
    }

    /** Member privilege job: PrivilegeMemberRoute shows the backend's "privilege-member" banner; a tap opens its link. */
    @Test
    fun privilegeMemberShowsBannerThatOpensItsLink() {
        // A banner of another type is placed at the front of the list. The link expected at the
        // end is the privilege one, so the screen must pick its banner by type, not by position.
        backend.banners.banners.add(0, arrayOf("BN0", "home-top", "img/banner/home.png", "2:1", "https://example.com/home"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val nav = GlobalContext.get().get<NavigationHandler>().navController
        nav.navigate(PrivilegeMemberRoute.INSTANCE)
        awaitText(activity, "Member privileges")
        // The banner shows once the backend answers.
        val end = System.currentTimeMillis() + 15000
        // click throws AssertionError while the banner is not yet composed. Each miss advances the
        // main looper 50 ms and sleeps 10 ms of real time so the backend reply can arrive; after
        // 15 s the last error is rethrown.
        while (true) {
            try { click(activity, "privilege_member_banner"); break } catch (e: AssertionError) { if (System.currentTimeMillis() > end) throw e }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("https://example.com/privileges", nav.currentBackStackEntry!!.toRoute<WebViewRoute>().url)
    }

    /** A later load that finds no banner of the type (an empty answer counts as a failure) clears the one shown. */
    @Test
    fun reloadWithoutBannerClearsIt() {
        // Koin's global context is already started here even though no activity is built, so the
        // view model comes straight from it.
        val viewModel = GlobalContext.get().get<PrivilegeBannerViewModel>()
        runBlocking { PrivilegeBannerLoader(viewModel)() }
        // The file URL is the backend's base URL with the banner's relative image path appended.
        assertEquals(backend.baseUrl() + "img/banner/privilege-member.png", viewModel.bannerState.value!!.fileUrl)
        // Emptying the list makes the next answer empty, which the loader treats as a failure, so
        // the state must go back to null.
        backend.banners.banners.clear()
        runBlocking { PrivilegeBannerLoader(viewModel)() }
        assertNull(viewModel.bannerState.value)
    }
}
