package app.tier

import android.os.Looper
import account.menu.MenuTestSupport
import app.navigation2.NavigationHandler
import androidx.navigation.toRoute
import com.galrifen.android.core.navigator.MemberRewardRoute
import com.galrifen.android.core.navigator.PrivilegeDetailRoute
import com.galrifen.android.presentation.main.MainActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import login.LoginGate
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

@RunWith(RobolectricTestRunner::class)
class RewardTabTest {
    private lateinit var backend: AppBackend

    @Before
    fun setUp() {
        backend = AppBackend.start(0)
        System.setProperty(AppBackend.BASE_URL_PROPERTY, backend.baseUrl())
        // The campaign detail's web-link base, read when the detail opens.
        System.setProperty("app.key.CUSTOM_LINK", backend.baseUrl())
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
        System.clearProperty("app.key.CUSTOM_LINK")
    }

    /** Reward tab job: MemberRewardRoute shows the member's tier, the privileges section's rewards and the donations. */
    @Test
    fun rewardTabShowsTierAndRewards() {
        val activity = openRewardTab()
        // The privilege row: its name and points.
        val texts = ScreenDump.texts(activity.window)
        assertTrue(texts.toString(), "Exclusive" in texts.joinToString() && "Free drink  10.0" in texts)
        // The member's donations close the list.
        val end = System.currentTimeMillis() + 15000
        while ("Plant a forest" !in ScreenDump.texts(activity.window) && System.currentTimeMillis() < end) MenuTestSupport.scrollToEnd()
        awaitText(activity, "Plant a forest")
    }

    /** A row opens its privilege's detail (the link takes the privilege's id), which loads its data. */
    @Test
    fun rewardRowOpensItsDetail() {
        val activity = openRewardTab()
        click(activity, "reward_PV1", idle = false)
        // Checked before the looper runs: under Robolectric a detail that never loads keeps its spinner's frames coming, and the looper never idles.
        val nav = GlobalContext.get().get<NavigationHandler>().navController
        assertEquals("PV1", nav.currentBackStackEntry!!.toRoute<PrivilegeDetailRoute>().id)
        awaitText(activity, "Free drink")
    }

    private fun openRewardTab(): MainActivity {
        backend.rewards.addPrivilegeCategory("food", "Food")
        backend.rewards.addPrivilege("PV1", "Free drink", "food", 10.0, "2099-01-01T00:00:00Z")
        val member = backend.auth.addMember("0833333333", "1990-01-02", "CARD7")
        backend.tiers.refuel(member, 150.0, false)
        backend.rewards.addDonation("Plant a forest", "https://give.example/forest")
        // A returning member: logged in before the app starts.
        val tokens = backend.auth.issueTokens("0833333333", "ssoIdToken", "ssoRefreshToken")
        GlobalContext.get().get<SessionStore>().saveTokens(tokens["ssoIdToken"] as String, tokens["ssoRefreshToken"] as String)
        runBlocking { GlobalContext.get().get<LoginGate>().getUserProfile(true) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        GlobalContext.get().get<NavigationHandler>().navController.navigate(MemberRewardRoute())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        awaitText(activity, "Privileges")
        awaitText(activity, "Green")
        return activity
    }
}
