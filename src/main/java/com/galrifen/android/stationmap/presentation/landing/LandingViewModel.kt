/*
 * Holds the state and event handling for the landing station map screen: Compose state holders for
 * loading, selection, sheet and address state, plus a MapViewModel whose camera, marker and click
 * callbacks route back into this class. UI actions arrive as LandingStep values through onEvent,
 * which either updates state directly or launches a coroutine block that receives this view model.
 * Station reloads go through a single actionJob built from actionJobFactory, so scheduling a new
 * mode, or a camera move driven by a position update, cancels the running reload. Quick filter
 * selection lives in the shared QuickFilter.selection object and is mirrored into quickFilterItems
 * for display. Construction clears shared search and filter state and then dispatches
 * LoadStations.
 */
package com.galrifen.android.stationmap.presentation.landing

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import app.account.register.ServiceResolverLambda
import app.analytics.AnalyticsLogger
import app.analytics.StationSearchClickEvent
import app.analytics3.AnalyticsEvent
import app.image.ResourceImage
import app.image.UrlImage
import app.location2.ErrorResult
import app.navigation2.NavigationHandler
import app.location2.LocationSource
import app.location2.SuccessResult
import app.map2.CenterPositionUpdate
import app.map2.DisplayArea
import app.map2.MapConfiguration
import app.map2.MapViewModel
import app.map2.PositionSource
import app.mediator.SourceMediator
import app.navigation2.DeepLinkNavigate
import app.navigation2.FavoriteStationDestination
import app.search.StationSearchState
import app.session.SessionViewModel
import app.station.StationSearchParams
import app.stationmap.filter.QuickFilterState
import uistate.AddressSource
import uistate.CategoryUiState
import uistate.EmptyState
import uistate.IdleState
import uistate.OneShotEvent
import app.map.LatLngEntity
import app.map.MarkerEntity
import com.galrifen.android.map.domain.model.ResourceMarkerIcon
import com.galrifen.android.map.domain.model.UrlMarkerIcon
import com.galrifen.android.map.presentation.PositionUpdateSourceType
import com.galrifen.android.stationmap.domain.model.filter.AdvancedFilter
import com.galrifen.android.stationmap.domain.model.filter.QuickFilter
import com.galrifen.android.stationmap.domain.model.list.NetworkErrorState
import com.galrifen.android.stationmap.domain.model.list.NetworkException
import com.galrifen.android.stationmap.domain.model.list.StationMapAddressEntity
import com.galrifen.android.stationmap.domain.model.list.StationMapItemEntity
import com.galrifen.android.stationmap.domain.model.list.UnknownErrorState
import com.galrifen.android.stationmap.domain.usecase.GetAddressUseCase
import com.galrifen.android.stationmap.domain.usecase.GetNearbyStationsUseCase
import com.galrifen.android.stationmap.domain.usecase.GetStationsUseCase
import com.galrifen.android.stationmap.domain.usecase.LoadStationFilter
import com.galrifen.android.stationmap.domain.usecase.StationLocationRepository
import com.galrifen.android.stationmap.presentation.MapDetailSource
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import login.SessionStore
import timber.log.Timber
import java.util.Collections
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.cancellation.CancellationException

/**
 * The selectedId parameter only seeds the two initial events below; the selectedId state field
 * starts null and is set later by marker clicks. centerOnStart and zoomOnStart each queue a
 * one-shot request during init.
 */
