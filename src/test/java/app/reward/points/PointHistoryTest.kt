/*
 * Drives the point-history route in a bare ComponentActivity after seeding one earning and one
 * redemption in the stub backend. It waits on dumped screen texts for the balance and the two list
 * rows, switches to the redemption tab and expects one row. It then calls the list view model's
 * openTransaction and reads the resulting route from the NavHost controller, which the shared
 * NavigationHandler is made to use.
 */
package app.reward.points

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import androidx.lifecycle.ViewModelProvider
import app.redemption3.Transaction
import app.survey.ScreenViewModel
import app.navigation2.NavigationHandler
import app.navigation3.AppScreen
import app.navigation3.appDestinations
import com.galrifen.android.core.navigator.PointHistoryRoute
import com.galrifen.android.core.navigator.PointHistoryTransactionRoute
import java.time.Duration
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
import testing.ScreenClick.click
import testing.ScreenDump

@RunWith(RobolectricTestRunner::class)
class PointHistoryTest {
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

    private fun awaitText(activity: ComponentActivity, text: String) {
        // Waits first, then asserts with the full text dump as the message, so a timeout shows
        // what was on screen.
        waitFor { text in ScreenDump.texts(activity.window) }
        assertTrue(ScreenDump.texts(activity.window).toString(), text in ScreenDump.texts(activity.window))
    }

    private fun waitFor(condition: () -> Boolean) {
        // Returns silently once 40 s pass, and callers assert afterwards. Each round advances the
        // main looper 50 ms and sleeps 10 ms of real time so backend replies can arrive.
        val end = System.currentTimeMillis() + 40000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Point history job: the balance and the transactions; the Used tab keeps only redemptions; a transaction opens its detail route (whose screen TransactionDetailTest covers). */
    @Test
    fun pointHistoryListsFiltersAndOpensTransactions() {
        backend.rewards.earn("guest", 80.0)
        backend.rewards.addCampaign("C1", "Car wash", "cash_coupon", 30.0, "2099-01-01T00:00:00Z")
        // 80 earned minus 30 redeemed gives the 50.0 points balance awaited below.
        backend.rewards.redeem("guest", "C1")
        val redemptionId = backend.rewards.lastTransactionId()!!
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = PointHistoryRoute.INSTANCE) { appDestinations { AppScreen(it) } }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Set after the first composition so the handler navigates this test's NavHost. The
        // openTransaction call below then shows up on nav.
        GlobalContext.get().get<NavigationHandler>().navController = nav
        awaitText(activity, "50.0 points")
        // Both kinds of row contain two spaces and a plus sign, which is how they are told apart
        // from other texts. The earning row starts with Collect points and the redemption row with
        // Car wash.
        fun rows() = ScreenDump.texts(activity.window).filter { it.contains("  +") }
        waitFor { rows().size == 2 }
        assertTrue(ScreenDump.texts(activity.window).toString(), rows().any { it.startsWith("Collect points") } && rows().any { it.startsWith("Car wash") })

        click(activity, "point_tab_REDEMPTION")
        waitFor { rows().size == 1 }
        assertEquals(1, rows().size)
        assertTrue(rows().toString(), rows().single().startsWith("Car wash"))

        // The row's click, without pumping frames afterwards (the detail screen's own loading is TransactionDetailTest's).
        val vm = ViewModelProvider(nav.currentBackStackEntry!!)[ScreenViewModel::class.java]
        // The groups' transactions are flattened and the redemption is picked by id. single throws
        // if there is none or more than one.
        vm.openTransaction(vm.transactions.value.flatMap { it.transactions }.filterIsInstance<Transaction>().single { it.transactionId == redemptionId })
        assertEquals(redemptionId, nav.currentBackStackEntry!!.toRoute<PointHistoryTransactionRoute>().id)
    }
}
