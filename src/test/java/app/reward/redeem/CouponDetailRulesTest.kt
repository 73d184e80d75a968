/*
 * Checks the rules around redeeming campaign C1 from its detail view model. The model is taken
 * from Koin with C1's id, the COUPON item type and an empty analytics model, then polled until its
 * campaign state is Success. Each test drives the model through onAction, reads its event,
 * processing and campaign flows, and compares the stub backend's balance before and after. A guest
 * gets LoginDialog, too few points give UnknownErrorDialog, an expiry set on the campaign reaches
 * CouponDialog, and ToggleFavorite is seen through a reloaded campaign state.
 */
package app.reward.redeem

import android.os.Looper
import app.redemption.ui.ApplyCouponClick
import app.redemption.ui.ClickLoginDialog
import app.redemption.ui.ConfirmDialog
import app.redemption.ui.CouponDialog
import app.redemption.ui.LoginDialog
import app.redemption.ui.RedemptionDetailViewModel
import app.redemption.ui.ToggleFavorite
import app.redemption.ui.UiState
import app.redemption.ui.UnknownErrorDialog
import com.galrifen.android.redemption.domain.model.RedemptionItemType
import login.SessionStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import redemption.RedemptionCategoryAnalyticModel
import stubs.backend.app.AppBackend
import java.time.Duration

/** The rules the campaign detail's redeem rests on: login first, the backend's refusal, favourites. */
@RunWith(RobolectricTestRunner::class)
class CouponDetailRulesTest {
    private lateinit var backend: AppBackend

    @Before
    fun setUp() {
        backend = AppBackend.start(0)
        System.setProperty(AppBackend.BASE_URL_PROPERTY, backend.baseUrl())
        System.setProperty("app.key.CUSTOM_LINK", backend.baseUrl())
        backend.rewards.addCampaign("C1", "Free coffee", "cash_coupon", 100.0, "2099-01-01T00:00:00Z")
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
        System.clearProperty("app.key.CUSTOM_LINK")
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun logIn(phone: String) {
        backend.auth.addMember(phone, "1990-05-01")
        val tokens = backend.auth.issueTokens(phone, "ssoIdToken", "ssoRefreshToken")
        GlobalContext.get().get<SessionStore>().saveTokens(tokens["ssoIdToken"] as String, tokens["ssoRefreshToken"] as String)
    }

    /**
     * Resolves the view model straight from Koin with its three parameters rather than through a
     * screen, then waits for the campaign to load. The assertTrue turns a timed-out wait into a
     * clear failure.
     */
    private fun loadedDetail(): RedemptionDetailViewModel {
        val vm = GlobalContext.get().get<RedemptionDetailViewModel> {
            parametersOf("C1", RedemptionItemType.COUPON, RedemptionCategoryAnalyticModel(null, null, null))
        }
        waitFor { vm._campaignState.value is UiState.Success }
        assertTrue(vm._campaignState.value is UiState.Success)
        return vm
    }

    @Test
    fun guestIsAskedToLogInAndNothingIsRedeemed() {
        // Points go to a phone number that never logs in, so an unchanged 150 proves the login
        // prompt stopped the redeem.
        backend.rewards.earn("guest", 150.0)
        val vm = loadedDetail()
        vm.onAction(ApplyCouponClick)
        // No wait is needed, because the test expects LoginDialog as soon as onAction returns.
        assertTrue(vm._event.value is LoginDialog)
        assertEquals(150.0, backend.rewards.balance("guest"), 0.0)
    }

    @Test
    fun shortPointsEndInTheErrorDialog() {
        logIn("0822222222")
        // 40 points is short of C1's 100.
        backend.rewards.earn("0822222222", 40.0)
        val vm = loadedDetail()
        vm.onAction(ApplyCouponClick)
        assertTrue(vm._event.value is ConfirmDialog)
        vm.onAction(ClickLoginDialog(true))
        // The backend's refusal is expected to surface as UnknownErrorDialog, with the processing
        // flag cleared and the balance left at 40.
        waitFor { vm._event.value == UnknownErrorDialog }
        assertEquals(UnknownErrorDialog, vm._event.value)
        assertEquals(false, vm._isProcessingRedeem.value)
        assertEquals(40.0, backend.rewards.balance("0822222222"), 0.0)
    }

    @Test
    fun couponWithAnExpiryAndNoActivationShowsTheCoupon() {
        // Registers C1 again and sets expiredIn to 3600 on the returned campaign; the assertion
        // below expects that value to be carried into CouponDialog's redeem result.
        backend.rewards.addCampaign("C1", "Free coffee", "cash_coupon", 100.0, "2099-01-01T00:00:00Z").expiredIn = 3600L
        logIn("0844444444")
        backend.rewards.earn("0844444444", 150.0)
        val vm = loadedDetail()
        vm.onAction(ApplyCouponClick)
        vm.onAction(ClickLoginDialog(true))
        waitFor { vm._event.value is CouponDialog }
        assertEquals(3600L, (vm._event.value as CouponDialog).redeemResult.expiredIn)
    }

    @Test
    fun favouriteTogglesAndTheDetailReloads() {
        logIn("0833333333")
        val vm = loadedDetail()
        vm.onAction(ToggleFavorite)
        // The toggle is seen through a reload: the wait ends once the campaign state's data
        // reports isFavorite.
        waitFor { (vm._campaignState.value as UiState.Success).data.isFavorite }
        assertTrue((vm._campaignState.value as UiState.Success).data.isFavorite)
    }
}
