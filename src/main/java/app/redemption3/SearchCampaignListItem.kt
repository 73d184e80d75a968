/*
 * Holds one search result entry as a RedeemItem, mapping RedeemItem's getters onto its own
 * constructor fields with no computation or null handling.
 */
package app.redemption3

import com.galrifen.android.redemption.domain.model.CampaignType

data class SearchCampaignListItem(
    val id: String,
    val name: String,
    val pointPerUnit: Double,
    @JvmField val imageUrl: String,
    val quantity: Double,
    val actualCampaignType: CampaignType,
    val referenceCode: String,
    val startDate: String?,
    val expireDate: String?,
    val categoryId: String?,
    val categoryName: String?
) : RedeemItem() {

    override fun getTitle(): String = id
    override fun getCode(): String = name
    override fun getPoints(): Double = quantity
    override fun getPrice(): Double = pointPerUnit
    override fun getImageUrl(): String = imageUrl
    override fun getCampaignType(): CampaignType = actualCampaignType
}
