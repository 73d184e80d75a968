package app.redemption3

import com.galrifen.android.redemption.domain.model.CampaignType

data class CouponListItem(
    val id: String,
    val name: String,
    val pointPerUnit: Double,
    override val imageUrl: String,
    val quantity: Double,
    val actualCampaignType: CampaignType,
    val referenceCode: String,
    val startDate: String?,
    val expireDate: String?,
) : RedeemItem() {
    /**
     * Maps onto RedeemItem as follows: code is name, title is id, points is quantity and price is
     * pointPerUnit.
     */
    override val code: String
        get() = name
    override val title: String
        get() = id

    override val campaignType: CampaignType
        get() = actualCampaignType
    override val points: Double
        get() = quantity
    override val price: Double
        get() = pointPerUnit
}
