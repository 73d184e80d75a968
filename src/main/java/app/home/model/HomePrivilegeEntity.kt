/*
 * Privilege item; only campaignType is required, and pointPerUnit here is a nullable String, not
 * an Int.
 */
package app.home.model

import com.galrifen.android.redemption.domain.model.CampaignType

data class HomePrivilegeEntity(
    val id: String?,
    val name: String?,
    val campaignType: CampaignType,
    val pointPerUnit: String?,
    val fullImageUrl: String?,
    val thumbnailUrl: String?
)
