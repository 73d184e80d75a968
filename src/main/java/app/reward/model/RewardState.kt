package app.reward.model

/** A state of the member reward screen; each state class below extends it. */
abstract class RewardState
