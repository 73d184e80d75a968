/*
 * Drives the login view model from Koin against a local AppBackend under Robolectric. setUp starts
 * the backend, publishes its URL as a system property and swaps in a DialogHost that only records
 * the URLs passed to navigateTo. The view model works in the background, so each test waits for
 * results by polling the URL queue or its fields under a 10 s deadline. The tests cover the OTP
 * request from a phone and birth date, a malformed phone number refused before any request, an
 * unknown member's dialog, and a saved login that starts by itself.
 */
package account.consent

import android.content.pm.Signature
import android.net.Uri
import app.cache.CacheStore
import app.navigation2.DialogHost
import com.galrifen.android.account.domain.AutoLoginInfo
import app.navigation2.NavigateCommand
import java.time.LocalDate
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

/** Login screen job: the Koin LoginViewModel asks the backend stand-in for an OTP and opens the OTP route. */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    private lateinit var backend: AppBackend
    /**
     * The blocking queue lets a test wait on the view model's background work with poll and a
     * timeout.
     */
    private val opened = LinkedBlockingQueue<String>()

    /**
     * Only navigateTo records anything; every other call just returns the host, so callers that
     * chain on the result still work.
     */
    private val navigator = object : DialogHost {
        override fun disableOption() = this
        override fun navigateTo(url: String) = apply { opened.add(url) }
        override fun popToStartDestination(inclusive: Boolean) = this
        override fun sendResult(value: Any?, key: String) = this
        override fun GoBack() = this
        override fun dispatch(navigate: NavigateCommand) = this
    }

    @Before
    fun setUp() {
        backend = AppBackend.start(0)
        System.setProperty(AppBackend.BASE_URL_PROPERTY, backend.baseUrl())
        // allowOverride puts this recorder in place of the app's own DialogHost in the context
        // that is already running.
        GlobalContext.get().loadModules(listOf(module { single<DialogHost> { navigator } }), allowOverride = true)
    }

    @After
    fun tearDown() {
        backend.stop()
        stopKoin()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
    }

    /**
     * Four parameters go to the view model: an entry point, two flags and a prefilled phone; only
     * the saved-login test sets the first flag to true.
     */
    private fun viewModel(phone: String) =
        GlobalContext.get().get<LoginViewModel> { parametersOf("HOME", false, false, phone) }

    @Test
    fun phoneAndBirthDateOpenOtp() {
        // The member's birth date is day first, so the selected LocalDate of 1990-05-01 has to
        // reach the request as 01/05/1990.
        backend.auth.addMember("0811111111", "01/05/1990", "7001")
        val vm = viewModel("0811111111")
        vm.onBirthDateSelected(LocalDate.of(1990, 5, 1))
        vm.login()
        val url = opened.poll(10, TimeUnit.SECONDS)
        assertNotNull(url)
        // The date is looked for only after Uri.decode, which turns any percent-encoded slashes in
        // the query back into plain ones.
        assertTrue(url!!, url.startsWith("otp?data=") && url.contains("0811111111") && Uri.decode(url).contains("01/05/1990"))
    }

    /** A number not starting with 0 is refused before any request; an unknown member gets the not-found dialog. */
    @Test
    fun badPhoneIsRefusedAndUnknownMemberGetsDialog() {
        val vm = viewModel("8111111111")
        vm.onBirthDateSelected(LocalDate.of(1990, 5, 1))
        vm.login()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls the error text for up to 10 s; the second wait below reuses the same deadline
        // instead of starting a new one.
        while (vm.idNumberError.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals("phone number is not complete", vm.idNumberError)

        // This number is well formed but unknown to the backend, so the request goes out, its
        // failure shows as the dialog, and nothing is opened.
        vm.idNumber = "0899999999"
        vm.login()
        while (vm.dialogState == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertNotNull(vm.dialogState)
        assertTrue(opened.isEmpty())
    }

    /** A saved login (from registration) fills the form and asks for the OTP at once. */
    @Test
    fun savedLoginLogsInAtOnce() {
        backend.auth.addMember("0811111111", "05/03/1990", "7001")
        val app = RuntimeEnvironment.getApplication()
        // The encrypted cache hashes the package's signing certificate, which a device's package has.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("30820122"))
        // The saved login has 05/03/1990, which read day first is 5 March 1990, the date the
        // assert expects.
        GlobalContext.get().get<CacheStore>().putObject("KEY_AUTO_LOGIN_DATA", AutoLoginInfo("0811111111", "05/03/1990"), "1")
        // No login() call follows: building the view model with the saved login is enough for it
        // to fill the form and send the request.
        val vm = GlobalContext.get().get<LoginViewModel> { parametersOf("WELCOME", true, false, "") }
        assertEquals(LocalDate.of(1990, 3, 5), vm.birthDate)
        val url = opened.poll(10, TimeUnit.SECONDS)
        assertTrue(url, url != null && url.startsWith("otp?data=") && Uri.decode(url).contains("05/03/1990"))
    }
}
