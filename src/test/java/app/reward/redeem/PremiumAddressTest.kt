/*
 * Runs the premium product redeem through the full MainActivity, up to the delivery-address step
 * and on to the request. openAddressStep seeds premium product P1 at 500 points, logs a member in
 * with the given points, loads the stored profile, saves one address and reads its id back. It
 * then navigates to P1's detail, taps redeem and waits for the address screen. Each test picks
 * that address by its tagged row, confirms, and checks the screen text along with the stub
 * backend's balance and deliveries.
 */
package app.reward.redeem

import android.os.Looper
import androidx.navigation.NavDestination.Companion.hasRoute
import app.address2.UserAddress
import app.async.secondary.ListApi
import app.navigation2.NavigationHandler
import com.galrifen.android.core.navigator.PremiumAddressRoute
import com.galrifen.android.core.navigator.PremiumDetailRoute
import com.galrifen.android.presentation.main.MainActivity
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
import uistate.Success
import app.async.secondary.AddressApi as AddressBook

@RunWith(RobolectricTestRunner::class)
class PremiumAddressTest {
    private lateinit var backend: AppBackend

    @Before
    fun setUp() {
        backend = AppBackend.start(0)
        System.setProperty(AppBackend.BASE_URL_PROPERTY, backend.baseUrl())
        System.setProperty("app.key.CUSTOM_LINK", backend.baseUrl())
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
        System.clearProperty("app.key.CUSTOM_LINK")
    }

    /** Starts the app with a logged-in member holding [points] and one address, on P1's address step; returns the address id. */
    private fun openAddressStep(points: Double): Pair<MainActivity, String> {
        backend.rewards.addCampaign("P1", "Umbrella", "premium", 500.0, "2099-01-01T00:00:00Z")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the activity's startup settle on the main looper before the Koin lookups and
        // navigation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val koin = GlobalContext.get()
        backend.auth.addMember("0812345678", "1990-01-01", "CARD1")
        backend.rewards.earn("0812345678", points)
        val tokens = backend.auth.issueTokens("0812345678", "ssoIdToken", "ssoRefreshToken")
        koin.get<SessionStore>().saveTokens(tokens["ssoIdToken"] as String, tokens["ssoRefreshToken"] as String)
        val home = UserAddress().copy(firstNameTh = "ก", lastNameTh = "ข", phoneNumber = "0812345678", houseNumber = "9",
            subDistrict = "คลองตัน", district = "คลองเตย", province = "กรุงเทพมหานคร", postalCode = "10110")
        // Runs the suspending calls in order: the profile first, then the address is submitted,
        // then the list is read. single() fails the test unless exactly one address is stored.
        val id = runBlocking {
            // The profile the app keeps from the member's login (the redeem reads it).
            koin.get<SessionStore>().userProfileRepository.getUserProfile(true)
            koin.get<AddressBook>().submitAddress(home)
            (koin.get<ListApi>().fetchAllList() as Success).data.single().id
        }
        // The NavigationHandler from Koin holds the activity's controller, so navigating here
        // moves the real app.
        val nav = koin.get<NavigationHandler>().navController
        nav.navigate(PremiumDetailRoute("P1"))
        // points is a Double, so 800.0 renders as "Your points: 800.0".
        awaitText(activity, "Your points: ${points}")
        click(activity, "redeem")
        // The address line is assembled from house number, sub-district, district, province and
        // postal code, which shows the saved address is offered.
        awaitText(activity, "9 แขวง คลองตัน เขต คลองเตย กรุงเทพมหานคร 10110")
        assertTrue(nav.currentDestination!!.hasRoute(PremiumAddressRoute::class))
        return activity to id
    }

    /**
     * Premium redeem job: a premium product's detail, Redeem, its delivery address (the member's
     * chosen one), Request: the product's points are taken and it is sent to that address.
     */
    @Test
    fun premiumProductIsRedeemedToTheChosenAddress() {
        val (activity, id) = openAddressStep(800.0)
        click(activity, "premium_address_$id")
        click(activity, "premium_address_confirm")
        awaitText(activity, "Umbrella will be sent to you")
        // 800 points minus P1's 500 leaves 300, and the only delivery carries the saved postal
        // code.
        assertEquals(300.0, backend.rewards.balance("0812345678"), 0.0)
        assertEquals("10110", backend.rewards.deliveries.single()["zipcode"])
    }

    /** A refused request (too few points) shows the backend's message and sends nothing. */
    @Test
    fun refusedRequestShowsTheBackendsMessage() {
        val (activity, id) = openAddressStep(100.0)
        click(activity, "premium_address_$id")
        click(activity, "premium_address_confirm")
        // 100 points is short of 500; the screen prefixes the backend's refusal message with
        // "Could not redeem:".
        awaitText(activity, "Could not redeem: Cannot redeem")
        assertTrue(backend.rewards.deliveries.isEmpty())
    }
}
