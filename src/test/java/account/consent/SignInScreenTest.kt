/*
 * Checks that the login and recovery routes, hosted through appDestinations, build their forms
 * with view models from Koin that carry the route's arguments. Each call to show builds a new
 * activity with a NavHost that starts on the given route, runs the composition, and returns the
 * view models of the top back stack entry. A DialogHost that ignores every call takes the app's
 * own place in Koin, since only the forms are looked at. The backend is started as the test object
 * is built and is stopped in tearDown.
 */
package account.consent

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.compose2.SignInScreen
import app.navigation2.DialogHost
import app.navigation2.NavigateCommand
import app.navigation3.appDestinations
import app.ui.screen3.RecoveryScreen
import com.galrifen.android.core.navigator.LoginRoute
import com.galrifen.android.core.navigator.RecoveryRoute
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.app.AppBackend

/**
 * The login and recovery screens join the app's graph with their one line each and get their
 * view models from Koin with the route's arguments.
 */
@RunWith(RobolectricTestRunner::class)
class SignInScreenTest {
    /**
     * JUnit builds a new instance for each test, so this field starts a backend and sets its
     * property before every test body.
     */
    private val backend = AppBackend.start(0).also { System.setProperty(AppBackend.BASE_URL_PROPERTY, it.baseUrl()) }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
    }

    @Test
    fun loginAndRecoveryRoutesShowTheirForms() {
        // Every call returns the host and does nothing else, since these checks only need the
        // forms built, not navigation.
        val navigator = object : DialogHost {
            override fun disableOption() = this
            override fun navigateTo(url: String) = this
            override fun popToStartDestination(inclusive: Boolean) = this
            override fun sendResult(value: Any?, key: String) = this
            override fun GoBack() = this
            override fun dispatch(navigate: NavigateCommand) = this
        }
        GlobalContext.get().loadModules(listOf(module { single<DialogHost> { navigator } }), allowOverride = true)
        // The route's prefillPhoneNumber comes out as the view model's idNumber, and its
        // fromScreen as entryPoint.
        val login = show(LoginRoute("HOME", prefillPhoneNumber = "0811111111")).filterIsInstance<LoginViewModel>().single()
        assertEquals("0811111111", login.idNumber)
        assertEquals("HOME", login.entryPoint)
        // A second activity and graph are built for recovery; its view model keeps LOGIN as
        // fromScreen.
        val recovery = show(RecoveryRoute("LOGIN")).filterIsInstance<ResultObserver>().single()
        assertEquals("LOGIN", recovery.fromScreen.value)
    }

    /** Hosts the graph on [start] with the screens' lines and gives the view models of its entry. */
    private fun show(start: Any): List<Any?> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = start) {
                // The screen is picked by route type; null route fields fall back to an empty
                // string or false.
                appDestinations { route ->
                    when (route) {
                        is LoginRoute -> SignInScreen(route.fromScreen ?: "", route.isReadyToLogin ?: false, route.isFromNotification, route.prefillPhoneNumber ?: "")
                        is RecoveryRoute -> RecoveryScreen(route.data ?: "")
                    }
                }
            }
        }
        // Idling the main looper runs the composition, so the start entry and its view models
        // exist before the store is read.
        shadowOf(Looper.getMainLooper()).idle()
        return nav.currentBackStackEntry!!.viewModelStore.let { s -> s.keys().map { s[it] } }
    }
}
