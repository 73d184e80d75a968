package app.stationmap.favorite

import app.analytics.AnalyticsLogger
import app.analytics3.AnalyticsEvent
import app.language.AppConfig
import app.navigation2.DeepLinkNavigate
import app.navigation2.OilStationDestination
import app.session.SessionViewModel
import com.galrifen.android.core.navigator.AccountRoute
import com.galrifen.android.stationmap.domain.usecase.FavoriteLocationRemover
import com.galrifen.android.stationmap.domain.usecase.FavoriteUseCase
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
                        private val interactor: FavoriteThemedIcon,
                        private val useCase: FavoriteUseCase,
                        private val staffUpdateUseCase: FavoriteLocationRemover,
                        private val storage: ParamsParser,
                        private val analyticsUtils: AnalyticsLogger,
                        private val resourceProvider: AppConfig) : SessionViewModel() {

    private val selectedTabState = mutableIntStateOf(FavoriteStationTab.entries.indexOf(FavoriteStationTab.STATION_SERVICE))

    // Ids of locations removed from the favorites
    private val lifeCiclePause = mutableStateListOf<String>()

    private var stationFavorite: List<StationItem> = listOf()
    private var rewardFavorite: List<StationItem> = listOf()

    private val favoriteState: MutableState<AddressSource> = mutableStateOf(IdleState)
    private val error: MutableState<Unit?> = mutableStateOf(null)

    private val pendingState: MutableState<AddressSource> =
        mutableStateOf(IdleState)

    private val addFavoriteResult: MutableState<AddressSource> = mutableStateOf(IdleState)

    private val selectedLocation: MutableState<String?> = mutableStateOf(null)

    // Get current favorite list based on selected tab
    private fun getCurrentFavoriteList(): CategoryUiState {
        // Every tab other than STATION_SERVICE shows rewardFavorite.
        return when (FavoriteStationTab.entries[selectedTabState.intValue]) {
            FavoriteStationTab.STATION_SERVICE -> CategoryUiState(stationFavorite)
            else -> CategoryUiState(rewardFavorite)
        }
    }

    fun onAction(action: PromotionUpdate) {
        when (action) {
            is TabSelected -> {
                selectedTabState.intValue = action.index
                // Show the list of the newly selected tab once favorites are loaded
                val s = favoriteState
                val current = s.value
                // Swaps the list only once favorites have loaded. Loading, failure and idle states
                // are left as they are, so a tab switch cannot hide a spinner or an error.
                if (current is CategoryUiState) {
                    s.value = getCurrentFavoriteList()
                }
                logFavoriteListViewed()
            }

            is AddFavorite -> {
                // Signed-out users get an analytics event and an error flag, and no toggle job is
                // launched.
                if (storage.isLoggedIn()) {
                    launchDefault { ToggleFavoriteJob(action.locationId, action.sor) }
                } else {
                    val event = AnalyticsEvent()
                    analyticsUtils.logEvent(event)
                    error.value = Unit
                }
            }

            is RemoveFavorite -> launchDefault {
                // Results are reset before the remover runs. EmptyState marks a request in flight,
                // as in RefreshFavorites.
                pendingState.value = IdleState
                addFavoriteResult.value = IdleState
                addFavoriteResult.value = EmptyState
                when (val r = staffUpdateUseCase.removeFavoriteLocation(action.stationId)) {
                    is Success -> {
                        // A null stationId is recorded as "".
                        lifeCiclePause.add(action.stationId ?: ""
                        )
                        addFavoriteResult.value = CategoryUiState(Unit)
                    }

                    is Failure -> addFavoriteResult.value = LoadingState(r.throwable)
                }
            }

            is RefreshFavorites -> {
                launchDefault {
                    favoriteState.value = EmptyState
                    when (val result = interactor.fetchFavorites()) {
                        is Success -> {
                            // Entries that are not StationItem are dropped. Both tab lists are
                            // rebuilt from the same fetch, split by isAccountFavorite.
                            val newFavorites = result.data.filterIsInstance<StationItem>()
                            stationFavorite = newFavorites.filter { !it.isAccountFavorite }
                            rewardFavorite = newFavorites.filter { it.isAccountFavorite }
                            // Logged after both lists are replaced, so fav_amount counts the new
                            // data.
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
                selectedLocation.value = action.location
                pendingState.value = IdleState
                addFavoriteResult.value = IdleState
            }

            is ClearError -> error.value = null

            is Back -> {
                // With a location selected, Back first clears the selection and its pending
                // results instead of leaving the screen.
                if (selectedLocation.value.isNullOrEmpty()) {
                    navigator.navigateUp()
                } else {
                    onAction(SelectLocation(null))
                }
            }

            is NavigateAccount -> {
                val hasRoute =
                    navigator.secondNavController.currentBackStackEntry?.destination?.hasRoute(
                        AccountRoute::class
                    )
                // A missing back stack entry makes hasRoute null, which is handled like false.
                if (hasRoute == true) {
                    navigator.dispatch(DeepLinkNavigate(OilStationDestination.route()))
                } else {
                    onAction(Back)
                }
            }
        }
    }

    private fun logFavoriteListViewed() {
        val tab = FavoriteStationTab.entries[selectedTabState.intValue]
        val count = when (tab) {
            FavoriteStationTab.STATION_SERVICE -> stationFavorite.size
            else -> rewardFavorite.size
        }
        val tabName = resourceProvider.getLocalizedString(tab.titleRes)

        // The event name depends on view. Both events carry the same tab_name and fav_amount.
        if (view) {
            val event = StationEvent("station_fav_list_viewed")
            event.bundle.putString("tab_name", tabName)
            event.bundle.putInt("fav_amount", count)
            analyticsUtils.logEvent(event)
        } else {
            val event = StationEvent("account_fav_list_viewed")
            event.bundle.putString("tab_name", tabName)
            event.bundle.putInt("fav_amount", count)
            analyticsUtils.logEvent(event)
        }
    }

}
