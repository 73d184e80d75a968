/*
 * Holds the state of the favorites screen and handles every screen action through onAction. A
 * refresh loads the favorites, splits them into station and reward lists by isOrderingEnabled, and
 * publishes the list for the selected tab. Removal and add-favorite actions report their progress
 * and result through Compose state. Back and account navigation go through the navigator.
 * Analytics events are sent when a list is shown and when a logged-out user tries to add a
 * favorite.
 */
package app.stationmap.favorite

import app.analytics.AnalyticsLogger
import app.deferred.AnalyticsBundle
import app.language.AppConfig
import app.navigation2.DeepLinkNavigate
import app.navigation2.NavigationHandler
import app.navigation2.OilStationDestination
import app.session.SessionViewModel
import com.galrifen.android.core.navigator.AccountRoute
import com.galrifen.android.stationmap.domain.usecase.AddFavoriteLocationUseCase
import com.galrifen.android.stationmap.domain.usecase.RemoveFavoriteLocationUseCase
import login.SessionStore
import station.StationItem
import com.galrifen.android.stationmap.presentation.favorite.FavoriteStationTab
import uistate.AddressSource
import uistate.CategoryUiState
import uistate.EmptyState
import uistate.Failure
import uistate.IdleState
import uistate.LoadingState
import uistate.Success
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavDestination.Companion.hasRoute

