package account.consent

import app.navigation2.DialogHost
import app.navigation2.NavigateCommand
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
import stubs.backend.app.AppBackend

/** Recovery job: phone and Thai ID number through the Koin recovery view model ask the stand-in for an OTP. */
@RunWith(RobolectricTestRunner::class)
class RecoveryTest {
    private lateinit var backend: AppBackend
    private val opened = LinkedBlockingQueue<String>()

    @Before
    fun setUp() {
        backend = AppBackend.start(0)
        System.setProperty(AppBackend.BASE_URL_PROPERTY, backend.baseUrl())
        val navigator = object : DialogHost {
            override fun disableOption() = this
            override fun navigateTo(url: String) = apply { opened.add(url) }
            override fun popToStartDestination(inclusive: Boolean) = this
            override fun sendResult(value: Any?, key: String) = this
            override fun GoBack() = this
            override fun dispatch(navigate: NavigateCommand) = this
        }
        GlobalContext.get().loadModules(listOf(module { single<DialogHost> { navigator } }), allowOverride = true)
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
    }

    private fun form(id: String) = GlobalContext.get().get<ResultObserver> { parametersOf("LOGIN") }.apply {
        onPhoneNumberChange("0822222222")
        idNumberInput.value = id
        viewInfo.value = true
    }

    @Test
    fun phoneAndIdNumberOpenRecoveryOtp() {
        backend.auth.addMember("0822222222", "01/01/1985", "7002").profile["thaiId"] = "1100700000001"
        form("1100700000001").verify()
        val url = opened.poll(10, TimeUnit.SECONDS)
        assertNotNull(url)
        assertTrue(url!!, url.startsWith("otp?data=") && url.contains("\"isRecovery\":true") && url.contains("1100700000001"))
    }

    /** A 13-digit number whose check digit is wrong is refused before any request. */
    @Test
    fun wrongCheckDigitIsRefused() {
        val vm = form("1100700000002")
        vm.verify().let { while (it.isActive) Thread.sleep(20) }
        assertEquals("Id number is incomplete", vm.idError.value)
        assertTrue(opened.isEmpty())
    }
}
