package shell

import android.app.Activity
import android.os.Looper
import androidx.navigation.NavDestination.Companion.hasRoute
import app.navigation2.NavigationHandler
import com.galrifen.android.core.navigator.SplashRoute
import com.galrifen.android.presentation.main.MainActivity
import app.language.LanguageReader
import app.preferences.PreferenceStore
import android.content.Context
import coil3.SingletonImageLoader
import com.galrifen.android.base.BaseApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import permission.CacheStore
import permission.GrantedPermissionState
import permission.HiddenPermissionState
import permission.NotificationPermissionChecker
import stubs.backend.app.AppBackend
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AppShellTest {

    @After
    fun tearDown() = stopKoin()

    companion object {
        private lateinit var backend: AppBackend

        @JvmStatic @BeforeClass
        fun startBackend() {
            backend = AppBackend.start(0)
            System.setProperty(AppBackend.BASE_URL_PROPERTY, backend.baseUrl())
        }

        @JvmStatic @AfterClass
        fun stopBackend() = backend.stop()
    }

    @Test
    fun appStartsKoinAndImageLoader() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is BaseApplication)
        assertNotNull(GlobalContext.get().get<CacheStore>())
        assertNotNull(SingletonImageLoader.get(app))
    }

    @Test
    fun mainActivityHostsTheGraphFromSplash() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val nav = GlobalContext.get().get<NavigationHandler>().navController
        assertTrue(nav.currentDestination!!.hasRoute(SplashRoute::class))
    }

    @Test
    fun permissionPromptGrantAndDismiss() = runBlocking {
        val store: CacheStore = GlobalContext.get().get()
        // POST_NOTIFICATIONS is not granted on a fresh device: the prompt may show.
        assertEquals(GrantedPermissionState, store.state.value)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        store.requestPermission(activity)
        assertEquals(HiddenPermissionState, store.state.value)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals("android.permission.POST_NOTIFICATIONS", request.requestedPermissions[0])

        store.markNotificationDisabled()
        assertEquals(GrantedPermissionState, store.state.value)
        store.dismissPermissionRequest()
        assertEquals(HiddenPermissionState, store.state.value)
        // The dismissal outlives the store.
        val app: Context = RuntimeEnvironment.getApplication()
        assertEquals(HiddenPermissionState, CacheStore(app, NotificationPermissionChecker(app)).state.value)
    }

    @Test
    fun savedLanguageElseThai() {
        val reader: LanguageReader = GlobalContext.get().get()
        // Nothing saved yet: the reader falls back to Thai.
        assertEquals(Locale("th"), reader.getSavedLocale())
        GlobalContext.get().get<PreferenceStore>().languageCode = "en"
        assertEquals(Locale("en"), reader.getSavedLocale())
    }
}