class FavoriteViewModel(private val view: Boolean,
                        private val interactor: FavoriteListSource,
                        internal val useCase: AddFavoriteLocationUseCase,
                        private val staffUpdateUseCase: RemoveFavoriteLocationUseCase,
                        private val storage: SessionStore,
                        private val analyticsUtils: AnalyticsLogger,
                        private val resourceProvider: AppConfig) : SessionViewModel() {

    /**
     * This is a cast, so reading navigator throws if repository is not a NavigationHandler.
     */
    private val navigator: NavigationHandler get() = repository as NavigationHandler

    /**
     * The screen starts on the tab at STATION_SERVICE's position in the entries.
     */
    internal val selectedTabState = mutableIntStateOf(FavoriteStationTab.entries.indexOf(FavoriteStationTab.STATION_SERVICE))

    // Ids of locations removed from the favorites
    internal val lifeCiclePause = mutableStateListOf<String>()

    /**
     * Both lists are refilled only on a successful RefreshFavorites. Items without ordering go to
     * stationFavorite and items with ordering go to rewardFavorite.
     */
    internal var stationFavorite: List<StationItem> = listOf()
    internal var rewardFavorite: List<StationItem> = listOf()

    /**
     * Goes Idle, then Empty while loading, then CategoryUiState with the tab's list on success, or
     * LoadingState holding the throwable on failure.
     */
    internal val favoriteState: MutableState<AddressSource<*>> = mutableStateOf(IdleState)
    /**
     * Set to Unit when a logged-out user adds a favorite, and cleared by ClearError.
     */
    private val error: MutableState<Unit?> = mutableStateOf(null)

    internal val pendingState: MutableState<AddressSource<*>> =
        mutableStateOf(IdleState)

    /**
     * During a removal this is EmptyState while it runs, then CategoryUiState(Unit) on success or
     * LoadingState with the throwable on failure.
     */
    internal val addFavoriteResult: MutableState<AddressSource<*>> = mutableStateOf(IdleState)

    /**
     * A null or empty value means no location is selected, and Back relies on this.
     */
    private val selectedLocation: MutableState<String?> = mutableStateOf(null)

    // Get current favorite list based on selected tab
    private fun getCurrentFavoriteList(): CategoryUiState<List<StationItem>> {
        // Every tab other than STATION_SERVICE shows rewardFavorite.
        return when (FavoriteStationTab.entries[selectedTabState.intValue]) {
            FavoriteStationTab.STATION_SERVICE -> CategoryUiState(stationFavorite)
            else -> CategoryUiState(rewardFavorite)
        }
    }

    fun onAction(action: PromotionUpdate) {
        when (action) {
            is TabSelected -> {
                // The index is not checked, so an out-of-range value makes the later entries
                // lookups throw.
                selectedTabState.intValue = action.index
                // Show the list of the newly selected tab once favorites are loaded
                val s = favoriteState
                val current = s.value
                // The list is swapped only when a list is already shown, so a loading or failed
                // state is left as it is.
                if (current is CategoryUiState) {
                    s.value = getCurrentFavoriteList()
                }
                // This also logs before the first load, and then the count is 0.
                logFavoriteListViewed()
            }

            is AddFavorite -> {
                // Only logged-in users reach the toggle. Others get a login-popup event and an
                // error signal instead.
                if (storage.isLoggedIn) {
                    launch { ToggleFavoriteJob(this@FavoriteViewModel, action.locationId, action.sor).run() }
                } else {
                    val event = AnalyticsBundle("station_login_popup_viewed")
                    analyticsUtils.logEvent(event)
                    error.value = Unit
                }
            }

            is RemoveFavorite -> launch {
                pendingState.value = IdleState
                addFavoriteResult.value = IdleState
                // EmptyState marks the removal as running until the use case returns.
                addFavoriteResult.value = EmptyState
                when (val r = staffUpdateUseCase.removeFavoriteLocation(action.stationId)) {
                    is Success -> {
                        // Removed ids are appended without any check for duplicates.
                        lifeCiclePause.add(action.stationId ?: ""
                        )
                        addFavoriteResult.value = CategoryUiState(Unit)
                    }

                    is Failure -> addFavoriteResult.value = LoadingState(r.throwable)
                }
            }

            is RefreshFavorites -> {
                launch {
                    favoriteState.value = EmptyState
                    when (val result = interactor.getFavorites()) {
                        is Success -> {
                            // Entries that are not StationItem are dropped. For example, three
                            // items with two ordering-enabled give one station favorite and two
                            // reward favorites.
                            val newFavorites = result.data.filterIsInstance<StationItem>()
                            stationFavorite = newFavorites.filter { !it.isOrderingEnabled }
                            rewardFavorite = newFavorites.filter { it.isOrderingEnabled }
                            // The count is logged from the new lists before the state is
                            // published.
                            logFavoriteListViewed()
                            favoriteState.value = getCurrentFavoriteList()
                        }

                        is Failure -> {
                            favoriteState.value = LoadingState(result.throwable)
                        }
                    }
                }
            }

            is SelectLocation -> {
                // SelectLocation(null) clears the selection and resets both result states.
                selectedLocation.value = action.location
                pendingState.value = IdleState
                addFavoriteResult.value = IdleState
            }

            is ClearError -> error.value = null

            is Back -> {
                // Back clears the selection first, so a second Back navigates up.
                if (selectedLocation.value.isNullOrEmpty()) {
                    navigator.navigateUp()
                } else {
                    onAction(SelectLocation(null))
                }
            }

            is NavigateAccount -> {
                // This is null when there is no back stack entry. Only true dispatches the deep
                // link, and null or false falls back to Back.
                val hasRoute =
                    navigator.secondNavController.currentBackStackEntry?.destination?.hasRoute(
                        AccountRoute::class
                    )
                if (hasRoute == true) {
                    navigator.dispatch(DeepLinkNavigate(OilStationDestination.route()))
                } else {
                    onAction(Back)
                }
            }
        }
    }

    /**
     * The count comes from the list of the currently selected tab.
     */
    private fun logFavoriteListViewed() {
        val tab = FavoriteStationTab.entries[selectedTabState.intValue]
        val count = when (tab) {
            FavoriteStationTab.STATION_SERVICE -> stationFavorite.size
            else -> rewardFavorite.size
        }
        val tabName = resourceProvider.getLocalizedString(tab.titleRes)

        // view chooses the event name, station or account, and both events carry the same tab_name
        // and fav_amount values.
        if (view) {
            val event = AnalyticsBundle("station_fav_list_viewed")
            event.bundle.putString("tab_name", tabName)
            event.bundle.putInt("fav_amount", count)
            analyticsUtils.logEvent(event)
        } else {
            val event = AnalyticsBundle("account_fav_list_viewed")
            event.bundle.putString("tab_name", tabName)
            event.bundle.putInt("fav_amount", count)
            analyticsUtils.logEvent(event)
        }
    }

}
