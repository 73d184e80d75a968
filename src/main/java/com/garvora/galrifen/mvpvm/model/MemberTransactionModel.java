/*
 * Holds one member transaction as read from a payload, each public field bound to its key through
 * SerializedName. Most values stay as the raw strings or numbers from the payload, and only
 * TransactionDtm is converted: text in a month/day/year pattern with 24-hour time becomes a long.
 * The one method, getMerchantName, picks between the Thai and the default merchant name by the
 * current app language, so code that shows a merchant should call it rather than read either
 * field.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.DateFormat;
import com.cyneno.android.tool.data.annotations.SerializedName;
import com.garvora.galrifen.language.LanguageManager;

public class MemberTransactionModel {

    /**
     * This timestamp is parsed by the DateFormat pattern, while StartDtm, EndDtm and ProcessedDtm
     * below stay as strings. No timezone is given here, whereas NewsModel names one for its dates.
     */
    @DateFormat(format = "MM/dd/yyyy HH:mm:ss")
    @SerializedName("TransactionDtm")
    public long TransactionDtm;
    @SerializedName("MerchantNameTH")
    public String MerchantNameTH;
    @SerializedName("MerchantName")
    public String MerchantName;
    @SerializedName("Amount")
    public double Amount;
    @SerializedName("AwardPoints")
    public int AwardPoints;
    @SerializedName("ParentTrxId")
    public String ParentTrxId;
    @SerializedName("ProductName")
    public String ProductName;
    @SerializedName("MemberCard")
    public String MemberCard;
    @SerializedName("MemberNumber")
    public String MemberNumber;
    @SerializedName("PNRName")
    public String PNRName;
    @SerializedName("ExternalReservationNumber")
    public String ExternalReservationNumber;
    @SerializedName("Type")
    public String Type;
    @SerializedName("SubType")
    public String SubType;
    @SerializedName("Status")
    public String Status;
    @SerializedName("CancelledTxnId")
    public String CancelledTxnId;
    /**
     * TraceNumber and BatchNumber below are typed as Object, so each keeps whatever value the
     * parser builds for its key. Callers must check the runtime type before casting.
     */
    @SerializedName("TraceNumber")
    public Object TraceNumber;
    @SerializedName("TerminalId")
    public String TerminalId;
    @SerializedName("BatchNumber")
    public Object BatchNumber;
    @SerializedName("MemberName")
    public String MemberName;
    @SerializedName("ProgramName")
    public String ProgramName;
    @SerializedName("ProductPart")
    public String ProductPart;
    @SerializedName("Quantity")
    public double Quantity;
    @SerializedName("PointType")
    public String PointType;
    @SerializedName("QualifyingPointsFlag")
    public String QualifyingPointsFlag;
    @SerializedName("MerchantId")
    public String MerchantId;
    @SerializedName("TotalAccrualItemCost")
    public int TotalAccrualItemCost;
    @SerializedName("RedeemPoints")
    public int RedeemPoints;
    @SerializedName("BasePoints")
    public int BasePoints;
    @SerializedName("CardPoints")
    public int CardPoints;
    @SerializedName("AdjustedListPrice")
    public int AdjustedListPrice;
    @SerializedName("StartDtm")
    public String StartDtm;
    @SerializedName("EndDtm")
    public String EndDtm;
    @SerializedName("ProgramId")
    public String ProgramId;
    @SerializedName("Order")
    public String Order;
    @SerializedName("Location")
    public String Location;
    @SerializedName("ProcessedDtm")
    public String ProcessedDtm;
    @SerializedName("SubmitTo")
    public String SubmitTo;
    @SerializedName("SettledFlag")
    public String SettledFlag;
    @SerializedName("TransactionId")
    public String TransactionId;
    @SerializedName("CO2Reduce")
    public String CO2Reduce;
    @SerializedName("Comments")
    public String Comments;
    @SerializedName("TransactionNumber")
    public String TransactionNumber;
    @SerializedName("TransactionChannel")
    public String TransactionChannel;
    @SerializedName("ProcessingComment")
    public String ProcessingComment;
    @SerializedName("ProcessingLog")
    public String ProcessingLog;
    @SerializedName("PartnerName")
    public String PartnerName;
    @SerializedName("ReceiverPointDonation")
    public String ReceiverPointDonation;

    /**
     * Returns MerchantNameTH when LanguageManager.isTh() holds and MerchantName in every other
     * case, with no fallback. A Thai session with no MerchantNameTH therefore gets null even when
     * MerchantName is set.
     */
    public String getMerchantName() {
        if (LanguageManager.isTh()) return MerchantNameTH;
        else return MerchantName;
    }

}
