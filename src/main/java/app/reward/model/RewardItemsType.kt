package app.reward.model

/** The reward list's placeholder for its donation section. */
object RewardItemsType : RewardState()
