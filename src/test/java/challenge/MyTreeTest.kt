package challenge

import android.os.Looper
import androidx.navigation.NavDestination.Companion.hasRoute
import app.navigation2.NavigationHandler
import com.galrifen.android.core.navigator.LoginRoute
import com.galrifen.android.core.navigator.MyTreeLandingRoute
import com.galrifen.android.presentation.main.MainActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import login.SessionStore
import mytree.data.MyTreeRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import testing.ScreenDump

@RunWith(RobolectricTestRunner::class)
class MyTreeTest {
    private lateinit var backend: AppBackend

    @Before
    fun setUp() {
        backend = AppBackend.start(0)
        System.setProperty(AppBackend.BASE_URL_PROPERTY, backend.baseUrl())
        backend.auth.addMember("0812345678", "1990-01-01", "CARD1")
        val tokens = backend.auth.issueTokens("0812345678", "ssoIdToken", "ssoRefreshToken")
        GlobalContext.get().get<SessionStore>().saveTokens(tokens["ssoIdToken"] as String, tokens["ssoRefreshToken"] as String)
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
    }

    private fun startAt(route: Any): MainActivity {
        // From the launcher: the landing opens the how-to and the login through the navigator's deep links, which MainActivity wires.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        GlobalContext.get().get<NavigationHandler>().navController.navigate(route)
        return activity
    }

    /** My Tree landing job: a member's tree shows its stats and grows from the step seen last to the current one; the how-to reads them. */
    @Test
    fun landingShowsTheTreeGrowingToItsStep() {
        backend.challenges.addTreeCo2("0812345678", 19500.0)
        val activity = startAt(MyTreeLandingRoute.INSTANCE)
        awaitText(activity, "19500 kg CO2 saved")
        assertTrue(ScreenDump.texts(activity.window).containsAll(listOf("Step 1 of 5", "1 trees", "A new tree has grown!", "1500 kg CO2 to the next step")))
        awaitText(activity, "Step 3 of 5")
        click(activity, "my_tree_how_to")
        awaitText(activity, "How to grow your tree")
        awaitText(activity, "19500 kg CO2 saved")
    }

    /** Landing branch: a guest is asked to sign in, and signing in opens the login. */
    @Test
    fun landingAsksAGuestToSignIn() {
        GlobalContext.get().get<SessionStore>().clearLogin()
        val activity = startAt(MyTreeLandingRoute.INSTANCE)
        awaitText(activity, "Sign in to grow your tree with every fill-up.")
        click(activity, "my_tree_login")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(GlobalContext.get().get<NavigationHandler>().navController.currentDestination!!.hasRoute(LoginRoute::class))
    }

    /** Stats rule: the backend's stats are a tree per 12000 kg CO2 in steps of 3000 kg, and "previous" is what the member saw last. */
    @Test
    fun statsCountTreesAndStepsSinceTheLastVisit() = runBlocking {
        backend.challenges.addTreeCo2("0812345678", 13500.0)
        val repository = GlobalContext.get().get<MyTreeRepository>()
        val first = repository.getStatsProgress()!!
        assertEquals(1, first.currentStats.count)
        assertEquals("1", first.currentStats.step.step)
        assertEquals(1500.0, first.currentStats.getRequiredCo2ToNextStep(), 0.0)
        assertTrue(first.getHasCountIncreased())
        backend.challenges.addTreeCo2("0812345678", 3000.0)
        val second = repository.getStatsProgress()!!
        assertEquals(13500.0, second.previousStats.totalCo2, 0.0)
        assertEquals("2", second.currentStats.step.step)
        assertTrue(!second.getHasCountIncreased())
    }
}
