/*
 * Tests the steps after the login OTP against a local AppBackend under Robolectric: entering the
 * OTP, picking a card, saving interests and the register OTP. setUp publishes the backend's URL,
 * gives the package a signing signature for the encrypted cache, swaps in a DialogHost that
 * records every navigateTo URL and dispatched deep link, and adds a member with one card. Most
 * tests get a real reference code from the backend, build a view model from Koin with the route's
 * JSON, enter a code, then wait with waitFor until a URL is queued. The next step's view model is
 * built from that URL's decoded data.
 */
package account.error

import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation3.AppScreen
import app.navigation3.appDestinations
import com.galrifen.android.core.navigator.OtpRoute
import com.galrifen.android.core.navigator.SelectInterestInfoRoute
import com.galrifen.android.core.navigator.SelectMemberCardRoute
import com.galrifen.android.core.navigator.WelcomeMemberRoute
import com.galrifen.android.account.domain.login.ConfirmLoginInformation
import com.galrifen.android.account.domain.login.WelcomeMemberInformation
import com.galrifen.android.account.domain.interest.LoginInterestInformation
import app.account.welcome.WelcomeViewModel
import org.robolectric.Robolectric
import app.account.login.LoginRepository
import app.navigation2.DialogHost
import app.navigation2.DeepLinkNavigate
import app.navigation2.NavigateCommand
import app.login.confirmCardNumber
import app.login.LoginFormState
import app.account.register2.LoginInterestViewModel
import app.account.register2.saveInterests
import com.galrifen.android.account.data.model.request.login.LoginRequestModel
import com.galrifen.android.account.domain.login.LoginEntity
import com.galrifen.android.account.domain.login.VerifyLoginInformation
import com.galrifen.android.account.domain.register.RegisterVerifyInformation
import account.api.AuthApi
import com.galrifen.android.account.data.model.request.register.RegisterRequestModel
import com.galrifen.android.account.presentation.GeneralOtpErrorType
import com.google.gson.Gson
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.runBlocking
import login.SessionStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.app.AppBackend
import uistate.Success

/** OTP step of login: the Koin OTP view model verifies the code with the stand-in, keeps the session and moves on. */
@RunWith(RobolectricTestRunner::class)
class OtpStepTest {
    private lateinit var backend: AppBackend
    /**
     * Takes every URL the view models move to, whether they get there by navigateTo or by a
     * dispatched deep link.
     */
    private val opened = LinkedBlockingQueue<String>()

    @Before
    fun setUp() {
        backend = AppBackend.start(0)
        System.setProperty(AppBackend.BASE_URL_PROPERTY, backend.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        // The encrypted session cache hashes the package's signing certificate, which a device's package has.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("30820122"))
        // dispatch records the command's deeplink, so a deep-link move counts the same as
        // navigateTo.
        val navigator = object : DialogHost {
            override fun disableOption() = this
            override fun navigateTo(url: String) = apply { opened.add(url) }
            override fun popToStartDestination(inclusive: Boolean) = this
            override fun sendResult(value: Any?, key: String) = this
            override fun GoBack() = this
            override fun dispatch(navigate: NavigateCommand) = apply { opened.add((navigate as DeepLinkNavigate).deeplink) }
        }
        GlobalContext.get().loadModules(listOf(module { single<DialogHost> { navigator } }), allowOverride = true)
        // This member has one card, 7001; the two-card test adds another member with two cards.
        backend.auth.addMember("0811111111", "01/05/1990", "7001")
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
    }

    /** Asks the stand-in for a login OTP and builds the OTP view model from the route data, as the login form does. */
    private fun otpViewModel(): Pair<LoginViewModel, String> {
        // Asks the backend for a real login OTP so that the reference code exists there; the casts
        // fail the test if the result is not a LoginEntity success.
        val refCode = runBlocking {
            ((GlobalContext.get().get<LoginRepository>().login(LoginRequestModel("0811111111", "01/05/1990")) as Success).data as LoginEntity).refCode
        }
        // This JSON is what OtpRoute carries, so the view model is built just as the route would
        // build it.
        val data = Gson().toJson(VerifyLoginInformation("0811111111", "01/05/1990", refCode, "HOME"))
        return GlobalContext.get().get<LoginViewModel> { parametersOf(data) } to refCode
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        // Idles the main looper between short sleeps so both main-thread and background work can
        // move on, for up to 10 s.
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The login steps' routes join the graph through AppScreen and get their view models from Koin with the route's data. */
    @Test
    fun loginStepRoutesShowTheirViewModels() {
        // ABCDEF never came from the backend; the reference value is expected to come straight
        // from the route's JSON.
        val otp = show(OtpRoute(Gson().toJson(VerifyLoginInformation("0811111111", "01/05/1990", "ABCDEF", "HOME")))).filterIsInstance<LoginViewModel>().single()
        assertEquals("ABCDEF", otp.getOtpReferenceValue())
        val cards = Gson().toJson(ConfirmLoginInformation("0811111111", "01/05/1990", "code", listOf("7001", "7002"), "HOME"))
        // The card numbers in ConfirmLoginInformation have to reach LoginFormState unchanged and
        // in the same order.
        assertEquals(listOf("7001", "7002"), show(SelectMemberCardRoute(cards)).filterIsInstance<LoginFormState>().single().loginInfo.value.cardNumber)
        // These two routes are only checked for their view model; single() fails if none is found.
        show(SelectInterestInfoRoute(Gson().toJson(LoginInterestInformation(emptyList(), "HOME")))).filterIsInstance<LoginInterestViewModel>().single()
        show(WelcomeMemberRoute(Gson().toJson(WelcomeMemberInformation("HOME")))).filterIsInstance<WelcomeViewModel>().single()
    }

    /**
     * The same hosting as in SignInScreenTest, but every route is drawn through AppScreen instead
     * of a per-route choice.
     */
    private fun show(start: Any): List<Any?> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = start) { appDestinations { AppScreen(it) } }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val store = nav.currentBackStackEntry!!.viewModelStore
        return store.keys().map { store[it] }
    }