internal class LandingViewModel(
    selectedId: String?,
    centerOnStart: Boolean,
    zoomOnStart: Boolean,
    val getStationsUseCase: GetStationsUseCase,
    val getNearbyUseCase: GetNearbyStationsUseCase,
    val getFilterUseCase: StationLocationRepository,
    val fetchStationsRepository: LocationSource,
    val getAddressUseCase: GetAddressUseCase,
    val sessionCache: SessionStore,
    val analytics: AnalyticsLogger,
    val stationFilterLoader: LoadStationFilter,
) : SessionViewModel() {

    companion object {
        /**
         * 18 is the map's configured zoom and the zoom used by moveToDefaultLocation; 15 is
         * exposed publicly as nearbyZoom.
         */
        private const val NEARBY_ZOOM_LEVEL = 15f
        private const val DEFAULT_ZOOM_LEVEL = 18f
    }

    var lastEvent: OneShotEvent? = null
    private var locationDetail: LatLngEntity? = null
    var bottomSheetInTransition = false
    var isBottomSheetVisible = false
    /**
     * actionJob is the running reload and actionJobFactory remembers how to build it, so
     * restartJob can cancel and rebuild the same kind of job without knowing its mode.
     */
    private var actionJob: Job? = null
    private var actionJobFactory: (() -> Job)? = null
    var pending: StationListMode? = null
    var routerRequest: Job? = null
    var onGlobalMarkers: Job? = null
    var filterJob: Job? = null
    var centerRequests: OneShotEvent? = null
    var zoomRequests: OneShotEvent? = null

    /**
     * Built on first access with synchronized initialization, so concurrent first reads share one
     * instance.
     */
    private val mapDelegate by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceResolverLambda(this, 12))

    val isLoading = mutableStateOf(false)
    private val isRefreshing = mutableStateOf(false)
    private val selectedStation = mutableStateOf<Any?>(IdleState)
    private val sheetState = mutableStateOf(SetLocationRequestDialog(false, null))
    private val selectedId = mutableStateOf<String?>(null)
    private val selectedSource = mutableStateOf(MapDetailSource.LANDING)
    val locationEnabled = mutableStateOf(false)
    private val bottomSheetIsExpand = mutableStateOf(StationListMode.halfSheetHeight)
    private val bottomSheetIsExpandStation = mutableStateOf(StationListMode.halfSheetHeight)
    /**
     * Starts as EmptyState; createInitialDefaultLocationHandler checks for that value to tell that
     * nothing has been shown yet.
     */
    val addressState = mutableStateOf<AddressSource<*>>(EmptyState)
    private val commonEventChannel = SourceMediator()
    private val stationEventChannel = SourceMediator()
    private val directionState = mutableStateOf<OneShotEvent?>(null)
    val quickFilterItems = mutableStateListOf<QuickFilterState>()
    private val currentQuickFilterState = mutableStateOf(false)
    private val currentSearchText = mutableStateOf("")
    private val handleIsLoading = mutableStateOf(false)
    private val handleIsEmpty = mutableStateOf(false)

    /**
     * moveToDefaultLocation acts only when this is not LOCATION_ALLOWED and then sets it back to
     * NO_LOCATION.
     */
    var state = InitializeStatus.NO_LOCATION

    // Both events carry the station id passed in on creation, when it isn't blank.
    val initialSelectedIdEvent = selectedId?.takeIf { it.isNotBlank() }?.let { OneShotEvent(it) }
    val initialFocusEvent = selectedId?.takeIf { it.isNotBlank() }?.let { OneShotEvent(it) }

    /**
     * initialLocationHandler waits on this signal, and the resume handler resumes the continuation
     * it holds.
     */
    val locationSignal = SourceMediator()
    var apiCallsReason = OneShotEvent(ApiCallsReasonFromPositionUpdate.NONE)
    var currentStations: List<StationMapItemEntity> = emptyList()
    var visibleStations: List<MarkerEntity> = emptyList()

    /**
     * Fallback map centre, used both as the MapViewModel start position and by
     * moveToDefaultLocation.
     */
    private val defaultValue = LatLngEntity(13.69462166337403, 100.60578745343409)
    private val defaultZoom = DEFAULT_ZOOM_LEVEL
    val nearbyZoom = NEARBY_ZOOM_LEVEL

    /**
     * Gesture and position-update camera moves both rebuild visibleBounds, a position update first
     * cancels actionJob, completed markers clear the refresh flag and marker taps become
     * ClickMarker events.
     */
    val mapController: MapViewModel = MapViewModel(
        ::onCameraChangedByGesture,
        ::onBeforeCameraChangedFromPositionUpdate,
        ::onCameraChangedFromPositionUpdate,
        ::onCreatedMarkersComplete,
        ::onMarkerClicked,
        MapConfiguration(DEFAULT_ZOOM_LEVEL),
        defaultValue,
    )

    /**
     * Evaluated once at construction, while locationDetail is still null, so lat and lon are 0.0
     * here; every camera callback replaces the whole value.
     */
    var visibleBounds = StationSearchParams(
        lat = locationDetail?.latitude ?: 0.0,
        lon = locationDetail?.longitude ?: 0.0,
        searchLat = mapController.markerPosition.value?.latitude,
        searchLon = mapController.markerPosition.value?.longitude
    )

    /**
     * Clears the query, station lists, selected station and quick and advanced filter selections
     * held in shared objects, so a new instance starts from empty selections.
     */
    init {
        QuickFilter.selection.reset()
        AdvancedFilter.selection.reset()
        StationSearchState.apply {
            stations = emptyList()
            query = ""
            isLoading = false
            selectedStation = null
        }
        currentSearchText.value = ""
        StationSearchState.apply {
            filteredStations = emptyList()
            filterQuery = ""
            query = ""
            tempFilterStation = null
            isRefreshing = false
            selectedStation = null
        }
        launch(block = FirstTimeHintLoader(this))

        if (centerOnStart){
            centerRequests = OneShotEvent(Unit)
        }

        if(zoomOnStart){
            zoomRequests = OneShotEvent(Unit)
        }

        // Dispatched last so the station load starts after the shared state above has been
        // cleared.
        onEvent(LoadStations)
    }

    /**
     * Only the search centre follows the camera; lat and lon keep the last fetched device
     * location, or 0.0 when none has been stored.
     */
    private fun onCameraChangedByGesture(target: LatLngEntity, zoom: Double) {
        visibleBounds = StationSearchParams(
            lat = locationDetail?.latitude ?: 0.0,
            lon = locationDetail?.longitude ?: 0.0,
            searchLat = target.latitude,
            searchLon = target.longitude
        )
    }

    /**
     * Runs before a programmatic camera move and cancels the running reload; actionJobFactory is
     * kept, so restartJob can rebuild it afterwards.
     */
    private fun onBeforeCameraChangedFromPositionUpdate() {
        actionJob?.cancel()
    }

    private fun onCameraChangedFromPositionUpdate(
        target: LatLngEntity,
        zoom: Double,
        source: PositionUpdateSourceType,
    ) {
        onCameraChangedByGesture(target, zoom)
    }

    private fun onCreatedMarkersComplete() {
        setRefreshing(false)
    }

    private fun onMarkerClicked(marker: MarkerEntity) {
        onEvent(ClickMarker(marker.id, MapDetailSource.LANDING))
    }

    /**
     * An ErrorResult is rethrown as its exception and a SuccessResult becomes a LatLngEntity
     * cached in locationDetail for bounds and analytics. CancellationException is rethrown so
     * coroutine cancellation still propagates; any other failure, including a failed cast, is
     * logged and yields null, leaving locationDetail unchanged.
     */
    suspend fun fetchCurrentLocation(): LatLngEntity? {
        try {
            val coordinates = when (val result = fetchStationsRepository.fetchLastLocation()) {
                is ErrorResult -> throw result.exception
                else -> (result as SuccessResult).location.let { LatLngEntity(it.latitude, it.longitude) }
            }
            locationDetail = coordinates
            return coordinates
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.e(e)
        }
        return null
    }

    /**
     * Does nothing unless refresh or force is set, and waits for filterJob first so it runs after
     * any filter job in flight; a failed join is logged and aborts. refresh selects the item
     * matching the default option of QuickFilter.selection, force the item matching the default
     * option of its default group. A missing default or no matching item returns early, and in the
     * refresh branch that also skips the force step.
     */
    suspend fun updateQuickFilterItems(refresh: Boolean, force: Boolean) {
        if (!refresh && !force) return
        try {
            filterJob?.join()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.e(e)
            return
        }
        val items = quickFilterItems

        try {
        if (refresh) {
            val master = QuickFilter.selection.defaultOption ?: return
            val flags = master.id ?: return
            val item = items.firstOrNull { it.option.filterFlag == flags } ?: return
            toggleFilter(item, true)
        }

        if (force) {
            val detail = QuickFilter.selection.defaultGroup
            if (detail != null) {
                val pricing = detail.defaultOption ?: return
                val selected = pricing.id ?: return
                val price = items.firstOrNull { it.option.filterFlag == selected } ?: return
                toggleFilter(price, true)
            }
        }
        }catch (e: Throwable){
            Timber.e(e)
        }
    }

    /**
     * When location is not allowed, marks location as disabled and emits a CenterPositionUpdate to
     * defaultValue at defaultZoom, 18.
     */
    fun moveToDefaultLocation() {
        if (state != InitializeStatus.LOCATION_ALLOWED) {
            locationEnabled.value = false
            emitMapEvent(CenterPositionUpdate(defaultValue, true, defaultZoom))
            state = InitializeStatus.NO_LOCATION
        }
    }

    /**
     * A NetworkException shows the network error item and anything else the unknown error item;
     * stations and map markers are cleared so old results are not left on screen.
     */
    fun showError(throwable: Throwable) {
        update(
            when (throwable) {
                is NetworkException -> CategoryUiState(listOf(NetworkErrorState))
                else -> CategoryUiState(listOf(UnknownErrorState))
            }
        )
        currentStations = emptyList()
        mapController.markers.value = emptyList()
    }

    /**
     * Stores a StationReloadJobFactory for the mode so later RestartJob events rebuild the same
     * reload, then starts it through restartJob.
     */
    fun scheduleJob(mode: StationListMode) {
        actionJobFactory = StationReloadJobFactory(this, mode, 0L)
        restartJob()
    }

    /**
     * Only ClearSearch, RefreshPromotion and RestartJob go through actionJob; the other steps
     * change state in place or launch a block that receives this view model.
     */
    fun onEvent(event: LandingStep) {
        when (event) {
            is ClickFavoriteButton -> handleClickFavorite()
            is ClearSearch -> {
                StationSearchState.apply {
                    stations = emptyList()
                    query = ""
                    isLoading = false
                    selectedStation = null
                }
                currentSearchText.value = ""
                scheduleJob(ClearSearchListMode)
            }

            is AppBarBackClick -> (appNavigator() as NavigationHandler).navigateUp()
            is InitialLoad -> {
                onInitialLoad()
            }

            is MoveToCurrentLocation -> onMoveToCurrentLocationClicked()
            is GoToDirection -> {
                gotoDirection(event)
            }

            is ClickMarker -> event.id?.let { handleClickMarker(it, event.source) }
            is SelectLocation -> onSelectLocation()
            is ClickFilterItem -> handleClickFilterItems(event)
            is RefreshPromotion -> {
                scheduleJob(RefreshListMode)
            }

            is OnDisplayAreaUpdate -> onGlobalMarkers(event)
            is SetBottomSheetPeekDetailStep -> {
                setBottomSheetPeekHeight()
            }

            is OpenAdvancedFilter -> {
                onAdvancedFilter()
            }

            is SetLocationRequestDialog -> {
                exitLoadingOrSheet(event)
            }

            is RestartJob -> restartJob()

            is RequestLocationFallback -> {
                onRequestLocationFallback()
            }

            is HideLoading -> {
                onHideLoading()
            }

            is SetRequiredLoginPopup -> {
                isLoading.value = false
            }

            is LoadStations -> {
                onLoadSearchQuery()
            }
        }
    }

    fun getSearchText(): String = currentSearchText.value

    fun getSelectedId(): String? = selectedId.value

    /**
     * Returns the launched job so the caller can keep or cancel it.
     */
    fun loadAsync(nearbyMode: Boolean): Job {
        return launch(CoroutineStart.DEFAULT, LoadAsyncBlock(this, nearbyMode))
    }

    /**
     * Cancelling before invoking the factory keeps at most one reload tracked here; with no
     * factory set, the old job is still cancelled and actionJob becomes null. start() is needed
     * for lazily created jobs and has no effect on a job that is already running.
     */
    fun restartJob() {
        actionJob?.cancel()
        val newJob = actionJobFactory?.invoke()
        actionJob = newJob
        newJob?.start()
    }

    /**
     * Writes the flag to the shared QuickFilter.selection, records whether any filter is selected
     * at all, and replaces the matching list entry with a copy so Compose sees the change. A
     * filter that indexOf cannot find leaves the list unchanged.
     */
    fun toggleFilter(filter: QuickFilterState, isSelected: Boolean) {
        val selection = QuickFilter.selection
        selection.setSelected(filter.option.filterFlag, isSelected)
        val selected = selection.hasSelection()
        currentQuickFilterState.value = selected
        val idx = quickFilterItems.indexOf(filter)
        if (idx != -1) {
            quickFilterItems[idx] = filter.copy(isApplied = isSelected)
        }
    }

    fun setRefreshing(refreshing: Boolean) {
        isRefreshing.value = refreshing
    }

    fun update(state: AddressSource<*>) {
        addressState.value = state
    }

    fun emitMapEvent(update: PositionSource) {
        mapController.cameraUpdates.value = update
    }

    // Markers are shuffled before they are published to the map.
    fun List<StationMapItemEntity>.mapToItems(): List<MarkerEntity> {
        // Each item is cast to StationMapAddressEntity, so any other subtype fails here. The
        // marker whose id equals the selected id is flagged as selected, and the shuffled list
        // replaces mapController.markers, so every call republishes all markers.
        val result = map { model ->
            val address = model as StationMapAddressEntity
            val isSelected = getSelectedId() == address.id
            val icon = when (val image = address.icon) {
                is ResourceImage -> ResourceMarkerIcon(image.resId)
                is UrlImage -> UrlMarkerIcon(image.url)
                null -> null
            }
            MarkerEntity(address.id, address.name, latLngEntity = address.location, iconSource = icon, isMarkerSelected = isSelected)
        }.toMutableList()
        Collections.shuffle(result)
        mapController.markers.value = result
        return result
    }

    /**
     * Logged-in users go to the favourites screen by deep link; otherwise an analytics event is
     * logged and isLoading is set, which SetRequiredLoginPopup later clears.
     */
    private fun handleClickFavorite() {
        val isLoggedIn = sessionCache.isLoggedIn
        if (isLoggedIn) {
            val deepLinkUrl = FavoriteStationDestination.FAVORITE_STATION.buildUrl()
            (appNavigator() as NavigationHandler).dispatch(DeepLinkNavigate(deepLinkUrl))
        } else {
            analytics.logEvent(AnalyticsEvent())
            isLoading.value = true
        }
    }

    private fun onInitialLoad() {
        launch(block = InitialLoadBlock(this))
    }

    private fun onMoveToCurrentLocationClicked() {
        launch(block = MoveToCurrentLocationBlock(this))
    }

    private fun onRequestLocationFallback() {
        launch(block = RequestLocationFallbackBlock(this))
    }

    private fun onLoadSearchQuery() {
        launch(block = LoadStationsBlock(this))
    }

    /**
     * Uses the last fetched location, or 0,0 when none is known, logs the click with source
     * "suggest_search" and emits the station position as a one-shot direction request.
     */
    private fun gotoDirection(event: GoToDirection) {
        val station = event.station
        val currentLocation = locationDetail ?: LatLngEntity(0.0, 0.0)
        val location = station.position
        val source = "SUGGEST_SEARCH".lowercase(Locale.ROOT)
        analytics.logEvent(
            StationSearchClickEvent(station.channelKey, station.displayName, station.code, currentLocation, location, source)
        )
        directionState.value = OneShotEvent(location)
    }

    /**
     * The selection is recorded even when no stations are loaded. Otherwise markers are rebuilt
     * from currentStations, which reshuffles and republishes them with the new selected flag, and
     * the camera centres on the clicked marker if its id is found.
     */
    private fun handleClickMarker(id: String, source: MapDetailSource) {
        selectedSource.value = source
        selectedId.value = id
        if (currentStations.isEmpty()) return

        val clicked = currentStations.mapToItems().firstOrNull { it.id == id }
        clicked?.let {
            emitMapEvent(CenterPositionUpdate(it.latLngEntity, false))
        }
    }

    private fun onAdvancedFilter() {
        launch(block = AdvancedFilterContinuation(this))
    }

    private fun handleClickFilterItems(event: ClickFilterItem) {
        launch(block = LandingLocationContinuation(this, event))
    }

    private fun exitLoadingOrSheet(event: SetLocationRequestDialog) {
        // When the event's showingState is true, the address state drops to IdleState before the
        // dialog state is stored.
        if(event.showingState.value){
            update(IdleState)
        }
        sheetState.value = event
    }

    private fun onSelectLocation(){
        launch(block = SelectedLocationContinuation(this))
    }

    /**
     * Only the station sheet is reset to half height; bottomSheetIsExpand is left unchanged.
     */
    private fun setBottomSheetPeekHeight() = run {
        bottomSheetIsExpandStation.value = StationListMode.halfSheetHeight
    }

    private fun onHideLoading(){
        launch(block = HideLoadingFlagSuspend(this))
    }

    /**
     * Changes displayArea on the current configuration object itself. A missing top or bottom
     * keeps the current value, while a missing start or end becomes 0: with current top 40, an
     * event with top=null and start=null gives top 40 and start 0.
     */
    private fun onGlobalMarkers(event: OnDisplayAreaUpdate){
        val current = mapController.configuration.value.displayArea
        val configuration = mapController.configuration.value
        configuration.displayArea = DisplayArea(
            event.displayAreaTop ?: current.top,
            event.displayAreaStart ?: 0,
            event.displayAreaEnd ?: 0,
            event.displayAreaBottom ?: current.bottom,
        )
    }
}
