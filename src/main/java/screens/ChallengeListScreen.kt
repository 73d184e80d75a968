/*
 * Draws the challenge list and a variant that first opens the reward history. observeRequestState
 * reads uiState, the tabs, the selected tab and the challenges from ChallengeViewModel at the top.
 * It shows a spinner for Loading, a retry button for LoadFailed, and the list for every other
 * state. User actions go back through onAction. Paging is driven by a footer item whose effect is
 * keyed on the list size. redirectToRewardHistory dispatches ChallengeRewardHistory once per saved
 * state and then composes the list beneath.
 */
package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.challenge.ui.ChallengeLoadMore
import app.compose.util.ReadAgainOnceApplied
import app.challenge.ui.ChallengeRewardHistory
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import app.challenge.ui.ChallengeViewModel
import app.challenge.ui.GoToDetail
import app.challenge.ui.OnTabChanged
import com.galrifen.android.R
import liststate.CanLoadMore
import liststate.LoadFailed
import liststate.LoadMoreFailed
import liststate.Loading

/**
 * The challenge list (ChallengeRoute): the status tabs, then the selected tab's challenges (name,
 * score of target, progress, days left); a challenge opens its detail; reaching the end loads the
 * next page while one exists.
 */
@Composable
fun observeRequestState(viewModel: ChallengeViewModel) {
    ReadAgainOnceApplied()
    val state = viewModel.uiState.value
    val selected = viewModel.selectedTab.value
    val tabs = viewModel.tabs.value
    // Read here, not in the list's content: that is read at measure, where a background write could change it mid-pass.
    val challenges = viewModel.challenges.value
    Column(Modifier.fillMaxSize()) {
        // The tab's position in tabs is its index, so the tab order comes from the view model's
        // list.
        TabRow(selectedTabIndex = tabs.indexOf(selected)) {
            tabs.forEach { tab ->
                Tab(selected = tab == selected, onClick = { viewModel.onAction(OnTabChanged(tab)) },
                    modifier = Modifier.testTag("challenge_tab_" + tab.name), text = { Text(stringResource(tab.titleRes)) })
            }
        }
        // Only Loading and LoadFailed replace the list. CanLoadMore and LoadMoreFailed both still
        // show the list and only add a footer.
        when (state) {
            is Loading -> CircularProgressIndicator(Modifier.padding(16.dp))
            is LoadFailed -> TextButton(onClick = { viewModel.reload() }) { Text(stringResource(R.string.challenge_load_failed)) }
            else -> LazyColumn(Modifier.weight(1f)) {
                // Keying by id keeps each row's state tied to its challenge when pages are
                // appended.
                items(challenges, key = { it.id }) { item ->
                    Column(Modifier.fillMaxWidth().clickable { viewModel.onAction(GoToDetail(item.id)) }.padding(16.dp).testTag("challenge_" + item.id)) {
                        Text(item.challengeName, style = MaterialTheme.typography.titleMedium)
                        // The display score, the target and the unit are joined as text, for
                        // example "30/100 km" for a score of 30 against a target of 100.
                        Text("${item.currentScoreDisplay}/${item.scoreTarget} ${item.unit}")
                        // The progress is passed as a lambda, so the value is read when the bar
                        // draws.
                        LinearProgressIndicator(progress = { item.progress }, modifier = Modifier.fillMaxWidth())
                        // The lowercased name of remainingTimeType is the second format argument
                        // after the remaining days.
                        Text(stringResource(R.string.challenge_time_left, item.remainingDay, item.remainingTimeType.name.lowercase()))
                    }
                }
                // The effect runs when the footer is first composed, which is when the end is
                // reached, and again only after the list size changes. A load that adds no rows
                // therefore does not repeat.
                if (state is CanLoadMore) item { LaunchedEffect(viewModel.challenges.value.size) { viewModel.onAction(ChallengeLoadMore) } }
                // If loading more fails, the footer becomes a retry button that sends the same
                // ChallengeLoadMore action.
                if (state is LoadMoreFailed) item {
                    TextButton(onClick = { viewModel.onAction(ChallengeLoadMore) }) { Text(stringResource(R.string.challenge_load_failed)) }
                }
            }
        }
    }
}

/**
 * ChallengeListRedirectToRewardHistoryRoute: the challenge list, which opens the reward history on
 * top of itself once (coming back shows the list).
 */
@Composable
fun redirectToRewardHistory(viewModel: ChallengeViewModel) {
    // rememberSaveable keeps the flag across configuration changes and back-stack restores, so
    // returning from the history does not open it again.
    var redirected by rememberSaveable { mutableStateOf(false) }
    // LaunchedEffect(Unit) runs each time this composable enters composition, and the flag limits
    // the redirect to the first time.
    LaunchedEffect(Unit) {
        if (!redirected) {
            // The flag is set before dispatching, so a later run of the effect sees it already
            // true.
            redirected = true
            viewModel.onAction(ChallengeRewardHistory)
        }
    }
    // The list is always composed, so it sits under the reward history while that is open.
    observeRequestState(viewModel)
}
