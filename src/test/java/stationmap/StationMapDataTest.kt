/*
 * Exercises the station map's data paths against an AppBackend started for each test, taking use
 * cases and view models from the global Koin context rather than building them. Favourites,
 * search, trip and filter-loading tests call suspend use cases inside runBlocking and unwrap
 * Success or Failure. View model tests start work and then poll their state with waitFor, which
 * also pumps the main looper when a condition includes idleFor. Compose checks render a screen
 * into a Robolectric ComponentActivity and read its texts through ScreenDump. Shared filter
 * singletons are reset before use because their state outlives a test.
 */
package stationmap

import android.net.ConnectivityManager
import android.os.Looper
import java.time.Duration
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.map.LatLngEntity
import app.compose.util.OilStationDetailScreen
import app.screen.SearchViewModel
import app.ui.util.StationMapDestinationScreen
import app.stationmap.advancedfilter.AdvancedFilterScreen
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import app.navigation2.NavigationHandler
import app.navigation3.appDestinations
import app.stationmap.filter.ApplyFilterAction
import app.stationmap.filter.ClearAllAction
import app.stationmap.filter.ClickFuelOption
import app.stationmap.filter.FilterEffectHandler
import app.stationmap.filter.FilterViewModel
import app.stationmap.filter.SetEvChargerMasterFlag
import com.galrifen.android.core.navigator.SplashRoute
import com.galrifen.android.core.navigator.StationMapAdvancedFilterRoute
import org.robolectric.RuntimeEnvironment
import app.state.LoadedState
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.ScreenDump
import com.galrifen.android.stationmap.domain.model.filter.DefaultFilterOption
import com.galrifen.android.stationmap.domain.model.filter.DefaultFilterOptionB
import com.galrifen.android.stationmap.domain.usecase.StationQueryUseCase
import com.galrifen.android.stationmap.domain.model.filter.InitialFilterOption
import com.galrifen.android.stationmap.domain.usecase.LoadStationFilter
import com.galrifen.android.stationmap.domain.usecase.AddFavoriteLocationUseCase
import com.galrifen.android.stationmap.domain.usecase.RemoveFavoriteLocationUseCase
import com.galrifen.android.stationmap.domain.usecase.StationSearchUseCase
import app.stationmap.entity.EmptyFavoriteEntity
import app.stationmap.favorite.FavoriteListSource
import station.StationItem
import app.stationmap.areafilter.AreaFilterViewModel
import app.stationmap.detail.StationMapDetailViewModel
import app.error.NetworkError
import com.galrifen.android.stationmap.presentation.MapDetailSource
import com.galrifen.android.stationmap.presentation.filter.area.StationAreaFilterMode
import org.koin.core.parameter.parametersOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import search.StationSearchParams
import station.EmptyResultException
import stubs.backend.app.AppBackend
import uistate.Failure
import uistate.Success

@RunWith(RobolectricTestRunner::class)
class StationMapDataTest {
    /**
     * Started anew in each setUp and stopped in each tearDown.
     */
    private lateinit var backend: AppBackend

    @Before
    fun setUp() {
        backend = AppBackend.start(0)
        // Publishes the backend's URL under AppBackend.BASE_URL_PROPERTY before any test body
        // reads from Koin; tearDown clears it again after stopping the backend.
        System.setProperty(AppBackend.BASE_URL_PROPERTY, backend.baseUrl())
    }

    @After
    fun tearDown() {
        // Stops the global Koin context that every test reads through GlobalContext.get(), before
        // the backend those objects talk to is stopped.
        stopKoin()
        backend.stop()
        System.clearProperty(AppBackend.BASE_URL_PROPERTY)
    }

