/*
 * Event object carrying a campaign id, returned unchanged by getCampaignId.
 */
package com.garvora.galrifen.eventBus;

public class QuestionnaireEventBus {

    private String mCampaignId;

    public QuestionnaireEventBus(String campaignId) {
        mCampaignId = campaignId;
    }

    public String getCampaignId() {
        return mCampaignId;
    }

}
