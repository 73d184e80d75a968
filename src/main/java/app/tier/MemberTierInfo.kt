package app.tier

import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel

/**
 * A tier's progress as the home and reward tabs show it: the member's level and how far (0 to 1)
 * the member is towards the next tier. The tier models name it HomeDataContinuation.
 */
data class MemberTierInfo(
    val memberLevel: UserMemberLevel?,
    val progress: Float,
)

typealias HomeDataContinuation = MemberTierInfo
