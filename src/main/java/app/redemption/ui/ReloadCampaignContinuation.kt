/*
 * Fetches detail for the view model's current campaignId; returns null when fetchCampaignDetail
 * returns null.
 */
package app.redemption.ui

import app.redemption3.RedemptionItemDetailWrapper

internal suspend fun RedemptionDetailViewModel.ReloadCampaignContinuation(): RedemptionItemDetailWrapper? =
    fetchCampaignDetail(
        campaignId
    )        // Reload data
