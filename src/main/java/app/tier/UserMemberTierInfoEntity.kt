package app.tier

/**
 * The reward tab's tier summary: the member card and progress sections, and the progress of the
 * member's current tier (null when the regular progress is not shown).
 */
data class UserMemberTierInfoEntity(
    val memberInfo: UserTierMemberUiInfo,
    val tierProgress: HomeDataContinuation?,
)
