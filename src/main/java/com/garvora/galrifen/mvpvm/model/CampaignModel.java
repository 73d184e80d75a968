/*
 * Holds a campaign entry as public String fields plus a list of sub-campaign entries. At the top
 * level, only wallet_verify_success_type differs from its Java name.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;

import java.util.List;

public class CampaignModel {

    @SerializedName("type")
    public String type;
    @SerializedName("imgtype")
    public String imgtype;
    @SerializedName("size")
    public String size;
    @SerializedName("wallet_verify_success_type")
    public String walletVerifySuccessType;
    @SerializedName("subcampaigndetails")
    public List<SubcampaigndetailsBean> subcampaigndetails;

    /**
     * One sub-campaign entry whose id is a String rather than a number. Its ga_label and image_url
     * keys keep underscores that the Java names drop.
     */
    public static class SubcampaigndetailsBean {

        @SerializedName("ga_label")
        public String gaLabel;
        @SerializedName("image_url")
        public String imageUrl;
        @SerializedName("type")
        public String type;
        @SerializedName("id")
        public String id;
        @SerializedName("imgtype")
        public String imgtype;
    }
}
