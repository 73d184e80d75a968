/*
 * Carries the display values of one challenge reward, which Gson reads and writes under keys
 * identical to its property names.
 */
package com.galrifen.android.challenge.presentation.detail.composable

import com.galrifen.android.challenge.domain.model.ChallengeRewardType
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so RewardUiInfo() needs no arguments: isShowRedeemButton starts
 * true, rewardType PREMIUM and remaining null, while the other flags start false.
 */
data class RewardUiInfo(
  @SerializedName("rewardId")
  val rewardId: String = "",
  @SerializedName("isPremiumProduct")
  val isPremiumProduct: Boolean = false,
  @SerializedName("title")
  val title: String = "",
  @SerializedName("messages")
  val messages: List<String> = emptyList(),
  @SerializedName("remaining")
  val remaining: Int? = null,
  @SerializedName("imageUrl")
  val imageUrl: String = "",
  @SerializedName("isFullyRedeemed")
  val isFullyRedeemed: Boolean = false,
  @SerializedName("isShowRedeemButton")
  val isShowRedeemButton: Boolean = true,
  @SerializedName("isDisabled")
  val isDisabled: Boolean = false,
  @SerializedName("isRedeemed")
  val isRedeemed: Boolean = false,
  @SerializedName("rewardType")
  val rewardType: ChallengeRewardType? = ChallengeRewardType.PREMIUM
)
