package app.challenge.ui

import androidx.compose.runtime.mutableStateOf
import app.challenge.data.ChallengeListSource
import app.challenge2.ChallengeListItemEntity
import app.navigation2.NavigationHandler
import app.session.SessionViewModel
import com.galrifen.android.challenge.presentation.challengelist.ChallengeListTabsItem
import com.galrifen.android.core.navigator.ChallengeDetailRoute
import com.galrifen.android.core.navigator.ChallengeRewardHistoryRoute
import kotlinx.coroutines.Job
import liststate.ChallengeListState
import liststate.Loading

/** Events of the challenge list screen. */
sealed class ChallengeEvent

/** The list reached its end while a next page exists. */
object ChallengeLoadMore : ChallengeEvent()

/** Opens the reward history. */
object ChallengeRewardHistory : ChallengeEvent()

/**
 * The challenge list (ChallengeRoute): the selected tab's challenges page by page
 * ([ChallengeRefreshAction] loads the first page, [ChallengeLoadMoreAction] appends the next).
 * [id] is the route's challenge id.
 */
class ChallengeViewModel(val id: String?, val source: ChallengeListSource) : SessionViewModel() {
    val uiState = mutableStateOf<ChallengeListState>(Loading())
    val selectedTab = mutableStateOf(ChallengeListTabsItem.MISSION_PROGRESS)
    val tabs = mutableStateOf(ChallengeListTabsItem.entries.toList())
    val challenges = mutableStateOf<List<ChallengeListItemEntity>>(emptyList())
    var nextPage: Int? = 1
    var loadMoreJob: Job = Job()
    private var reloadJob: Job? = null

    init {
        reload()
    }

    /** Loads the selected tab again from its first page. */
    fun reload() {
        // The previous tab's first page must not land after this one.
        reloadJob?.cancel()
        nextPage = 1
        uiState.value = Loading()
        reloadJob = launch { ChallengeRefreshAction(this@ChallengeViewModel)(this) }
    }

    fun onAction(event: ChallengeEvent) {
        when (event) {
            is OnTabChanged -> {
                // A page still loading for the old tab must not land in the new one.
                loadMoreJob.cancel(null)
                selectedTab.value = event.tab
                reload()
            }
            is GoToDetail -> (repository as NavigationHandler).navController.navigate(ChallengeDetailRoute(event.id))
            ChallengeRewardHistory -> (repository as NavigationHandler).navController.navigate(ChallengeRewardHistoryRoute.INSTANCE)
            ChallengeLoadMore -> loadMoreJob = launch { ChallengeLoadMoreAction(this@ChallengeViewModel)(this) }
        }
    }
}
