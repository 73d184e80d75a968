/*
 * Member card type option; toString goes through name(), which returns mNameTh whatever the app
 * language, so list display shows the Thai name.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;

public class MemberCardTypeModel {

    @SerializedName("MemCardTypeID")
    public int mId;

    @SerializedName("MemCardTypeCode")
    public String mCode;

    @SerializedName("MemCardTypeNameEN")
    public String mNameEn;

    @SerializedName("MemCardTypeNameTH")
    public String mNameTh;

    public String name() {
        return mNameTh;
    }

    @Override
    public String toString() {
        return name();
    }
}
