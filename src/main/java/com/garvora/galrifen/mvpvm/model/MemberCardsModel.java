/*
 * Member card record from the server with card numbers, lifecycle dates, status flags and point
 * totals. Dates and flags stay raw strings that callers must parse or compare themselves. Only the
 * three point fields are ints.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;

public class MemberCardsModel {

    @SerializedName("MemberCard")
    public String MemberCard;

    /**
     * IssuedDtm, StartDtm, ExpireDtm and RequestDtm carry no DateFormat annotation, unlike
     * HistoryModel's SaleDate, so they remain unparsed text.
     */
    @SerializedName("IssuedDtm")
    public String IssuedDtm;

    @SerializedName("StartDtm")
    public String StartDtm;

    @SerializedName("ExpireDtm")
    public String ExpireDtm;

    @SerializedName("CardSubType")
    public String CardSubType;

    @SerializedName("OldMemberCard")
    public String OldMemberCard;

    /**
     * ActiveFlag, CardAvailableFlg and CardStatus are compared as text, since nothing here turns
     * them into booleans.
     */
    @SerializedName("ActiveFlag")
    public String ActiveFlag;

    @SerializedName("RequestDtm")
    public String RequestDtm;

    @SerializedName("Description")
    public String Description;

    @SerializedName("CardType")
    public String CardType;

    /**
     * The point fields are ints, so an unset key reads 0, the same as a real zero balance.
     */
    @SerializedName("PointExpireThisYear")
    public int PointExpireThisYear;

    @SerializedName("PointBalance")
    public int PointBalance;

    @SerializedName("DeductionPoint")
    public int DeductionPoint;

    @SerializedName("CardName")
    public String CardName;

    @SerializedName("CardStatus")
    public String CardStatus;

    @SerializedName("TierName")
    public String TierName;

    @SerializedName("CardAvailableFlg")
    public String CardAvailableFlg;
}