    /** Favourite stations job: add, list (FavoriteListLoader, as the favourites screen reads it), remove, and removing again fails. */
    @Test
    fun favouriteAddListRemove() = runBlocking {
        val koin = GlobalContext.get()
        val add: AddFavoriteLocationUseCase = koin.get()
        val remove: RemoveFavoriteLocationUseCase = koin.get()
        val favourites: FavoriteListSource = koin.get()

        // Adding S002 succeeds while the unknown id NOPE comes back as Failure, so the list below
        // must hold S002 only.
        assertTrue(add.addFavoriteLocation("S002", " ") is Success)
        assertTrue(add.addFavoriteLocation("NOPE", null) is Failure)
        // The cast throws ClassCastException if getFavorites returns Failure, so a load error
        // fails the test here rather than at an assertion.
        val listed = (favourites.getFavorites() as Success).data
        assertEquals(listOf("S002"), listed.map { it.stationId })
        assertEquals("Rama 9 Station", (listed[0] as StationItem).displayName)
        assertTrue((listed[0] as StationItem).isOpen24Hours)
        // Removing the same id a second time must be a Failure, not a silent Success; after that,
        // an empty favourites list is reported as a single EmptyFavoriteEntity item instead of an
        // empty list.
        assertTrue(remove.removeFavoriteLocation("S002") is Success)
        assertTrue(remove.removeFavoriteLocation("S002") is Failure)
        assertEquals(listOf(EmptyFavoriteEntity), (favourites.getFavorites() as Success).data)
    }

    /** Station search job: flags and radius around the user; nothing found ends as EmptyResultException. */
    @Test
    fun searchByFlagAndRadius() = runBlocking {
        val search: StationSearchUseCase = GlobalContext.get().get()
        // Centre point, 10 km radius and the EV filter; of the backend's stations only S001 is
        // expected, reported 2.5 km away as the string "2.5".
        val params = StationSearchParams(lat = 13.80, lng = 100.55, radiusKm = 10, filters = "EV")
        val found = (search.searchStations(params, DefaultFilterOption.INSTANCE) as Success).data
        assertEquals(listOf("S001"), found.map { it.channelKey })
        assertEquals("2.5", found[0].distanceKm)

        // Adding a keyword that matches nothing must give a Failure carrying EmptyResultException,
        // not a Success with an empty list.
        val none = search.searchStations(params.copy(keyword = "chiang mai"), DefaultFilterOption.INSTANCE)
        assertTrue((none as Failure).exception is EmptyResultException)
    }

    /** Area filter job: provinces load with the given province picked; picking it opens its districts. */
    @Test
    fun areaFilterProvincesThenDistricts() {
        // The first parameter, "10", should preselect a province once provinces load, which is
        // what waitFor watches; both provinces are still listed.
        val vm: AreaFilterViewModel = GlobalContext.get().get { parametersOf("10", null) }
        waitFor { vm.selectedProvince.value != null }
        assertEquals(listOf("Bangkok", "Chiang Mai"), vm.filteredProvinces.value?.map { it.name })
        // Picking the selected province with true switches the mode to DISTRICT and loads its
        // districts, expected as ids 1014, 1017 and 1030 in that order.
        vm.selectProvince(vm.selectedProvince.value!!, true)
        waitFor { vm.filteredDistricts.value != null }
        assertEquals(StationAreaFilterMode.DISTRICT, vm.mode.value)
        assertEquals(listOf("1014", "1017", "1030"), vm.filteredDistricts.value?.map { it.id })
    }

    /** Area filter page without a network: the province load's failure is the page's error (shown with its retry), not an empty list. */
    @Test
    fun areaFilterWithoutNetworkShowsError() {
        // Clears Robolectric's active network so the device reports no connection before the view
        // model is created.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val vm: AreaFilterViewModel = GlobalContext.get().get { parametersOf(null, null) }
        // With no province given, the failed province load must surface in error as a
        // NetworkError.
        waitFor { vm.error.value != null }
        assertTrue(vm.error.value is NetworkError)
    }

