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
import app.tier.UserProfileEntity
import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel
import com.galrifen.android.core.navigator.ChallengeRewardHistoryRoute
import com.galrifen.android.core.navigator.ChallengeRoute
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import com.galrifen.android.core.navigator.SplashRoute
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
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = SplashRoute.INSTANCE) { appDestinations { AppScreen(it) } }
        }
        shadowOf(Looper.getMainLooper()).idle()
        nav.navigate(route)
        return activity
    }

    /** Challenge reward history job: a redeemed reward shows on ChallengeRewardHistoryRoute. */
    @Test
    fun rewardHistoryRouteListsRedeemedRewards() {
        val repository: ChallengeRepository = GlobalContext.get().get()
        val address = UserAddress().copy(firstNameTh = "ก", lastNameTh = "ข", phoneNumber = "0812345678", houseNumber = "9",
            subDistrict = "คลองตัน", district = "คลองเตย", province = "กรุงเทพมหานคร", postalCode = "10110")
        val profile = UserProfileEntity("ก ข", "ก", "ข", "A", "B", "M", "1100000000000", UserMemberLevel.entries.first(), "", "a@b.c", "M1", "", "0812345678", false, totalPoints = null)
        runBlocking { repository.redeemPremiumReward("rw-2", address, profile, "1100000000000") }
        awaitText(showRoute(ChallengeRewardHistoryRoute.INSTANCE), "Tree planting kit")
    }

    /** Challenge list job: the route shows the active challenges; the Ended tab shows the ended one. */
    @Test
    fun challengeRouteListsActiveThenEndedChallenges() {
        val activity = showRoute(ChallengeRoute())
        awaitText(activity, "Fill up 5 times")
        assertTrue(ScreenDump.texts(activity.window).containsAll(listOf("Green driver", "3/5 times")))
        click(activity, "challenge_tab_MISSION_END")
        awaitText(activity, "Summer trip")
        assertTrue(ScreenDump.texts(activity.window).none { it == "Fill up 5 times" })
    }
}
