/*
 * One birthday promotion with its redeem status; only affectedDate may be null.
 */
package promotion.model

import com.galrifen.android.promotion.domain.model.BirthDayRedeemStatus

data class PromotionBirthDayEntity(
    val id: String,
    val title: String,
    val affectedDate: String?,
    val imageUrl: String,
    val redeemStatus: BirthDayRedeemStatus
)
