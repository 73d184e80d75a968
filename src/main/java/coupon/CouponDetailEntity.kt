/*
 * Holds one coupon's redeem, validity, activation and serial data. Five properties are var, so the
 * expiry countdown, activation flags, serial and end timestamp can change after construction.
 */
package coupon

import com.galrifen.android.reward.domain.usecase.CouponCampaignType

/**
 * The var properties are in the primary constructor, so changing them also changes equals and
 * hashCode.
 */
data class CouponDetailEntity(
    val id: String,
    val redeemKey: String,
    val referenceCode: String?,
    val name: String,
    val detail: String?,
    val condition: String?,
    val quantity: Double?,
    val pointPerUnit: Double?,
    val startDate: String?,
    val expireDate: String?,
    val imageUrl: String,
    val campaignType: CouponCampaignType,
    var expiredIn: Long?,
    val isUsed: Boolean,
    val isExpired: Boolean,
    var isNeedActivation: Boolean,
    var isActivate: Boolean,
    var serial: String?,
    var endedAtTimeStamp: Long?
) {
    /**
     * Hand-written in place of the data-class default; it lists all nineteen properties in
     * declaration order, so a new constructor property must be added here too.
     */
    override fun toString(): String =
        "MyCouponDetailEntity(id=$id, redeemKey=$redeemKey, referenceCode=$referenceCode, name=$name" +
            ", detail=$detail, condition=$condition, quantity=$quantity, pointPerUnit=$pointPerUnit" +
            ", startDate=$startDate, expireDate=$expireDate, imageUrl=$imageUrl, campaignType=$campaignType" +
            ", expiredIn=$expiredIn, isUsed=$isUsed, isExpired=$isExpired, isNeedActivation=$isNeedActivation" +
            ", isActivate=$isActivate, serial=$serial, endedAtTimeStamp=$endedAtTimeStamp)"
}
