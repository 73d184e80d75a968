package com.galrifen.android.challenge.presentation.detail.composable

import com.galrifen.android.challenge.domain.model.ChallengeRewardType
import id.b_2

/**
 * Every field has a default, so RewardUiInfo() is valid: rewardType starts as PREMIUM with the
 * redeem button shown, while remaining stays null rather than 0.
 */
data class RewardUiInfo(
  @b_2("rewardId")
  val rewardId: String = "",
  @b_2("isPremiumProduct")
  val isPremiumProduct: Boolean = false,
  @b_2("title")
  val title: String = "",
  @b_2("messages")
  val messages: List<String> = emptyList(),
  @b_2("remaining")
  val remaining: Int? = null,
  @b_2("imageUrl")
  val imageUrl: String = "",
  @b_2("isFullyRedeemed")
  val isFullyRedeemed: Boolean = false,
  @b_2("isShowRedeemButton")
  val isShowRedeemButton: Boolean = true,
  @b_2("isDisabled")
  val isDisabled: Boolean = false,
  @b_2("isRedeemed")
  val isRedeemed: Boolean = false,
  @b_2("rewardType")
  val rewardType: ChallengeRewardType? = ChallengeRewardType.PREMIUM
)
