/*
 * Earn-more item; only campaignType is required, and pointPerUnit here is a nullable Int.
 */
package app.home.model

import com.galrifen.android.redemption.domain.model.CampaignType

data class EarnMoreEntity(
    val id: String?,
    val name: String?,
    val pointPerUnit: Int?,
    val thumbnailUrl: String?,
    val categoryId: String?,
    val categoryName: String?,
    val campaignType: CampaignType
)
