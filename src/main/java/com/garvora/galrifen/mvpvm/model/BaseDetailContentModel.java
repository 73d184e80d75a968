/*
 * Adds points, bilingual expiry text and three timestamps to the content model, with getExpire
 * choosing the expiry text for the current UI language.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.DateFormat;
import com.cyneno.android.tool.data.annotations.SerializedName;
import com.garvora.galrifen.language.LanguageManager;

public class BaseDetailContentModel extends ContentsModel {
    @SerializedName("point")
    public String mPoint;
    @SerializedName("expire_th")
    public String mExpireTh;
    @SerializedName("expire_en")
    public String mExpireEn;
    /**
     * The parser reads this text as Bangkok time and stores the result as a long rather than a
     * string.
     */
    @SerializedName("publish_date")
    @DateFormat(format = "yyyy-MM-dd HH:mm:ss", timezone = "Asia/Bangkok")
    public long mPublicDate;
    @SerializedName("update_date")
    @DateFormat(format = "yyyy-MM-dd HH:mm:ss", timezone = "Asia/Bangkok")
    public long mUpdateDate;
    @SerializedName("expire_date")
    @DateFormat(format = "yyyy-MM-dd HH:mm:ss", timezone = "Asia/Bangkok")
    public long mExpireDate;

    /**
     * Thai text only when the language is TH; EN, UNKNOWN or an unset language all return the
     * English text.
     */
    public String getExpire(){
        if(LanguageManager.isTh())return mExpireTh;
        else return mExpireEn;
    }



}
