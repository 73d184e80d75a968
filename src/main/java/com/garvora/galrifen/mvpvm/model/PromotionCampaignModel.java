/*
 * Holds one promotion campaign, combining payload fields bound by SerializedName with state set in
 * code: a distance, a place list, a nearest position and a local type. The payload field Type and
 * the private mType are independent values. isExpired reads ExpireDate as seconds and compares it
 * with the device clock.
 */
package com.garvora.galrifen.mvpvm.model;

import com.google.android.gms.maps.model.LatLng;
import com.cyneno.android.tool.data.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

public class PromotionCampaignModel implements Serializable {

    /**
     * The field initializer for mType runs first, then this body sets it, so a campaign built here
     * has type TYPE_PRIVILEGE.
     */
    public PromotionCampaignModel() {
        mType = TYPE_PRIVILEGE;
    }

    /**
     * Takes any int; nothing checks it against TYPE_PRIVILEGE or TYPE_BZBS.
     */
    public PromotionCampaignModel(int type) {
        mType = type;
    }

    /**
     * Starts at -1 and is not bound to a payload key.
     */
    public float mDistance = -1;

    public final static int TYPE_PRIVILEGE  = 0;
    public final static int TYPE_BZBS  = 1;

    public ArrayList<PromotionPlaceModel> mPlaces;
    /**
     * Left out of serialization, as LatLng is not Serializable; it only repeats the nearest of
     * mPlaces, and YourPromotionPresenter.findNearestPlace sets it from them.
     */
    public transient LatLng mNearLatLng;

    /**
     * Fields typed Object keep whatever value the parser builds for their key, so code must check
     * the runtime type before using them.
     */
    @SerializedName("Website") public Object Website;
    @SerializedName("PointPerUnit") public int PointPerUnit;
    @SerializedName("HasCrossApp") public boolean HasCrossApp;
    @SerializedName("CrossAppCampaignId") public Object CrossAppCampaignId;
    @SerializedName("IsCheckUserCampaignPermission") public Object IsCheckUserCampaignPermission;
    @SerializedName("UserVisibility") public Object UserVisibility;
    @SerializedName("DayProceed") public int DayProceed;
    @SerializedName("DayRemain") public int DayRemain;
    @SerializedName("FeePerUnit") public int FeePerUnit;
    @SerializedName("NextRedeemDate") public long NextRedeemDate;
    @SerializedName("NextRedeemDatePerCard") public Object NextRedeemDatePerCard;
    @SerializedName("RedeemCountPerCard") public Object RedeemCountPerCard;
    @SerializedName("RedeemMostPerCard") public int RedeemMostPerCard;
    @SerializedName("UserLevel") public Object UserLevel;
    @SerializedName("ParentCategoryId") public Object ParentCategoryId;
    @SerializedName("OtherPointPerUnit") public float OtherPointPerUnit;
    @SerializedName("PointType") public Object PointType;
    @SerializedName("CategorySequence") public int CategorySequence;
    @SerializedName("CategoryName") public String CategoryName;
    @SerializedName("CategoryId") public long CategoryId;
    @SerializedName("MasterCampaignId") public Object MasterCampaignId;
    /**
     * Comes from the payload and is separate from mType below, which only the constructors and
     * setType change.
     */
    @SerializedName("Type") public int Type;
    @SerializedName("RankVote") public Object RankVote;
    @SerializedName("ModifyDate") public int ModifyDate;
    @SerializedName("LocationAgencyId") public int LocationAgencyId;
    @SerializedName("RedeemCount") public int RedeemCount;
    @SerializedName("RedeemMedia") public int RedeemMedia;
    @SerializedName("RedeemMostPerPerson") public int RedeemMostPerPerson;
    @SerializedName("Extra") public String Extra;
    @SerializedName("PriceSold") public int PriceSold;
    @SerializedName("ItemCountSold") public int ItemCountSold;
    @SerializedName("Qty") public int Qty;
    @SerializedName("Discount") public int Discount;
    @SerializedName("OriginalPrice") public int OriginalPrice;
    @SerializedName("PricePerUnit") public int PricePerUnit;
    @SerializedName("IsConditionPass") public boolean IsConditionPass;
    @SerializedName("TracesJson") public Object TracesJson;
    @SerializedName("IsSponsor") public boolean IsSponsor;
    @SerializedName("CurrentDate") public long CurrentDate;
    @SerializedName("ExpireDate") public long ExpireDate;
    @SerializedName("Like") public int Like;
    @SerializedName("Vote") public int Vote;
    @SerializedName("Rating") public Object Rating;
    @SerializedName("Name") public String Name;
    @SerializedName("FullImageUrl") public String FullImageUrl;
    @SerializedName("Caption") public String Caption;
    @SerializedName("AgencyName") public String AgencyName;
    @SerializedName("AgencyId") public int AgencyId;
    @SerializedName("ID") public long ID;

    /**
     * Multiplies ExpireDate by 1000 to compare it in milliseconds with the current time. An
     * ExpireDate of 100 becomes 100000, and the campaign counts as expired only once the clock is
     * strictly past that. An ExpireDate of 0 reads as expired.
     */
    public  boolean isExpired() {
        Calendar c = Calendar.getInstance();
        return c.getTimeInMillis() > ExpireDate * 1000;
    }

    private int mType = -1;
    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }
}
