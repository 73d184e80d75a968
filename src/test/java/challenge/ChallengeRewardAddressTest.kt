/*
 * Drives the reward-history redirect and the premium reward claim through real navigation and
 * checks the resulting back stack, not just the visible text. One test composes a route in a bare
 * ComponentActivity and hands its NavHostController to the NavigationHandler. The other launches
 * MainActivity with a signed-in member who has a saved address. It walks from the challenge list
 * to the detail, the address choice and the reward history. Both tests advance the Robolectric
 * main looper in fixed steps of simulated time so that compositions and navigations settle.
 */
package challenge

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.NavDestination.Companion.hasRoute
import app.address2.UserAddress
import app.async.primary.ChallengeRepository
import app.async.secondary.ListApi
import app.navigation2.NavigationHandler
import app.navigation3.AppScreen
import app.navigation3.appDestinations
import com.galrifen.android.core.navigator.ChallengeDetailRoute
import com.galrifen.android.core.navigator.ChallengeRoute
import androidx.navigation.NavGraph
import com.galrifen.android.presentation.main.MainActivity
import com.galrifen.android.core.navigator.ChallengeListRedirectToRewardHistoryRoute
import com.galrifen.android.core.navigator.ChallengeRewardHistoryRoute
import java.time.Duration
import kotlinx.coroutines.runBlocking
import login.SessionStore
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
import uistate.Success
import app.async.secondary.AddressApi as AddressBook

@RunWith(RobolectricTestRunner::class)
class ChallengeRewardAddressTest {
    private lateinit var backend: AppBackend
    /**
     * Set inside the composition by showRoute. Reading it before the first idle throws, because it
     * is still uninitialised.
     */
    private lateinit var nav: NavHostController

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

    private fun showRoute(route: Any): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            nav = rememberNavController()
            // Registering the controller lets app code that navigates through the
            // NavigationHandler act on this host.
            GlobalContext.get().get<NavigationHandler>().navController = nav
            NavHost(nav, startDestination = route) { appDestinations { AppScreen(it) } }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return activity
    }

    /** Redirect job: ChallengeListRedirectToRewardHistoryRoute opens the reward history over the challenge list. */
    @Test
    fun redirectOpensRewardHistoryOverTheList() {
        val activity = showRoute(ChallengeListRedirectToRewardHistoryRoute.INSTANCE)
        // The redirect happens after the first frame, so the looper gets more time before the back
        // stack is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(nav.currentDestination!!.hasRoute(ChallengeRewardHistoryRoute::class))
        assertTrue(nav.previousBackStackEntry!!.destination.hasRoute(ChallengeListRedirectToRewardHistoryRoute::class))
    }

    /** Reward claim job: a premium reward of the detail asks its delivery address, then is redeemed to the chosen one (its name holds a '#': its details ride in the link's query). */
    @Test
    fun premiumRewardIsRedeemedToTheChosenAddress() {
        val koin = GlobalContext.get()
        // Publishes a completed challenge whose reward rw-9 is premium and still pending, so
        // redeeming it has to ask for an address.
        backend.challenges.publish("ch-9", "Green weekend", "COMPLETED_REWARDS_PENDING", "litres", 120, 100, "rw-9", "Gift set #2", "PREMIUM")
        backend.auth.addMember("0812345678", "1990-01-01", "CARD1")
        val tokens = backend.auth.issueTokens("0812345678", "ssoIdToken", "ssoRefreshToken")
        koin.get<SessionStore>().saveTokens(tokens["ssoIdToken"] as String, tokens["ssoRefreshToken"] as String)
        val home = UserAddress().copy(firstNameTh = "ก", lastNameTh = "ข", phoneNumber = "0812345678", houseNumber = "9",
            subDistrict = "คลองตัน", district = "คลองเตย", province = "กรุงเทพมหานคร", postalCode = "10110")
        // The profile must be kept before the claim reads it. The one saved address is then read
        // back for the id that tags its choice row, and single() fails unless exactly one address
        // exists.
        val id = runBlocking {
            // The profile the app keeps from the member's login (the claim reads it).
            koin.get<SessionStore>().userProfileRepository.getUserProfile(true)
            koin.get<AddressBook>().submitAddress(home)
            (koin.get<ListApi>().fetchAllList() as Success).data.single().id
        }
        // From the launcher: the detail's redeem opens the address screen through the navigator's deep link, which MainActivity wires.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // Opening the list before the detail leaves the list beneath the detail, which the final
        // back-stack check relies on.
        koin.get<NavigationHandler>().navController.navigate(ChallengeRoute())
        koin.get<NavigationHandler>().navController.navigate(ChallengeDetailRoute("ch-9"))
        awaitText(activity, "Gift set #2")
        click(activity, "reward_redeem_rw-9")
        // This row joins the house number, sub-district, district, province and postal code of
        // home, so its text shows that the saved address was loaded.
        awaitText(activity, "9 แขวง คลองตัน เขต คลองเตย กรุงเทพมหานคร 10110")
        click(activity, "address_choice_$id")
        click(activity, "address_confirm")
        awaitText(activity, "You got Gift set #2")
        val history = runBlocking { koin.get<ChallengeRepository>().getRewardHistory(1, 10) }
        // The screen's texts serve as the failure message, showing what was on screen if the
        // reward is missing from the history.
        assertTrue(ScreenDump.texts(activity.window).toString(), history.items.any { it.rewardId == "rw-9" })
        // Its reward history opens over the challenge list it came from (popped up to, not pushed again).
        click(activity, "address_reward_history")
        val nav = koin.get<NavigationHandler>().navController
        // Navigation here is asynchronous. The looper is advanced in 50 ms steps until the history
        // is current or ten seconds of wall-clock time have passed.
        val end = System.currentTimeMillis() + 10000
        while (nav.currentDestination?.hasRoute(ChallengeRewardHistoryRoute::class) != true && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Nested NavGraph entries are left out so that only screen destinations are compared.
        val screens = nav.currentBackStack.value.map { it.destination }.filter { it !is NavGraph }
        val routes = listOf(ChallengeRoute::class, ChallengeRewardHistoryRoute::class)
        // The first screen, MainActivity's own start destination, is skipped. The rest must be
        // exactly the list and then the history, meaning the detail and address screens were
        // popped and no second list was pushed.
        assertEquals(screens.map { it.route }.toString(), routes, screens.drop(1).map { d -> routes.firstOrNull { d.hasRoute(it) } })
    }
}
