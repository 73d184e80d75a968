/*
 * Draws the reward history from RewardViewModel's state. A LoadingState shows a retry button, any
 * other state that is not a CategoryUiState shows a spinner, and a CategoryUiState shows the
 * rewards as a lazy list. Paging is driven from the list's tail: a NextPage state adds a trailing
 * item whose effect asks for the next page, and an Error state adds a retry button in its place.
 */
package app.challenge4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.util.ReadAgainOnceApplied
import com.galrifen.android.R
import org.koin.compose.viewmodel.koinViewModel
import uistate.CategoryUiState
import uistate.LoadingState

/**
 * The challenge reward history (ChallengeRewardHistoryRoute): the rewards the member redeemed,
 * newest first, page by page; a reward opens its coupon or transaction detail.
 */
@Composable
fun RewardHistoryScreen() {
    val viewModel = koinViewModel<RewardViewModel>()
    ReadAgainOnceApplied()
    val paging = viewModel.navigationState.value
    // Read here, not in the list's content: that is read at measure, where a background write could change it mid-pass.
    val pages = viewModel.visiblePages.toList()
    Column(Modifier.fillMaxSize()) {
        when (val state = viewModel.rewardState.value) {
            is LoadingState -> TextButton(onClick = { viewModel.onAction(RewardAction.RetryLoad) }) {
                Text(stringResource(R.string.challenge_load_failed))
            }
            !is CategoryUiState<*> -> CircularProgressIndicator(Modifier.padding(16.dp))
            else -> LazyColumn(Modifier.weight(1f)) {
                // Rows are keyed by transaction id so they keep their identity when a page is
                // appended. Lazy list keys must be unique, so two rewards that share a transaction
                // id would break the list.
                items(pages, key = { it.transactionId }) { reward ->
                    Column(Modifier.fillMaxWidth().clickable { viewModel.onAction(GoToRewardDetailPage(reward.rewardId)) }
                        .padding(16.dp).testTag("reward_" + reward.transactionId)) {
                        Text(reward.name, style = MaterialTheme.typography.titleMedium)
                        Text(reward.redeemIsoDateTimeString, style = MaterialTheme.typography.bodySmall)
                    }
                }
                // Lazy items are composed only near the viewport, so this trailing item's effect
                // first runs when the member scrolls to the end of the loaded rows.
                if (paging is NextPage) item {
                    // The effect restarts only when the paging value changes. The page number
                    // comes from consume(), and a null result fetches nothing.
                    LaunchedEffect(paging) { (paging.nextPage.consume() as Int?)?.let { viewModel.onAction(FetchNextPage(it)) } }
                }
                if (paging is Error) item {
                    TextButton(onClick = { viewModel.onAction(RewardAction.RetryLoad) }) { Text(stringResource(R.string.challenge_load_failed)) }
                }
            }
        }
    }
}
