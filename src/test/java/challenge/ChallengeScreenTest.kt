/*
 * Exercises the challenge screens end to end against a local AppBackend. Most tests compose a
 * single route in a bare ComponentActivity through showRoute. The history test launches
 * MainActivity instead and navigates through the NavigationHandler. Tests find screen content with
 * awaitText, press tagged elements with click, and read every shown text with ScreenDump. State
 * the screens must show is created first, either directly through the repository or by publishing
 * a challenge to the backend.
 */
package challenge

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation3.AppScreen
import app.navigation3.appDestinations
import app.address2.UserAddress
import app.async.primary.ChallengeRepository
import app.navigation2.NavigationHandler
import app.tier.UserProfileEntity
import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel
import com.galrifen.android.core.navigator.ChallengeDetailRoute
import com.galrifen.android.core.navigator.ChallengeRewardHistoryRoute
import com.galrifen.android.core.navigator.ChallengeRoute
import com.galrifen.android.presentation.main.MainActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.app.AppBackend
import testing.ScreenClick.awaitText
import testing.ScreenClick.click
import testing.ScreenDump

@RunWith(RobolectricTestRunner::class)
class ChallengeScreenTest {
    private lateinit var backend: AppBackend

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
        // Assigned only when the composition runs during the idle below. The handler is therefore
        // given the controller after that idle, because an earlier read would hit an uninitialised
        // lateinit.
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = route) { appDestinations { AppScreen(it) } }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        GlobalContext.get().get<NavigationHandler>().navController = nav
        return activity
    }

    /** Challenge reward history and transaction detail jobs: a redeemed reward shows on ChallengeRewardHistoryRoute and opens its transaction. */
    @Test
    fun rewardHistoryRouteListsRedeemedRewards() {
        val repository: ChallengeRepository = GlobalContext.get().get()
        val address = UserAddress().copy(firstNameTh = "ก", lastNameTh = "ข", phoneNumber = "0812345678", houseNumber = "9",
            subDistrict = "คลองตัน", district = "คลองเตย", province = "กรุงเทพมหานคร", postalCode = "10110")
        val profile = UserProfileEntity("ก ข", "ก", "ข", "A", "B", "M", "1100000000000", UserMemberLevel.entries.first(), "", "a@b.c", "M1", "", "0812345678", false, totalPoints = null)
        // Redeemed directly through the repository so the history already has an entry when its
        // screen opens.
        val redeemed = runBlocking { repository.redeemPremiumReward("rw-2", address, profile, "1100000000000")!! }
        // From the launcher: the history opens the detail through the navigator's deep link, which MainActivity wires.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        GlobalContext.get().get<NavigationHandler>().navController.navigate(ChallengeRewardHistoryRoute.INSTANCE)
        awaitText(activity, "Tree planting kit")
        // History rows are tagged with their transaction id, so this click opens the transaction
        // just created.
        click(activity, "reward_" + redeemed.transactionId)
        awaitText(activity, "Reward transaction")
        // The expected date is today's date in UTC in ISO form, so the screen must show the
        // received date the same way.
        awaitText(activity, "Received on " + java.time.LocalDate.now(java.time.ZoneOffset.UTC))
        assertTrue(ScreenDump.texts(activity.window).contains(redeemed.transactionId))
    }

    /** Challenge list job: the route shows the active challenges; the Ended tab shows the ended one. */
    @Test
    fun challengeRouteListsActiveThenEndedChallenges() {
        val activity = showRoute(ChallengeRoute())
        awaitText(activity, "Fill up 5 times")
        // "3/5 times" is the progress line of the active fill-up challenge.
        assertTrue(ScreenDump.texts(activity.window).containsAll(listOf("Green driver", "3/5 times")))
        click(activity, "challenge_tab_MISSION_END")
        awaitText(activity, "Summer trip")
        // Switching tabs replaces the list, so no row of the active tab may remain.
        assertTrue(ScreenDump.texts(activity.window).none { it == "Fill up 5 times" })
    }

    /** Challenge detail job: a challenge of the list opens its detail, with its mission and its reached reward to redeem. */
    @Test
    fun challengeOpensItsDetail() {
        val activity = showRoute(ChallengeRoute())
        awaitText(activity, "Green driver")
        // ch-2 is the completed challenge, so its detail shows a reward ready to redeem.
        click(activity, "challenge_ch-2")
        awaitText(activity, "Tree planting kit")
        assertTrue(ScreenDump.texts(activity.window).toString(), ScreenDump.texts(activity.window).containsAll(listOf("Green driver", "100 litres", "Redeem")))
    }

    /** Reward claim job: a reached reward of the detail is redeemed, announced, then shown redeemed and in the history. */
    @Test
    fun detailClaimsAReachedReward() {
        // A cash coupon is redeemed straight from the detail, unlike the premium reward, which
        // first asks for an address.
        backend.challenges.publish("ch-9", "Coffee week", "COMPLETED_REWARDS_PENDING", "cups", 5, 5, "rw-9", "Free coffee", "CASH_COUPON")
        val activity = showRoute(ChallengeDetailRoute("ch-9"))
        awaitText(activity, "Free coffee")
        click(activity, "reward_redeem_rw-9")
        awaitText(activity, "Redeemed")
        assertTrue(ScreenDump.texts(activity.window).contains("You got Free coffee"))
        // The redemption must also reach the backend, not just the screen.
        val history = runBlocking { GlobalContext.get().get<ChallengeRepository>().getRewardHistory(1, 10) }
        assertTrue(history.items.any { it.rewardId == "rw-9" })
    }
}
