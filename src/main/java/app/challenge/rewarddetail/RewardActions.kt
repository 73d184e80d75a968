package app.challenge.rewarddetail

import com.galrifen.android.challenge.R
import com.galrifen.android.challenge.presentation.detail.composable.RewardUiInfo

/**
 * Reward callbacks; [id] selects the behaviour: 0 forwards an event to the view model,
 * 1 builds a reward key, any other value builds the remaining-quantity text.
 */
class RewardActions(private val viewModel: RewardDetailViewModel, private val id: Int) : (Any?) -> Any {
  override fun invoke(value: Any?): Any {
    return when (id) {
      0 -> {
        // Throws ClassCastException unless value is a ChallengeEvent.
        viewModel.onEvent(value as ChallengeEvent)
        Unit
      }
      1 -> {
        val rewardUiInfo = value as RewardUiInfo
        val label = if (rewardUiInfo.isShowRedeemButton) viewModel.router.getString(R.string.reward_redeem) else viewModel.router.getString(R.string.reward_use)
        // The label is part of the key, so redeem and use give different keys for the same reward.
        rewardUiInfo.rewardId + "_" + label
      }
      else -> {
        val rewardUiInfo = value as RewardUiInfo
        // Sold out takes precedence over any remaining count.
        if (rewardUiInfo.isSoldOut) {
          viewModel.router.getString(2131886281)
        } else {
          // A null remaining shows the unlimited text, while 0 shows "0".
          rewardUiInfo.remaining?.toString() ?: viewModel.router.getString(R.string.common_unlimit)
        }
      }
    }
  }
}
