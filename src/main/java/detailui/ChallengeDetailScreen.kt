/*
 * Draws the challenge detail page from RewardDetailViewModel's values and sends the user's taps
 * back through handleAction. pageState chooses between a spinner, a retry button and the content.
 * Within the content, screenState adds the result of the last claim below the rewards. Taps
 * dispatch RefreshAction, RedeemReward or BackAction.
 */
package detailui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.challenge.rewarddetail.BackAction
import app.challenge.rewarddetail.RedeemReward
import app.challenge.rewarddetail.RefreshAction
import app.challenge.rewarddetail.RewardDetailViewModel
import com.galrifen.android.R
import uistate.CategoryUiState
import uistate.EmptyState
import uistate.ErrorState
import uistate.IdleState

/**
 * The challenge detail (ChallengeDetailRoute): name, description, status, each mission's progress
 * and the rewards, a reached one with its redeem button; a claimed reward is announced until seen.
 */
@Composable
internal fun ShowChallengeHeaderBackground(viewModel: RewardDetailViewModel) {
    // Idle and empty pages both show only a spinner, and an error offers a retry that dispatches
    // RefreshAction; any other page state draws nothing.
    when (val page = viewModel.pageState.value) {
        is IdleState, is EmptyState -> CircularProgressIndicator(Modifier.padding(16.dp))
        is ErrorState -> TextButton(onClick = { viewModel.handleAction(RefreshAction) }) { Text(stringResource(R.string.challenge_load_failed)) }
        is CategoryUiState<*> -> Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(viewModel.challengeName.value, style = MaterialTheme.typography.titleLarge)
            Text(viewModel.description.value)
            Text(viewModel.periodText.value, style = MaterialTheme.typography.labelLarge)
            Text(viewModel.ruleText.value, style = MaterialTheme.typography.bodySmall)
            viewModel.missionView.forEach { mission ->
                Text(mission.title, style = MaterialTheme.typography.titleMedium)
                // progress is passed as a lambda and read when the bar draws; the indicator
                // expects a fraction from 0 to 1.
                LinearProgressIndicator(progress = { mission.progress }, modifier = Modifier.fillMaxWidth())
                // toInt drops any fraction, so a score of 12.9 would show as 12.
                Text("${mission.currentScore.toInt()} ${mission.unit}")
            }
            viewModel.rewardView.forEach { reward ->
                Text(reward.title, style = MaterialTheme.typography.titleMedium)
                reward.messages.forEach { Text(it, style = MaterialTheme.typography.bodySmall) }
                when {
                    // Redeemed takes priority over every other flag; the button needs all three
                    // conditions below, and a reward that fails them shows no action at all.
                    reward.isRedeemed -> Text(stringResource(R.string.challenge_reward_redeemed))
                    // The test tag joins the fixed prefix and the reward id, as in
                    // reward_redeem_42, so each reward's button can be found on its own.
                    reward.isShowRedeemButton && !reward.isDisabled && !reward.isFullyRedeemed -> Button(
                        onClick = { viewModel.handleAction(RedeemReward(reward.rewardId, reward.isPremiumProduct)) },
                        modifier = Modifier.testTag("reward_redeem_" + reward.rewardId),
                    ) { Text(stringResource(R.string.challenge_reward_redeem)) }
                }
            }
            // The last claim's result: a success shows the claimed text, and tapping it dispatches
            // BackAction; a failure shows an error line; any other state adds nothing.
            when (val claim = viewModel.screenState.value) {
                is CategoryUiState<*> -> TextButton(onClick = { viewModel.handleAction(BackAction) }) {
                    // The claim data goes into the string resource's argument through toString.
                    Text(stringResource(R.string.challenge_reward_claimed, claim.data.toString()))
                }
                is ErrorState -> Text(stringResource(R.string.challenge_claim_failed), color = MaterialTheme.colorScheme.error)
                else -> {}
            }
        }
        else -> {}
    }
}
