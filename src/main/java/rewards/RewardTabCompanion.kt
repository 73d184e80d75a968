package rewards

/** RewardTab's companion; its callers use no member of it. */
class RewardTabCompanion
