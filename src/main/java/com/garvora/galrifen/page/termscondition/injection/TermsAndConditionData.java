/*
 * Keeps one shared record of terms-and-conditions consent and member contact details, stored as
 * JSON in a data folder through AppUtils. newInstance must run before getInstance, because
 * getInstance only returns the static field and gives null until it is set. The constructor loads
 * the stored JSON, or starts from an empty record when nothing is stored. Every getter and setter
 * reads or writes the inner TermsAndCondition object in memory only. Changes reach storage only
 * when save() turns that object into JSON with Gson and writes it back.
 */
package com.garvora.galrifen.page.termscondition.injection;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.cyneno.android.tool.Log;
import com.cyneno.android.tool.data.annotations.SerializedName;
import com.garvora.galrifen.mvpvm.model.MemberInfoModel;
import com.garvora.galrifen.utils.AppUtils;

public class TermsAndConditionData {
    private static final String FOLDER = "data";
    private static final String FILE_NAME = "terms_and_condition.json";
    /**
     * Single shared instance, replaced on each newInstance call, so unsaved changes made through
     * the previous instance can no longer be reached through getInstance.
     */
    private static TermsAndConditionData self;

    public static void newInstance(Context context) {
        self = new TermsAndConditionData(context);
    }

    public static TermsAndConditionData getInstance() {
        return self;
    }

    private Context mContext;
    private TermsAndCondition mTermsAndCondition;

    /**
     * Writes the current in-memory record over the stored file; the setters and updateUserData
     * change memory only, so call this afterwards to keep their values.
     */
    public void save() {
        AppUtils.save(mContext, FOLDER, FILE_NAME, toJSON());
    }

    private TermsAndConditionData(Context context) {
        mContext = context;
        String json = AppUtils.load(mContext, FOLDER, FILE_NAME);
        // Null or empty JSON means there is no saved record, so every field starts as null in a
        // fresh object.
        if (TextUtils.isEmpty(json)) {
            mTermsAndCondition = new TermsAndCondition();
            Log.e("TermsAndConditionData = no data");
            return;
        }

        mTermsAndCondition = new Gson().fromJson(json, TermsAndCondition.class);
        Log.e("TermsAndConditionData = read data");
    }

    /**
     * Copies the card number, name, mobile number and email from the member model into the record,
     * with the email going into Other; data must not be null, and nothing is written to storage
     * here.
     */
    public void updateUserData(MemberInfoModel data) {
        setMemberNumber(data.MembershipCardNumber);
        setName(data.getName());
        setTel(data.MobileNumber);
        setOther(data.EmailAddress);
    }

    public String toJSON() {
        return new Gson().toJson(mTermsAndCondition);
    }

    public String getUDID() {
        return mTermsAndCondition.UDID;
    }

    public void setUDID(String UDID) {
        mTermsAndCondition.UDID = UDID;
    }

    public String getAcceptTermsAndCondition() {
        return mTermsAndCondition.AcceptTermsAndCondition;
    }

    public void setAcceptTermsAndCondition(String term) {
        mTermsAndCondition.AcceptTermsAndCondition = term;
    }

    public String getReadTermsAndCondition() {
        return mTermsAndCondition.ReadTermsAndCondition;
    }

    public void setReadTermsAndCondition(String term) {
        mTermsAndCondition.ReadTermsAndCondition = term;
    }

    public String getMemberNumber() {
        return mTermsAndCondition.MemberNumber;
    }

    public void setMemberNumber(String memberNumber) {
        mTermsAndCondition.MemberNumber = memberNumber;
    }

    public String getName() {
        return mTermsAndCondition.Name;
    }

    public void setName(String name) {
        mTermsAndCondition.Name = name;
    }

    public String getTel() {
        return mTermsAndCondition.Tel;
    }

    public void setTel(String tel) {
        mTermsAndCondition.Tel = tel;
    }

    public String getOther() {
        return mTermsAndCondition.Other;
    }

    public void setOther(String other) {
        mTermsAndCondition.Other = other;
    }

    /**
     * Gson matches each field to the JSON key with the same field name, and these names equal the
     * annotated names; a key that is missing leaves its field null.
     */
    private class TermsAndCondition {

        @SerializedName("UDID")
        public String UDID;

        @SerializedName("AcceptTermsAndCondition")
        public String AcceptTermsAndCondition;


        @SerializedName("ReadTermsAndCondition")
        public String ReadTermsAndCondition;

        @SerializedName("MemberNumber")
        public String MemberNumber;

        @SerializedName("Name")
        public String Name;

        @SerializedName("Tel")
        public String Tel;

        @SerializedName("Other")
        public String Other;
    }
}
