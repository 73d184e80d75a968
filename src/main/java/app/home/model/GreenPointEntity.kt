/*
 * Points summary mixing guest texts with member points, expiry and level; progress is the only
 * field that cannot be null.
 */
package app.home.model

import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel

data class GreenPointEntity(
    val guestTitle: String?,
    val guestDescription: String?,
    val guestRemark: String?,
    val guestImageUrl: String?,
    val currentPoint: String?,
    val progress: Float,
    val expirePoint: String?,
    val expireDate: String?,
    val userLevelSegmentName: String?,
    val userLevel: UserMemberLevel?
)
