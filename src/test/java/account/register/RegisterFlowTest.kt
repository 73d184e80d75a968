/*
 * Drives the register flow from a first start, through Compose semantics actions rather than touch
 * events. Small helpers share one pattern: find the Compose root in the activity's view tree, find
 * a node by test tag or exact text, invoke its click or set-text action, then idle. idle() pumps
 * snapshot notifications, the Robolectric main looper and real time. screen() maps the
 * NavController's current destination to one of the flow's route classes, and waitFor polls it.
 * setUp always leaves the app on the welcome screen, so each test starts from there.
 */
package account.register

import android.content.pm.Signature
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavDestination.Companion.hasRoute
import app.account.register.RegisterConfirmViewModel
import app.account.register.RegisterViewModel
import app.account.login.LoginErrorDetail
import com.galrifen.android.account.R
import app.cache.CacheStore
import app.mytree.ui.MyTreeScreens
import app.navigation2.NavigationHandler
import com.galrifen.android.account.domain.AutoLoginInfo
import com.galrifen.android.core.navigator.MainRoute
import com.galrifen.android.core.navigator.OtpRegisterRoute
import com.galrifen.android.core.navigator.RegisterFormRoute
import com.galrifen.android.core.navigator.RegisterInterestInfoRoute
import com.galrifen.android.core.navigator.RegisterRoute
import com.galrifen.android.core.navigator.RegisterSuccessRoute
import com.galrifen.android.core.navigator.WelcomeRoute
import com.galrifen.android.presentation.main.MainActivity
import java.time.Duration
import kotlin.reflect.KClass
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.app.AppBackend
import account.error.RegisterViewModel as OtpRegisterViewModel

