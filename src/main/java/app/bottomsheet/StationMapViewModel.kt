package app.bottomsheet

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.analytics.AnalyticsLogger
import app.analytics3.AnalyticsEvent
import app.location.CurrentLocation
import app.location.LocationState
import app.location2.ErrorResult
import app.location2.LocationSource
import app.location2.SuccessResult
import app.error.NetworkError
import app.place.RouteResult
import app.place.StationHolder
import app.session.SessionViewModel
import app.map.LatLngEntity
import com.galrifen.android.stationmap.domain.model.filter.DefaultFilterOptionB as DefaultFilterOption
import com.galrifen.android.stationmap.domain.usecase.StationQueryUseCase
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ui.CrashReporter
import uistate.AddressSource
import uistate.CategoryUiState
import uistate.EmptyState
import uistate.IdleState
import uistate.LoadingState
import uistate.Failure
import uistate.Success
import station.StationItem
import java.util.LinkedList

class StationMapViewModel(
    private val stationUseCase: StationQueryUseCase,
    private val routeUseCase: StationQueryUseCase,
    private val locationUseCase: StationQueryUseCase,
    private val locationProvider: LocationSource,
    private val analytics: AnalyticsLogger
) : SessionViewModel() {

    private val defaultLocation = LatLngEntity(13.696362157075209, 100.60241678743813)
    private val defaultZoom = 18F
    private val minZoom = 15F

    private val selectedStations = mutableListOf<StationHolder>()

    /**
     * Queue of action factories; each returns a Deferred whose true result means the step
     * succeeded.
     */
    internal val pendingActions = LinkedList<() -> Deferred<Boolean>>()

    var isMapReady: Boolean = false
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    private val isRefreshing by mutableStateOf(false)

    // The location permission's state (AppSettings.default, held by no file) is read by nothing here.
    // private val permissionState = mutableStateOf(AppSettings.default)

    /**
     * Origin starts as the current location at the default position until a real fix replaces it.
     */
    val _origin = mutableStateOf<LocationState?>(CurrentLocation(defaultLocation))
    val _destination = mutableStateOf<LocationState?>(null)
    val _result = mutableStateOf<AddressSource<RouteResult>>(IdleState)

    private var job: Job? = null
    val _ui = mutableStateOf<AddressSource<List<StationItem>>>(IdleState)
    private val _filterItems = mutableStateOf<AddressSource<Any>>(IdleState)
    private val _events = SnapshotStateList<LandingEvent>()
    private val events: List<LandingEvent> = _events

    var nearbyResult: RouteResult? = null
    var currentLocation: LatLngEntity? = null

    private val _uiSelectingOrigin = mutableStateOf(false)
    private val _uiSelectingDestination = mutableStateOf(false)

    val _uiCurrentPolicy = mutableStateOf(LandingScreen.Idle)
    private val _uiCurrentState = mutableStateOf(LandingScreen.Ready)

    val _uiCurrentLocation = mutableStateOf<DirectionInfo?>(null)

    private val _uiSelectedStation = mutableStateOf<StationItem?>(null)
    val _uiSelectedStationId = mutableStateOf<String?>(null)

    var jobFactory: LandingLaunchAction? = null

    // The map (app.map2.MapViewModel over Huawei Maps) is not built: the planner draws no map.
    // val mapController = MapViewModel(
    //     onMarkerClicked = ::onMarkerClicked,
    //     configuration = MapConfiguration(
    //         defaultZoom = defaultZoom
    //     ),
    //     pendingSelection = defaultLocation
    // )

    // private val permissionChecker = SourceMediator()

    /**
     * DefaultFilterOption is one shared object passed to every search, so it is reset before
     * initialization runs.
     */
    init {
        DefaultFilterOption.INSTANCE.reset()
        // LandingInitialization (held by no file): the first location fix.
        launch { fetchCurrentLocation() }
    }

    // Route Computation
    fun restartTracking(fresh: Boolean) {
        // A route needs both ends; otherwise the policy drops to Idle and the running job is left
        // as it is.
        if (_origin.value == null || _destination.value == null) {
            _uiCurrentPolicy.value = LandingScreen.Idle; return
        }
        val fetchRoute = LandingStateAction(
            this, 1
        )
        val scanEvents = LandingStateAction(
            this, 2
        )
        jobFactory = LandingLaunchAction(
            this,
            fresh,
            fetchRoute,
            scanEvents,
        )
        // Cancel previous job and start new one
        job?.cancel(null)
        job = jobFactory?.invoke() as Job?
        job?.start()
    }

    /**
     * Each action is removed only after its Deferred returns true, so a false result or a throw
     * stops draining and leaves that action and the rest queued.
     */
    internal suspend fun drainJobQueue() {
        try {
            while (pendingActions.isNotEmpty()) {
                val job = checkNotNull(pendingActions.peek()).invoke()
                // The job field tracks the step in progress, so cancelling it stops the current
                // step.
                this@StationMapViewModel.job = job
                if (!(job.await())) {
                    throw Exception("Job failed")
                }
                pendingActions.remove()
            }
        } catch (
            throwable: Throwable
        ) {
            if (throwable is CancellationException) throw throwable
            CrashReporter.flush(throwable)
        }
    }

    /**
     * A Failure rethrows its throwable. NetworkError sets the loading flag, other errors put
     * LoadingState into the UI, and both still propagate.
     */
    internal suspend fun runSearch(location: LatLngEntity, options: RouteResult) : List<StationHolder> {
        try {
            setLoading(isLoading = false)
            setUiState(uiState = EmptyState)
            val result = routeUseCase.fetchNearbyStations(
                location,
                options,
                DefaultFilterOption.INSTANCE
            )
            return when (result) {
                is Success -> result.data
                is Failure -> throw result.exception
            }
        } catch (exception: NetworkError) {
            setLoading(true)
            throw exception
        } catch (throwable: Throwable) {
            setUiState(uiState = LoadingState(throwable))
            throw throwable
        }
    }

    /**
     * Returns null when the provider throws or reports an error; both cases are reported, never
     * thrown.
     */
    internal suspend fun fetchCurrentLocation(): LatLngEntity? {
        val result = runCatching {
            locationProvider.fetchLastLocation()
        }.getOrElse { throwable ->
            CrashReporter.flush(throwable)
            return null
        }

        return runCatching {
            val location: LatLngEntity = when (result) {
                is ErrorResult -> throw result.exception
                is SuccessResult -> LatLngEntity(result.location.latitude, result.location.longitude)
                else -> return null
            }

            currentLocation = location

            // When the origin follows the current location, this returns early, so a destination
            // that also follows it is not refreshed.
            if (origin is CurrentLocation) {
                _origin.value = CurrentLocation(location)
                return location
            }

            if (destination is CurrentLocation) {
                _destination.value = CurrentLocation(location)
            }

            location
        }.getOrElse { throwable ->
            CrashReporter.flush(throwable)
            null
        }
    }

    /**
     * Every failure is reported and rethrown; a NetworkError also sets the loading flag first.
     */
    internal suspend fun searchRoute(from : LatLngEntity, to : LatLngEntity): RouteResult {
        try {
            setLoading(isLoading = false)
            _result.value = EmptyState
            val result = routeUseCase.getDistanceInfo(from, to)

            return when (result) {
                is Success -> {
                    result.data
                }

                is Failure -> throw result.exception
            }

        } catch (exception: NetworkError) {
            CrashReporter.flush(exception)
            setLoading(true)
            throw exception
        } catch (throwable: Throwable) {
            CrashReporter.flush(throwable)
            throw throwable
        }

    }

    internal fun onSearchResult(searchResult: RouteResult) {
        nearbyResult = searchResult

        // The polyline is drawn even when one route end has since been cleared.
        // mapController.routePolyline.value = MapPolylineData(searchResult.points)

        if (_origin.value != null && _destination.value != null) {
            // If converting the duration or reading the distance fails, it is reported and 0 is
            // shown instead.
            val duration = runCatching { searchResult.durationSeconds.toLong() }
                .getOrElse { throwable ->
                    CrashReporter.flush(throwable)
                    0L
                }

            val distance = runCatching { searchResult.totalDistanceInMeters }
                .getOrElse { throwable ->
                    CrashReporter.flush(throwable)
                    0.0
                }

            val origin = checkNotNull(_origin.value).getState()
            val destination = checkNotNull(_destination.value).getState()

            val info = DirectionInfo(
                origin,
                destination,
                duration.toDuration(DurationUnit.SECONDS),
                distance
            )

            _uiCurrentLocation.value = info

            // Filter items are loaded only until they reach CategoryUiState; later results do not
            // reload them.
            // The quick filters (LoadFilterItems, over a filter-spec use case no file holds) stay out.
            // if (_filterItems.value !is CategoryUiState) {
            //     useCaseManager(this, LoadFilterItems(this))
            // }
        }

        _result.value = CategoryUiState(searchResult)
    }

    /**
     * Station and marker lists are built in the same order, so index i of one matches index i of
     * the other.
     */
    internal fun updateMarkers(stations: List<StationHolder>) {
        selectedStations.clear()
        selectedStations.addAll(stations)
        val station = mutableListOf<StationItem>()
        // val stationHolder = mutableListOf<MarkerEntity>()

        stations.forEach {
            station.add(it.station)
            // stationHolder.add(it.stationInfo)
        }

        // val markers = stationHolder
        // mapController.ParsedData.value = markers
        _ui.value = CategoryUiState(station)

    }

    val destination get() = _destination.value

    fun selectStation(stationId: String) {

        // Only the matching marker and any previously selected one are rebuilt; all other markers
        // keep the same instance.
        // val markers = mapController.ParsedData.value.map {
        //     if (it.markerId == stationId) it.withSelected(true)
        //     else if (it.selected) it.withSelected(false)
        //     else it
        // }
        // mapController.ParsedData.value = markers
        //
        // val stationMarker = markers.find {
        //     it.markerId == stationId
        // }
        //
        // // The camera moves, without animation, only when a marker with this id exists; the id is
        // // stored either way.
        // stationMarker?.let {
        //     mapController.TripPreparationCoordinator.value =
        //         CenterPositionUpdate(
        //             LatLng = it.latLng,
        //             animate = false
        //         )
        // }

        _uiSelectedStationId.value = stationId
        _uiCurrentState.value = LandingScreen.Ready
    }

    // private fun onMarkerClicked(marker: MarkerEntity) {
    //     selectStation(marker.markerId)
    // }

    val origin get() = _origin.value

    internal fun setLoading(isLoading: Boolean) {
        this.isLoading.value = isLoading
    }

    internal fun setUiState(uiState: AddressSource<List<StationItem>>) {
        _ui.value = uiState
    }

    /**
     * Stations and markers are cleared with the error so the map never shows results from an
     * earlier search.
     */
    internal fun onError(throwable: Throwable) {
        selectedStations.clear()
        setUiState(LoadingState(throwable))
        _uiCurrentPolicy.value = LandingScreen.Error
        // mapController.ParsedData.value = emptyList()
    }

    // Nothing calls it; its permission source (SourceMediator) does not compile.
    // private suspend fun logTripPlannerIntro() {
    //     try {
    //         val permission = permissionChecker.observeValue()
    //         val event = AnalyticsEvent("tp_landing_viewed")
    //         event.bundle.putBoolean("allow_permission", permission)
    //         analytics.logEvent(event)
    //     } catch (throwable: Throwable) {
    //         CrashReporter.logNonFatal(throwable)
    //     }
    // }

}
