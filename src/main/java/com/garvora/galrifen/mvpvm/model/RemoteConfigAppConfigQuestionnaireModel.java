package com.garvora.galrifen.mvpvm.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Each field carries both Gson and cyneno SerializedName with one key; keep the two in step when
 * renaming. Fields left unset keep the Java defaults false, 0 or null.
 */
public class RemoteConfigAppConfigQuestionnaireModel {

    @SerializedName("is_show_questionnaire")
    @com.cyneno.android.tool.data.annotations.SerializedName("is_show_questionnaire")
    public boolean isShowQuestionnaire;
    @SerializedName("time_to_show")
    @com.cyneno.android.tool.data.annotations.SerializedName("time_to_show")
    public int timeToShow;
    @SerializedName("invite_msg")
    @com.cyneno.android.tool.data.annotations.SerializedName("invite_msg")
    public String inviteMsg;
    @SerializedName("product_part")
    @com.cyneno.android.tool.data.annotations.SerializedName("product_part")
    public ArrayList<String> productPart;
    @SerializedName("reward_campaign_id")
    @com.cyneno.android.tool.data.annotations.SerializedName("reward_campaign_id")
    public String rewardCampaignId;

}