    /** Filters job: the specs load into a filter state; a fuel master flag and its options exclude each other. */
    @Test
    fun filtersLoadAndFuelFlagsExcludeEachOther() = runBlocking {
        // InitialFilterOption.INSTANCE is shared, so reset() clears flags left by another test
        // before loadFilter fills it.
        val state = InitialFilterOption.INSTANCE.apply { reset() }
        val loader: LoadStationFilter = GlobalContext.get().get()
        assertTrue(loader.loadFilter(state) is Success<*>)
        assertEquals(listOf("EV", "CAFE"), state.allFlagOptions.map { it.filterFlag })
        // Trace: G95 and then B7 are fuel options, and OIL, their master flag, replaces both,
        // leaving only OIL.
        state.setFlag("G95", true)
        state.setFlag("B7", true)
        state.setFlag("OIL", true)
        assertEquals(listOf("OIL"), state.activeFlags)
        // Picking the option G91 drops the master OIL again, and the unknown flag adds nothing, so
        // only G91 remains while hasOil still holds.
        state.setFlag("G91", true)
        state.setFlag("UNKNOWN", true)
        assertEquals(listOf("G91"), state.activeFlags)
        assertTrue(state.hasOil() && state.hasAnyRelevantSelection())
    }

    /** Trip planner job: a route between two points, then the stations within its radius, in route order. */
    @Test
    fun tripPlannerStationsAlongRoute() = runBlocking {
        val trip: StationQueryUseCase = GlobalContext.get().get()
        val from = LatLngEntity(13.757, 100.565)
        // The route from the start point to the second point must report a radius of exactly 1700
        // m, checked with a delta of 0.0.
        val route = (trip.getDistanceInfo(from, LatLngEntity(13.82, 100.56)) as Success).data
        assertEquals(1700.0, route.radiusMeters, 0.0)
        // Stations within that radius come back in route order, S002 before S001.
        val stations = (trip.fetchNearbyStations(from, route, DefaultFilterOptionB.INSTANCE) as Success).data
        assertEquals(listOf("S002", "S001"), stations.map { it.station.channelKey })
    }

