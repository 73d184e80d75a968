/*
 * Holds a member profile: Thai and English name parts, address pieces, phones, points, and
 * location ids and names, all bound by SerializedName. The name getters choose the Thai or English
 * field by LanguageManager.isTh(). getName joins the two chosen parts into one display string.
 */
package com.garvora.galrifen.mvpvm.model;

import android.text.TextUtils;

import com.cyneno.android.tool.data.annotations.SerializedName;
import com.garvora.galrifen.language.LanguageManager;

@Deprecated
public class ProfileModel {

    public ProfileModel() {}

    @SerializedName("MemID")
    public String mMemberId;

    @SerializedName("MemCode")
    public String mMemCode;

    @SerializedName("MemFNameTH")
    public String mFirstNameTH;

    @SerializedName("MemLNameTH")
    public String mLastNameTH;

    @SerializedName("MemFNameEN")
    public String mFirstNameEN;

    @SerializedName("MemLNameEN")
    public String mLastNameEN;

    @SerializedName("AddressMember")
    public String mAddressMember;

    @SerializedName("AddressNo")
    public String mAddressNo;

    @SerializedName("AddressMoo")
    public String mAddressMoo;

    @SerializedName("ZipCode")
    public String mZipCode;

    @SerializedName("MemBirthday")
    public String mMemBirthday;

    /**
     * Point is the only numeric field; dates such as mMemBirthday and mMemberExpireDate stay as
     * raw strings.
     */
    @SerializedName("Point")
    public int mPoint;

    @SerializedName("MemExpireDate")
    public String mMemberExpireDate;

    @SerializedName("HomePhone")
    public String mHomePhone;

    @SerializedName("WorkPhone")
    public String mWorkPhone;

    @SerializedName("MemMobile")
    public String mMemMobile;

    @SerializedName("MemPicture")
    public String mMemberPicture;

    @SerializedName("LastTransactionsDate")
    public String mLastTransactionsDate;

    @SerializedName("ProvinceID")
    public String mProvinceID;

    @SerializedName("ProvinceName")
    public String mProvinceName;

    @SerializedName("AmphurID")
    public String mAmphurID;

    @SerializedName("AmphurName")
    public String mAmphurName;

    @SerializedName("DistrictID")
    public String mDistrictID;

    @SerializedName("DistrictName")
    public String mDistrictName;

    /**
     * TextUtils.isEmpty treats null and "" alike. With first "A" and last "B" the result is "A B",
     * and with last empty it is "A". With first empty the result is last as given, which is null
     * when both are null.
     */
    public String getName() {
        String firstName = getFirstName();
        String lastName = getLastName();
        if (TextUtils.isEmpty(firstName)) return lastName;
        else return firstName + (TextUtils.isEmpty(lastName)?"":(" " + lastName));
    }

    public String getFirstName() {
        if (LanguageManager.isTh()) return mFirstNameTH;
        else return mFirstNameEN;
    }

    public String getLastName() {
        if (LanguageManager.isTh()) return mLastNameTH;
        else return mLastNameEN;
    }
}