/** Register from a first start: welcome -> phone and ID -> OTP -> form -> interests -> success, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RegisterFlowTest {
    /**
     * Started at field initialisation, before setUp and before the activity is built, so the app
     * sees the stub's URL from its first request.
     */
    private val backend = AppBackend.start(0).also { System.setProperty(AppBackend.BASE_URL_PROPERTY, it.baseUrl()) }
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // Robolectric's application object, whose package manager and package name setUp adjusts.
        val app = RuntimeEnvironment.getApplication()
        // The encrypted session cache hashes the package's signing certificate, which a device's package has.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("30820122"))
        // Publishes the app terms that the first start shows before its Accept button can be
        // pressed.
        backend.consents.addPurpose("app-tc", "app-terms", "Terms of use", 3)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // A first start shows screens before the welcome one: Skip passes the first and Accept
        // agrees to the terms.
        click(text = "Skip")
        click(text = "Accept")
        // Fails setUp if the first-start screens change, instead of letting each test fail further
        // on.
        assertEquals(WelcomeRoute::class, screen())
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    private fun idle() = repeat(20) {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }

    /**
     * Depth-first search of the view tree for the first view that is a Compose root; gives null if
     * there is none, and node() then throws on the `!!`.
     */
    private fun root(v: View): RootForTest? =
        v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /**
     * Searches the merged semantics tree. A tag, when given, wins over text, and text must equal
     * one of the node's text entries exactly. first() throws when nothing matches, so a missing
     * node fails the step at once.
     */
    private fun node(tag: String? = null, text: String? = null): SemanticsNode =
        root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true).first { n ->
            if (tag != null) n.config.getOrNull(SemanticsProperties.TestTag) == tag
            else n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
        }

    private fun click(tag: String? = null, text: String? = null) {
        // `action!!` throws when the node has no click handler; idle() afterwards lets the click's
        // navigation or requests settle before the next step.
        node(tag, text).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun type(tag: String, value: String) {
        // SetText replaces the field's whole value instead of appending to it.
        node(tag).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }

    /**
     * All visible texts of the merged tree, flattened into one list for contains checks.
     */
    private fun texts(): List<String> = root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
        .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * A getter, so each use reads the controller that the app's NavigationHandler holds at that
     * moment.
     */
    private val nav get() = GlobalContext.get().get<NavigationHandler>().navController

    /**
     * Returns the KClass of the first listed route the current destination matches. Any other
     * destination gives its raw route string, and no destination gives null, so waitFor can
     * compare the result with a KClass directly.
     */
    private fun screen(): Any? = listOf(WelcomeRoute::class, RegisterRoute::class, OtpRegisterRoute::class, RegisterFormRoute::class,
        RegisterInterestInfoRoute::class, RegisterSuccessRoute::class, MainRoute::class)
        .firstOrNull { nav.currentDestination?.hasRoute(it) == true } ?: nav.currentDestination?.route

    private fun waitFor(route: KClass<*>) {
        val end = System.currentTimeMillis() + 15_000
        // Wall-clock limit of 15 s. Each round is a full idle(), so the screen is checked about
        // every 200 ms of real time.
        while (screen() != route && System.currentTimeMillis() < end) idle()
        // Repeats the check after the loop, so a timeout reports the screen actually reached.
        assertEquals(route, screen())
    }

    private inline fun <reified T> viewModel(): T {
        // Looks only in the current back stack entry, so it finds the view model of the screen on
        // top.
        val store = nav.currentBackStackEntry!!.viewModelStore
        // single() fails both when no view model of type T is there and when there are several.
        return store.keys().map { store[it] }.filterIsInstance<T>().single()
    }

    /** A valid 13-digit ID card number: the last digit is the one the check accepts. */
    private val idNumber = (0..9).map { "110070000001$it" }.first { MyTreeScreens.isValidIdCard(it) }

    /**
     * Ends right after Next is pressed, because the outcome differs between callers: an OTP screen
     * for a new phone number, an error for an existing member.
     */
    private fun registerUntilOtp(phone: String) {
        click(tag = "welcome_register")
        waitFor(RegisterRoute::class)
        type("register_phone", phone)
        type("register_id", idNumber)
        click(tag = "register_next")
    }

    /** The register job end to end: the new member is stored with the form and the ticked interest (named with "#", which travels whole in the route's query); login's saved data is kept. */
    @Test
    fun welcomeRegistersANewMember() {
        @Suppress("UNCHECKED_CAST")
        (backend.account.interests.first { it["slug"] == "drinks" }["items"] as List<MutableMap<String, Any>>).single()["title"] = "Coffee #1"
        registerUntilOtp("0866666666")
        waitFor(OtpRegisterRoute::class)
        // The OTP code is taken from the stub for the reference the view model shows, and fed
        // straight into the view model instead of being typed into the OTP boxes.
        val otp = viewModel<OtpRegisterViewModel>()
        otp.onOtpChanged(backend.account.otpFor(otp.getOtpReferenceValue()))
        waitFor(RegisterFormRoute::class)

        type("register_first_name_th", "สมชาย")
        type("register_last_name_th", "ใจดี")
        type("register_first_name_en", "Somchai")
        type("register_last_name_en", "Jaidee")
        // The date picker's choice, as the form keeps it.
        viewModel<RegisterConfirmViewModel>().apply { birthDateState.value = "05/03/1990"; requiredInputState.value = "05/03/1990" }
        // The first Next comes before the consents are ticked, so the form must stay and show its
        // required message.
        click(tag = "register_form_next")
        // Terms and privacy consents are required: nothing is sent without them.
        assertEquals(RegisterFormRoute::class, screen())
        assertTrue(texts().contains("Required to register"))
        click(tag = "register_consent")
        click(tag = "register_privacy")
        click(tag = "register_form_next")
        waitFor(RegisterInterestInfoRoute::class)
        assertTrue(texts().toString(), texts().contains("Coffee #1"))

        click(tag = "interest_drinks-1")
        click(tag = "register_confirm")
        waitFor(RegisterSuccessRoute::class)
        // Looks up the stub's new member by the phone number used to register; `!!` fails if no
        // member was created.
        val member = backend.members["0866666666"]!!
        // The success screen must show the one card number the stub gave the new member.
        assertTrue(texts().toString(), texts().contains("Your member card: ${member.cardNumbers.single()}"))
        assertEquals("สมชาย", member.profile["firstNameTH"])
        assertEquals(idNumber, member.profile["thaiId"])
        assertEquals(listOf("drinks-1"), member.profile["interests"])

        // From the welcome screen, the success goes on to the main screen.
        click(tag = "register_success_start")
        waitFor(MainRoute::class)
        // Reads the cached auto-login entry under its key; the cast fails if there is no fresh
        // entry.
        val saved = GlobalContext.get().get<CacheStore>().getObjectIfFresh("KEY_AUTO_LOGIN_DATA", AutoLoginInfo::class.java, "1") as AutoLoginInfo
        // Login's saved data holds the registered phone number and the birth date in the form's
        // format.
        assertEquals(AutoLoginInfo("0866666666", "05/03/1990"), saved)
    }

    /** A phone number that is already a member gets no OTP: the error dialog shows and the step stays. */
    @Test
    fun memberPhoneShowsErrorDialog() {
        // Makes the phone number belong to an existing member before registering with it.
        backend.auth.addMember("0811111111", "01/05/1990", "7001")
        registerUntilOtp("0811111111")
        // The dialog (its own window) shows the view model's error detail.
        val viewModel = viewModel<RegisterViewModel>()
        val end = System.currentTimeMillis() + 15_000
        // Polls the view model's error state rather than the screen, since the dialog sits in a
        // window of its own outside the activity's tree.
        while (viewModel.address.value == null && System.currentTimeMillis() < end) idle()
        // The existing member is reported with the invalid-phone-format string resource, carried
        // in a LoginErrorDetail.
        assertEquals(R.string.err_invalid_phone_number_format, (viewModel.address.value as LoginErrorDetail).message)
        assertEquals(RegisterRoute::class, screen())
    }

    /** The phone and ID checks run before any request: a short phone and a wrong check digit are both shown. */
    @Test
    fun invalidInputIsShownWithoutRequest() {
        click(tag = "welcome_register")
        waitFor(RegisterRoute::class)
        type("register_phone", "08123")
        // Adds one to the valid last digit, modulo 10, so the number keeps its 13 digits but its
        // last digit changes: a last digit of 7 becomes 8, and 9 becomes 0.
        type("register_id", idNumber.dropLast(1) + ((idNumber.last() - '0' + 1) % 10))
        click(tag = "register_next")
        // Both messages must show together, so each check runs even when the other one has already
        // failed.
        assertTrue(texts().toString(), texts().containsAll(listOf("Please enter a 10-digit phone number starting with 0", "The ID card number is incomplete")))
        assertEquals(RegisterRoute::class, screen())
    }
}
