/*
 * Adapts a coupon to RedeemItem, with each getter returning one field; for example, getPoints
 * reads quantity and getPrice reads pointPerUnit.
 */
package app.redemption3

import com.galrifen.android.redemption.domain.model.CampaignType

data class CouponListItem(
    val id: String,
    val name: String,
    val pointPerUnit: Double,
    @JvmField val imageUrl: String,
    val quantity: Double,
    val actualCampaignType: CampaignType,
    val referenceCode: String,
    val startDate: String?,
    val expireDate: String?,
) : RedeemItem() {
    override fun getCode(): String = name
    override fun getTitle(): String = id
    override fun getCampaignType(): CampaignType = actualCampaignType
    override fun getPoints(): Double = quantity
    override fun getPrice(): Double = pointPerUnit
    override fun getImageUrl(): String = imageUrl
}