    /** Station detail page (OilStationRoute's screen): its Koin view model loads the station's rows from the stand-in. */
    @Test
    fun stationDetailScreenShowsStation() {
        // setup() takes the activity through create, start and resume, so setContent composes into
        // a live window.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { OilStationDetailScreen(stationId = "S002") }
        // A fixed 3 s wait runs before polling; each poll then advances the paused main looper by
        // 50 ms so posted results reach the composition before the texts are read.
        Thread.sleep(3000)
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            ScreenDump.texts(activity.window).containsAll(listOf("Rama 9 Station", "1 Rama 9 Rd, Huai Khwang", "24 hours"))
        }
    }

    /** Station detail's Promotion tab, opened a second time (as its tab click does, with the station's id), shows the promotions from their first page again. */
    @Test
    fun stationPromotionsStartFromFirstPageEachTime() {
        // The view model takes the shared filter and the station id; loadDetail then loads S001 as
        // if from a deep link.
        val vm: StationMapDetailViewModel = GlobalContext.get().get { parametersOf(DefaultFilterOption.INSTANCE, "S001") }
        vm.loadDetail("S001", MapDetailSource.DEEPLINK)
        waitFor { vm.detailState.value is LoadedState }
        // Titles of the promotion rows currently in stationList, in list order.
        fun promotions() = vm.stationList.toList().filterIsInstance<StationMapDetailPromotionEntity>().map { it.title }
        // Each pass re-applies the pending query; the second pass must show the same two titles in
        // the same order, so a repeated load starts over at the first page instead of appending or
        // continuing from a later one.
        repeat(2) {
            vm.applyFilter(vm.pendingQuery)
            waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); promotions().isNotEmpty() }
            assertEquals(listOf("Free coffee with 30 L", "Double points on EV charging"), promotions())
        }
    }

    /** Station search page's view model (StationMapSearchRoute): a keyword finds the stations by name or address and is kept among the recent keywords. */
    @Test
    fun stationSearchByKeywordKeepsRecent() {
        val vm: SearchViewModel = GlobalContext.get().get()
        // This keyword matches S002 by name or address; the second keyword matches nothing, which
        // still ends in LoadedState with empty results.
        vm.onQueryChange("rama")
        vm.search()
        waitFor { vm.searchState.value is LoadedState }
        assertEquals(listOf("S002"), vm.results.map { it.channelKey })
        vm.onQueryChange("nowhere")
        vm.search()
        waitFor { vm.searchState.value is LoadedState && vm.results.isEmpty() }
        // Recent keywords are read through a new Koin lookup rather than through vm, and must list
        // both keywords in the order they were searched.
        assertEquals(listOf("rama", "nowhere"), GlobalContext.get().get<SearchViewModel>().recentKeywords.toList())
        // The page (its own view model) lists the recent keywords before a search.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { StationMapDestinationScreen(null) }
        // idle() runs the tasks already queued on the main looper once; the texts are then checked
        // without polling.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ScreenDump.texts(activity.window).containsAll(listOf("nowhere", "rama")))
    }

    /** Advanced filter page's view model (StationMapAdvancedFilterRoute): actions change drafts; apply copies them into the map's filter and goes back, clear all then apply empties it. */
    @Test
    fun advancedFilterAppliesDraftsAndGoesBack() {
        // The map's shared filter, reset so that the drafts below start from no flags.
        val shared = DefaultFilterOption.INSTANCE.apply { reset() }
        // A hand-built controller with a Compose navigator and the app's graph, started at
        // SplashRoute and then moved to the advanced filter, so going back after apply lands on
        // SplashRoute.
        val nav = NavHostController(RuntimeEnvironment.getApplication()).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = SplashRoute.INSTANCE) { appDestinations { } }
            navigate(StationMapAdvancedFilterRoute(false))
        }
        // Hands the controller to NavigationHandler, which the filter's back navigation is
        // expected to go through.
        GlobalContext.get().get<NavigationHandler>().navController = nav
        // Each call asks Koin for a FilterViewModel with false, loads it and waits until isLoading
        // turns false.
        fun openFilter() = GlobalContext.get().get<FilterViewModel> { parametersOf(false) }.also { vm -> vm.load(); waitFor { !vm.isLoading.value } }
        val vm = openFilter()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AdvancedFilterScreen(vm) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ScreenDump.texts(activity.window).containsAll(listOf("Fuel", "Gasohol 95", "EV charger", "Apply")))
        val onAction = FilterEffectHandler(vm, 0)
        // Picks the G95 option from the loaded spec and then turns on the EV charger master flag;
        // both stay drafts, so the shared filter is still empty.
        onAction(ClickFuelOption(vm.stationFilter.spec!!.filterOptions.first { it.filterFlag == "G95" }))
        onAction(SetEvChargerMasterFlag(true))
        assertTrue(shared.activeFlags.isEmpty())
        // Apply copies the drafts into the shared filter as G95 followed by EVS, the EV charger
        // master flag, and navigates back to SplashRoute.
        onAction(ApplyFilterAction)
        assertEquals(listOf("G95", "EVS"), shared.activeFlags)
        assertEquals(SplashRoute::class.qualifiedName, nav.currentDestination!!.route)
        // A second view model reads the applied filter back: G95 is its only selected flag and it
        // reports an active filter.
        val again = openFilter()
        assertTrue(again.stationFilter.selectedFlags.toList() == listOf("G95") && again.hasActiveFilter.value)
        // Clear all followed by apply must leave the shared filter empty.
        FilterEffectHandler(again, 0).let { it(ClearAllAction); it(ApplyFilterAction) }
        assertTrue(shared.activeFlags.isEmpty())
    }

    /**
     * Polls condition every 10 ms for up to 15 s, then asserts it once more, so a timeout fails
     * the test instead of returning; side effects inside a condition, such as idleFor, run on
     * every poll.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue(condition())
    }
}
