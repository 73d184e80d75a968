/*
 * Holds the details of one campaign as public fields, each tagged with a @SerializedName key
 * string kept apart from the Java name, so renaming a field does not change its key. There are no
 * methods: callers read and write the fields directly, and nothing here checks that prices,
 * points, counts or dates agree with one another. Pictures carries nested PicturesBean entries.
 * Primitive fields that are never assigned stay 0 or false, and reference fields stay null.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;

import java.util.List;

/**
 * Fields typed Object take whatever value they are given, so code reading Rating, Redeems,
 * CoolDown and similar fields must check the runtime type before casting. Every key string equals
 * its field name letter for letter except updated_points and updated_points_other.
 */
public class CampaignDetailModel {

    /**
     * An int ID that is never assigned reads as 0, and this class cannot tell that apart from a
     * real zero.
     */
    @SerializedName("ID")
    public int ID;
    /**
     * CategoryID and CategoryId further down are two separate fields whose keys differ only in
     * letter case. Each keeps its own value, and nothing copies one into the other.
     */
    @SerializedName("CategoryID")
    public int CategoryID;
    @SerializedName("Type")
    public int Type;
    /**
     * Name, Detail and Condition are the base texts. The points-only, baht-only, TH and EN
     * variants below are separate fields, and unlike ContentsModel no getter here chooses among
     * them by language.
     */
    @SerializedName("Name")
    public String Name;
    @SerializedName("Caption")
    public String Caption;
    @SerializedName("Detail")
    public String Detail;
    @SerializedName("Condition")
    public String Condition;
    /**
     * Discount, OriginalPrice and Quantity are int, so they hold whole numbers only, from
     * -2,147,483,648 to 2,147,483,647.
     */
    @SerializedName("Discount")
    public int Discount;
    @SerializedName("OriginalPrice")
    public int OriginalPrice;
    @SerializedName("Quantity")
    public int Quantity;
    /**
     * Style and Rating are typed Object while PeopleVote beside them is int, so a missing vote
     * count reads as 0 but a missing rating reads as null.
     */
    @SerializedName("Style")
    public Object Style;
    @SerializedName("Rating")
    public Object Rating;
    @SerializedName("PeopleVote")
    public int PeopleVote;
    @SerializedName("RankVote")
    public Object RankVote;
    @SerializedName("PeopleLike")
    public int PeopleLike;
    @SerializedName("RankLike")
    public Object RankLike;
    @SerializedName("LatestVoteDate")
    public Object LatestVoteDate;
    /**
     * ExpireDate and StartDate are long, while VoucherExpireDate and CurrentDate are int. Nothing
     * in this class compares them or checks that the start comes before the expiry.
     */
    @SerializedName("ExpireDate")
    public long ExpireDate;
    @SerializedName("StartDate")
    public long StartDate;
    @SerializedName("VoucherExpireDate")
    public int VoucherExpireDate;
    /**
     * The redeem counters here are typed Object, unlike the int RedeemMost limits further down, so
     * comparing a count with its limit needs a cast or conversion first.
     */
    @SerializedName("Redeems")
    public Object Redeems;
    @SerializedName("UseCount")
    public Object UseCount;
    @SerializedName("RedeemCount")
    public Object RedeemCount;
    @SerializedName("RedeemCountPerCard")
    public Object RedeemCountPerCard;
    /**
     * CategoryName and CategorySequence are stored alongside the category ids but are not derived
     * from them here.
     */
    @SerializedName("CategoryName")
    public String CategoryName;
    @SerializedName("CategorySequence")
    public int CategorySequence;
    @SerializedName("CategoryDashboardSize")
    public Object CategoryDashboardSize;
    @SerializedName("CategoryId")
    public int CategoryId;
    /**
     * AppsVisibility and BahtToPointsAppsVisibility are String but PointsToBahtAppsVisibility is
     * Object, so these three similarly named settings cannot be read the same way.
     */
    @SerializedName("AppsVisibility")
    public String AppsVisibility;
    @SerializedName("BahtToPointsAppsVisibility")
    public String BahtToPointsAppsVisibility;
    @SerializedName("PointsToBahtAppsVisibility")
    public Object PointsToBahtAppsVisibility;
    @SerializedName("ParentCategoryID")
    public Object ParentCategoryID;
    @SerializedName("Related")
    public Object Related;
    @SerializedName("Website")
    public String Website;
    @SerializedName("Keyword")
    public String Keyword;
    /**
     * IsConditionPass is a primitive boolean, so when it is never set it reads false rather than
     * unknown.
     */
    @SerializedName("IsConditionPass")
    public boolean IsConditionPass;
    @SerializedName("InstallService")
    public String InstallService;
    @SerializedName("FanPageId")
    public Object FanPageId;
    @SerializedName("Places")
    public Object Places;
    @SerializedName("RefAISCampaignID")
    public Object RefAISCampaignID;
    @SerializedName("SponsorCategoryName")
    public String SponsorCategoryName;
    /**
     * RedeemMedia and the three Serial fields are stored as given. No serial is built from
     * SerialPrefix and SerialFormat in this class.
     */
    @SerializedName("RedeemMedia")
    public int RedeemMedia;
    @SerializedName("SerialPrefix")
    public String SerialPrefix;
    @SerializedName("SerialFormat")
    public String SerialFormat;
    @SerializedName("SerialCount")
    public int SerialCount;
    @SerializedName("CheckUserRedeemPeriod")
    public boolean CheckUserRedeemPeriod;
    @SerializedName("Buzz")
    public int Buzz;
    /**
     * DayProceed and DayRemain are independent ints. Neither is derived here from StartDate,
     * ExpireDate or CurrentDate.
     */
    @SerializedName("DayProceed")
    public int DayProceed;
    @SerializedName("DayRemain")
    public int DayRemain;
    @SerializedName("AgencyLogoUrl")
    public String AgencyLogoUrl;
    @SerializedName("AgencyName")
    public String AgencyName;
    /**
     * The per-unit delivery costs, FeePerUnit and PriceSold are int, and no total is computed from
     * them in this class.
     */
    @SerializedName("EMSDeliveryCostPerUnit")
    public int EMSDeliveryCostPerUnit;
    @SerializedName("RegularDeliveryCostPerUnit")
    public int RegularDeliveryCostPerUnit;
    @SerializedName("FeePerUnit")
    public int FeePerUnit;
    @SerializedName("PriceSold")
    public int PriceSold;
    @SerializedName("ShippingPayment")
    public Object ShippingPayment;
    /**
     * Create and modify timestamps are long and sit beside the String CreateBy and ModifyBy
     * fields.
     */
    @SerializedName("CreateDate")
    public long CreateDate;
    @SerializedName("CreateBy")
    public String CreateBy;
    @SerializedName("ModifyDate")
    public long ModifyDate;
    @SerializedName("ModifyBy")
    public String ModifyBy;
    @SerializedName("TracesJson")
    public Object TracesJson;
    /**
     * SoldOutDate is a long that defaults to 0 when it is never assigned.
     */
    @SerializedName("SoldOutDate")
    public long SoldOutDate;
    @SerializedName("RefPTTAgencyID")
    public Object RefPTTAgencyID;
    @SerializedName("CurrentDate")
    public int CurrentDate;
    @SerializedName("FullImageUrl")
    public String FullImageUrl;
    @SerializedName("NotificationCount")
    public int NotificationCount;
    @SerializedName("SendNotifications")
    public boolean SendNotifications;
    @SerializedName("IsLike")
    public Object IsLike;
    @SerializedName("IsFavourite")
    public Object IsFavourite;
    @SerializedName("MinutesValidAfterUsed")
    public int MinutesValidAfterUsed;
    /**
     * ParentCampaignId is int and defaults to 0, while MasterCampaignId is Object and defaults to
     * null, so the two need different checks for an absent value.
     */
    @SerializedName("ParentCampaignId")
    public int ParentCampaignId;
    @SerializedName("DaysValidAfterExpire")
    public int DaysValidAfterExpire;
    @SerializedName("MerchantStatusId")
    public Object MerchantStatusId;
    @SerializedName("MasterCampaignId")
    public Object MasterCampaignId;
    @SerializedName("LocationAgencyId")
    public int LocationAgencyId;
    @SerializedName("ReferenceCode")
    public String ReferenceCode;
    @SerializedName("VendorStockSKuNo")
    public String VendorStockSKuNo;
    /**
     * HasCrossApp and CrossAppCampaignId are set independently, so a true flag does not guarantee
     * a non-null id.
     */
    @SerializedName("HasCrossApp")
    public boolean HasCrossApp;
    @SerializedName("CrossAppCampaignId")
    public Object CrossAppCampaignId;
    /**
     * The NamePointsOnlyEN and DetailPointsOnlyEN counterparts of these fields sit further down.
     * NameEN, DetailEN and ConditionEN are typed Object rather than String.
     */
    @SerializedName("NamePointsOnly")
    public String NamePointsOnly;
    @SerializedName("DetailPointsOnly")
    public String DetailPointsOnly;
    @SerializedName("ConditionPointsOnly")
    public String ConditionPointsOnly;
    @SerializedName("ConditionPointsOnlyEN")
    public String ConditionPointsOnlyEN;
    @SerializedName("NameTH")
    public String NameTH;
    @SerializedName("NameBahtOnly")
    public String NameBahtOnly;
    @SerializedName("DetailBahtOnly")
    public String DetailBahtOnly;
    @SerializedName("ConditionBahtOnly")
    public String ConditionBahtOnly;
    @SerializedName("NameBahtOnlyEN")
    public String NameBahtOnlyEN;
    @SerializedName("DetailBahtOnlyEN")
    public String DetailBahtOnlyEN;
    @SerializedName("ConditionBahtOnlyEN")
    public String ConditionBahtOnlyEN;
    @SerializedName("IsRequireUniqueSerial")
    public boolean IsRequireUniqueSerial;
    @SerializedName("IsRequirePoints")
    public boolean IsRequirePoints;
    /**
     * PointPerUnit through UserRequirePoints are all int and default to 0. Nothing here converts
     * between PointPerUnit and PointPerUnitConvert or checks the user totals against them.
     */
    @SerializedName("PointPerUnit")
    public int PointPerUnit;
    @SerializedName("PointPerUnitConvert")
    public int PointPerUnitConvert;
    @SerializedName("PricePerUnit")
    public int PricePerUnit;
    @SerializedName("UserSummaryPrices")
    public int UserSummaryPrices;
    @SerializedName("UserPackagePoints")
    public int UserPackagePoints;
    @SerializedName("UserPackagePrices")
    public int UserPackagePrices;
    @SerializedName("OtherPointPerUnit")
    public int OtherPointPerUnit;
    @SerializedName("UserRequirePoints")
    public int UserRequirePoints;
    @SerializedName("IsNotAutoUse")
    public boolean IsNotAutoUse;
    @SerializedName("Score")
    public int Score;
    @SerializedName("UserProfileScore")
    public int UserProfileScore;
    @SerializedName("CoolDown")
    public Object CoolDown;
    @SerializedName("NextRedeemDate")
    public Object NextRedeemDate;
    @SerializedName("CoolDownPerCard")
    public Object CoolDownPerCard;
    @SerializedName("NextRedeemDatePerCard")
    public Object NextRedeemDatePerCard;
    /**
     * The RedeemMost limits are int, so a limit that is never assigned reads as 0.
     */
    @SerializedName("RedeemMostPerPerson")
    public int RedeemMostPerPerson;
    @SerializedName("RedeemMostPerCard")
    public int RedeemMostPerCard;
    @SerializedName("RedeemMostPerCardInPeriod")
    public int RedeemMostPerCardInPeriod;
    @SerializedName("RedeemMostPerPersonInPeriod")
    public int RedeemMostPerPersonInPeriod;
    /**
     * DeliveryJson is kept as a String while BadgeJson and HashTagJson are Object. None of them is
     * parsed in this class.
     */
    @SerializedName("DeliveryJson")
    public String DeliveryJson;
    @SerializedName("Badges")
    public Object Badges;
    @SerializedName("BadgeJson")
    public Object BadgeJson;
    @SerializedName("HashTagJson")
    public Object HashTagJson;
    @SerializedName("PeopleFavourite")
    public int PeopleFavourite;
    @SerializedName("RankFavourite")
    public Object RankFavourite;
    @SerializedName("PeopleDislike")
    public int PeopleDislike;
    /**
     * Qty is a separate int from Quantity near the top, and the two are not kept in step.
     */
    @SerializedName("Qty")
    public int Qty;
    @SerializedName("CancelDate")
    public Object CancelDate;
    @SerializedName("IsImported")
    public boolean IsImported;
    @SerializedName("SubCampaigns")
    public Object SubCampaigns;
    @SerializedName("SubCampaignStyles")
    public Object SubCampaignStyles;
    @SerializedName("UserLevel")
    public Object UserLevel;
    @SerializedName("BidStartPoint")
    public Object BidStartPoint;
    @SerializedName("BidStepPoint")
    public Object BidStepPoint;
    @SerializedName("BidUsePoint")
    public Object BidUsePoint;
    @SerializedName("InterfaceDisplay")
    public Object InterfaceDisplay;
    @SerializedName("IsSplitPointSystem")
    public boolean IsSplitPointSystem;
    @SerializedName("HasSplitProfile")
    public boolean HasSplitProfile;
    @SerializedName("PointType")
    public Object PointType;
    @SerializedName("Location")
    public String Location;
    @SerializedName("ItemCountSold")
    public int ItemCountSold;
    @SerializedName("TimeRounding")
    public Object TimeRounding;
    @SerializedName("TimeRoundingPerCard")
    public Object TimeRoundingPerCard;
    @SerializedName("WinnerUserId")
    public Object WinnerUserId;
    @SerializedName("WinnerUserName")
    public Object WinnerUserName;
    @SerializedName("Barcode")
    public Object Barcode;
    @SerializedName("NamePointsOnlyEN")
    public String NamePointsOnlyEN;
    @SerializedName("DetailPointsOnlyEN")
    public String DetailPointsOnlyEN;
    @SerializedName("DefaultPrivilegeMessage")
    public Object DefaultPrivilegeMessage;
    @SerializedName("DefaultPrivilegeMessageEN")
    public Object DefaultPrivilegeMessageEN;
    @SerializedName("DefaultPrivilegeMessageFormat")
    public Object DefaultPrivilegeMessageFormat;
    @SerializedName("NameEN")
    public Object NameEN;
    @SerializedName("DetailEN")
    public Object DetailEN;
    @SerializedName("ConditionEN")
    public Object ConditionEN;
    /**
     * The seven UserRedeemDisable flags, one per weekday from Sun to Sat, are separate booleans
     * with no day-indexed accessor. Code that picks a day must name the matching field, and the
     * same holds for the start and end time pairs below.
     */
    @SerializedName("UserRedeemDisableSun")
    public boolean UserRedeemDisableSun;
    @SerializedName("UserRedeemDisableMon")
    public boolean UserRedeemDisableMon;
    @SerializedName("UserRedeemDisableTue")
    public boolean UserRedeemDisableTue;
    @SerializedName("UserRedeemDisableWed")
    public boolean UserRedeemDisableWed;
    @SerializedName("UserRedeemDisableThu")
    public boolean UserRedeemDisableThu;
    @SerializedName("UserRedeemDisableFri")
    public boolean UserRedeemDisableFri;
    @SerializedName("UserRedeemDisableSat")
    public boolean UserRedeemDisableSat;
    /**
     * Each weekday has a start and end pair typed Object. Nothing here checks that both are
     * present or that the start comes before the end.
     */
    @SerializedName("UserRedeemStartTimeSun")
    public Object UserRedeemStartTimeSun;
    @SerializedName("UserRedeemEndTimeSun")
    public Object UserRedeemEndTimeSun;
    @SerializedName("UserRedeemStartTimeMon")
    public Object UserRedeemStartTimeMon;
    @SerializedName("UserRedeemEndTimeMon")
    public Object UserRedeemEndTimeMon;
    @SerializedName("UserRedeemStartTimeTue")
    public Object UserRedeemStartTimeTue;
    @SerializedName("UserRedeemEndTimeTue")
    public Object UserRedeemEndTimeTue;
    @SerializedName("UserRedeemStartTimeWed")
    public Object UserRedeemStartTimeWed;
    @SerializedName("UserRedeemEndTimeWed")
    public Object UserRedeemEndTimeWed;
    @SerializedName("UserRedeemStartTimeThu")
    public Object UserRedeemStartTimeThu;
    @SerializedName("UserRedeemEndTimeThu")
    public Object UserRedeemEndTimeThu;
    @SerializedName("UserRedeemStartTimeFri")
    public Object UserRedeemStartTimeFri;
    @SerializedName("UserRedeemEndTimeFri")
    public Object UserRedeemEndTimeFri;
    @SerializedName("UserRedeemStartTimeSat")
    public Object UserRedeemStartTimeSat;
    @SerializedName("UserRedeemEndTimeSat")
    public Object UserRedeemEndTimeSat;
    /**
     * The UserVisibility flags and time pairs mirror the redeem ones above, field for field from
     * Sunday through Saturday, and are read independently of them.
     */
    @SerializedName("UserVisibilityDisableSun")
    public boolean UserVisibilityDisableSun;
    @SerializedName("UserVisibilityDisableMon")
    public boolean UserVisibilityDisableMon;
    @SerializedName("UserVisibilityDisableTue")
    public boolean UserVisibilityDisableTue;
    @SerializedName("UserVisibilityDisableWed")
    public boolean UserVisibilityDisableWed;
    @SerializedName("UserVisibilityDisableThu")
    public boolean UserVisibilityDisableThu;
    @SerializedName("UserVisibilityDisableFri")
    public boolean UserVisibilityDisableFri;
    @SerializedName("UserVisibilityDisableSat")
    public boolean UserVisibilityDisableSat;
    @SerializedName("UserVisibilityStartTimeSun")
    public Object UserVisibilityStartTimeSun;
    @SerializedName("UserVisibilityEndTimeSun")
    public Object UserVisibilityEndTimeSun;
    @SerializedName("UserVisibilityStartTimeMon")
    public Object UserVisibilityStartTimeMon;
    @SerializedName("UserVisibilityEndTimeMon")
    public Object UserVisibilityEndTimeMon;
    @SerializedName("UserVisibilityStartTimeTue")
    public Object UserVisibilityStartTimeTue;
    @SerializedName("UserVisibilityEndTimeTue")
    public Object UserVisibilityEndTimeTue;
    @SerializedName("UserVisibilityStartTimeWed")
    public Object UserVisibilityStartTimeWed;
    @SerializedName("UserVisibilityEndTimeWed")
    public Object UserVisibilityEndTimeWed;
    @SerializedName("UserVisibilityStartTimeThu")
    public Object UserVisibilityStartTimeThu;
    @SerializedName("UserVisibilityEndTimeThu")
    public Object UserVisibilityEndTimeThu;
    @SerializedName("UserVisibilityStartTimeFri")
    public Object UserVisibilityStartTimeFri;
    @SerializedName("UserVisibilityEndTimeFri")
    public Object UserVisibilityEndTimeFri;
    @SerializedName("UserVisibilityStartTimeSat")
    public Object UserVisibilityStartTimeSat;
    @SerializedName("UserVisibilityEndTimeSat")
    public Object UserVisibilityEndTimeSat;
    @SerializedName("UserVisibility")
    public Object UserVisibility;
    /**
     * Only these two fields use underscore keys that differ from their Java names: updated_points
     * pairs with updatedPoints, and updated_points_other pairs with updatedPointsOther.
     */
    @SerializedName("updated_points")
    public Object updatedPoints;
    @SerializedName("updated_points_other")
    public Object updatedPointsOther;
    @SerializedName("Giftable")
    public boolean Giftable;
    @SerializedName("Delivered")
    public boolean Delivered;
    @SerializedName("GiftUserOnly")
    public boolean GiftUserOnly;
    /**
     * AgencyId and AgencyID below are distinct fields whose keys differ only in case, and each
     * holds its own value.
     */
    @SerializedName("AgencyId")
    public int AgencyId;
    @SerializedName("AgencyTel")
    public String AgencyTel;
    @SerializedName("AgencyFAX")
    public String AgencyFAX;
    @SerializedName("AgencyAddress")
    public String AgencyAddress;
    @SerializedName("AgencyCity")
    public String AgencyCity;
    @SerializedName("AgencyZipCode")
    public String AgencyZipCode;
    @SerializedName("AgencyCountry")
    public String AgencyCountry;
    @SerializedName("AgencyEmail")
    public String AgencyEmail;
    @SerializedName("AgencyWebsite")
    public String AgencyWebsite;
    @SerializedName("AgencyID")
    public int AgencyID;
    @SerializedName("ConditionAlertId")
    public int ConditionAlertId;
    @SerializedName("CustomInput")
    public Object CustomInput;
    @SerializedName("CustomCaption")
    public String CustomCaption;
    @SerializedName("SendPullNotifications")
    public boolean SendPullNotifications;
    @SerializedName("IsHighlight")
    public Object IsHighlight;
    @SerializedName("CustomFacebookMessage")
    public String CustomFacebookMessage;
    @SerializedName("ConditionAlert")
    public Object ConditionAlert;
    @SerializedName("IsSponsor")
    public boolean IsSponsor;
    @SerializedName("HasWinner")
    public Object HasWinner;
    @SerializedName("IsCheckUserCampaignPermission")
    public Object IsCheckUserCampaignPermission;
    @SerializedName("Under18")
    public boolean Under18;
    @SerializedName("IsSpecificLocation")
    public boolean IsSpecificLocation;
    @SerializedName("IsShowNotiNearby")
    public boolean IsShowNotiNearby;
    @SerializedName("IsSpecificPrintVoucher")
    public boolean IsSpecificPrintVoucher;
    @SerializedName("SpecifyBranch")
    public boolean SpecifyBranch;
    @SerializedName("TermsAndConditions")
    public String TermsAndConditions;
    @SerializedName("ShippingBy")
    public int ShippingBy;
    @SerializedName("StyleJson")
    public Object StyleJson;
    @SerializedName("CustomizeGetSerial")
    public Object CustomizeGetSerial;
    @SerializedName("CustomizeRedeem")
    public Object CustomizeRedeem;
    @SerializedName("CustomizeSettingJson")
    public Object CustomizeSettingJson;
    /**
     * StatusID is an int whose codes are not interpreted in this class.
     */
    @SerializedName("StatusID")
    public int StatusID;
    @SerializedName("Extra")
    public String Extra;
    @SerializedName("TopVotes")
    public Object TopVotes;
    /**
     * Pictures is null until assigned and holds PicturesBean entries in whatever order they were
     * given.
     */
    @SerializedName("Pictures")
    public List<PicturesBean> Pictures;

    /**
     * One picture of the campaign. CampaignID is a plain int that is not checked against the outer
     * ID, and Sequence is not used to sort the enclosing list here.
     */
    public static class PicturesBean {

        @SerializedName("ID")
        public int ID;
        @SerializedName("Type")
        public String Type;
        @SerializedName("CampaignID")
        public int CampaignID;
        @SerializedName("ImageUrl")
        public String ImageUrl;
        @SerializedName("FullImageUrl")
        public String FullImageUrl;
        @SerializedName("Caption")
        public String Caption;
        @SerializedName("Sequence")
        public int Sequence;
    }
}
