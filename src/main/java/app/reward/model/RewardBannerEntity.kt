/*
 * A value-equal record of a banner's url, id and campaign type.
 */
package app.reward.model

import com.galrifen.android.redemption.domain.model.CampaignType

data class RewardBannerEntity(val url: String, val id: String, val campaignType: CampaignType)
