package stationmap

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.stationmap.favorite.AddFavorite
import app.stationmap.favorite.FavoriteListSource
import app.stationmap.favorite.FavoriteStationScreen
import app.stationmap.favorite.FavoriteViewModel
import app.stationmap.favorite.RemoveFavorite
import com.galrifen.android.stationmap.domain.usecase.AddFavoriteLocationUseCase
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.app.AppBackend
import testing.ScreenDump
import uistate.CategoryUiState
import uistate.Success

/** The favourites page in a JVM of its own: its list arrives after the first frame. */
@RunWith(RobolectricTestRunner::class)
class FavouritesPageTest {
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

    /** Favourites page (FavoriteStationRoute): stations and stand-alone stores on their tabs; the heart removes one, and a guest cannot add it back. */
    @Test
    fun favouritesPageListsAndRemoves() = runBlocking {
        val add: AddFavoriteLocationUseCase = GlobalContext.get().get()
        add.addFavoriteLocation("S002", null)
        add.addFavoriteLocation("S003", null)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { FavoriteStationScreen(isFromMapPage = true) }
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            ScreenDump.texts(activity.window).containsAll(listOf("Stations", "Stores", "Rama 9 Station"))
        }
        assertTrue("Inthanin Ari" !in ScreenDump.texts(activity.window))
        val vm: FavoriteViewModel = GlobalContext.get().get { parametersOf(true) }
        vm.onAction(RemoveFavorite("S002"))
        waitFor { vm.addFavoriteResult.value is CategoryUiState<*> }
        vm.onAction(AddFavorite("S002", null))
        val favourites: FavoriteListSource = GlobalContext.get().get()
        assertEquals(listOf("S003"), (favourites.getFavorites() as Success).data.map { it.stationId })
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue(condition())
    }
}
