package app.challenge.rewarddetail

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/** The detail's load job ([kind] 0 on start, 1 on refresh), built not started. */
internal class ChallengeListViewModel(private val viewModel: RewardDetailViewModel, private val kind: Int) : () -> Job {
    override fun invoke(): Job = viewModel.launch(CoroutineStart.LAZY) { viewModel.initChallengeCoroutine() }
}

/** The claim job of a plain (not premium) reward, built not started. */
internal class KeyHandler(private val kind: Int, private val viewModel: RewardDetailViewModel, private val event: RedeemReward) : () -> Job {
    override fun invoke(): Job = viewModel.launch(CoroutineStart.LAZY) { viewModel.claimRewardCoroutine(event.rewardId) }
}