    @Test
    fun rightOtpStoresSessionAndOpensInterests() {
        val (vm, refCode) = otpViewModel()
        assertEquals(refCode, vm.getOtpReferenceValue())
        // The code entered is the one the backend holds for this reference code.
        vm.onOtpChanged(backend.auth.otpFor(refCode))
        waitFor { opened.isNotEmpty() }
        val url = opened.poll()
        // A member with a single card goes from the OTP straight to interest selection, with no
        // card step.
        assertTrue(url, url != null && url.startsWith("select-interest-info?data="))
        assertTrue(GlobalContext.get().get<SessionStore>().isLoggedIn)

        // Interests job: the ticked item is saved for the member, then the first login goes on to the welcome screen.
        val interests = GlobalContext.get().get<LoginInterestViewModel> { parametersOf(Uri.decode(url!!.substringAfter("data="))) }
        // single() requires the Drinks category to hold exactly one item.
        interests.selectedInterests.value.first { it.title == "Drinks" }.items.single().selected = true
        runBlocking { interests.saveInterests() }
        // The id of the ticked item has to land in the member's profile on the backend.
        assertEquals(listOf("drinks-1"), backend.members["0811111111"]!!.profile["interests"])
        assertTrue(opened.poll()!!.startsWith("welcome-member?data="))
    }

    /** A wrong code is the backend's 90002, shown as incorrect; a reference code it no longer holds (used or unknown) is its 90005, shown as expired; nobody is logged in. */
    @Test
    fun wrongOtpShowsIncorrectAndKeepsGuest() {
        val (vm, refCode) = otpViewModel()
        // Picks a code that can't be the real one: 111111 if the real OTP is 000000, otherwise
        // 000000.
        vm.onOtpChanged(if (backend.auth.otpFor(refCode) == "000000") "111111" else "000000")
        waitFor { vm.errorType.value != null }
        assertEquals(GeneralOtpErrorType.INCORRECT, vm.errorType.value)
        // A view model over a reference code the backend does not hold, so any code gives the
        // expired answer.
        val used = GlobalContext.get().get<LoginViewModel> { parametersOf(Gson().toJson(VerifyLoginInformation("0811111111", "01/05/1990", "USEDREF", "HOME"))) }
        used.onOtpChanged("000000")
        waitFor { used.errorType.value != null }
        assertEquals(GeneralOtpErrorType.EXPIRED, used.errorType.value)
        // Neither failure may keep a session or move to another screen.
        assertFalse(GlobalContext.get().get<SessionStore>().isLoggedIn)
        assertTrue(opened.isEmpty())
    }

    /** Register OTP job: the right code of a new phone number opens the register form with the register code. */
    @Test
    fun registerOtpOpensRegisterForm() {
        // RegisterUseCase is built directly on AuthApi from Koin; 0822222222 was never added as a
        // member, so the call is expected to give a register reference code.
        val refCode = runBlocking { RegisterUseCase(GlobalContext.get().get<AuthApi>())(RegisterRequestModel("1100700000001", "0822222222")) as Success }.data.refCode
        val data = Gson().toJson(RegisterVerifyInformation("0822222222", "1100700000001", refCode, "HOME"))
        val vm = GlobalContext.get().get<RegisterViewModel> { parametersOf(data) }
        // Register OTPs are read from backend.account, while login OTPs come from backend.auth.
        vm.onOtpChanged(backend.account.otpFor(refCode))
        waitFor { opened.isNotEmpty() }
        val url = opened.poll()
        // The register form's URL has to carry the register code and the ID number.
        assertTrue(url, url != null && url.startsWith("register-form?data=") && url.contains("registerCode") && url.contains("1100700000001"))
    }

    /** Member-card job: a member with two cards picks one after the OTP; that card confirms the login and keeps the session. */
    @Test
    fun twoCardsAskForTheCardThenLogIn() {
        // The arguments after the birth date give this member two cards, 7004 and 7005.
        backend.auth.addMember("0833333333", "02/02/1992", "7004", "7005")
        val refCode = runBlocking {
            ((GlobalContext.get().get<LoginRepository>().login(LoginRequestModel("0833333333", "02/02/1992")) as Success).data as LoginEntity).refCode
        }
        val otp = GlobalContext.get().get<LoginViewModel> { parametersOf(Gson().toJson(VerifyLoginInformation("0833333333", "02/02/1992", refCode, "HOME"))) }
        otp.onOtpChanged(backend.auth.otpFor(refCode))
        waitFor { opened.isNotEmpty() }
        val url = opened.poll()!!
        // With two cards the OTP step goes to card selection rather than to interests.
        assertTrue(url, url.startsWith("select-member-card?data="))
        val cards = GlobalContext.get().get<LoginFormState> { parametersOf(Uri.decode(url.substringAfter("data="))) }
        assertEquals(listOf("7004", "7005"), cards.loginInfo.value.cardNumber)
        // The chosen card goes into code, and confirmCardNumber confirms the login with it.
        cards.code.value = "7005"
        runBlocking { cards.confirmCardNumber() }
        waitFor { opened.isNotEmpty() }
        assertTrue(GlobalContext.get().get<SessionStore>().isLoggedIn)
        // After the card is confirmed the session is in place, and the next URL is interest
        // selection.
        assertTrue(opened.poll()!!.startsWith("select-interest-info?data="))
    }
}
