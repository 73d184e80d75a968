/*
 * Holds a content item's subject, detail and date in TH and EN forms plus an image. Each getter
 * returns the form matching the language LanguageManager reports at the moment of the call.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;
import com.garvora.galrifen.language.Language;
import com.garvora.galrifen.language.LanguageManager;

import java.io.Serializable;

public class ContentsModel implements Serializable {

    @SerializedName("subject_th")
    public String mSubjectTH;
    @SerializedName("subject_en")
    public String mSubjectEN;
    @SerializedName("detail_th")
    public String mDetailTh;
    @SerializedName("detail_en")
    public String mDetailEn;
    @SerializedName("date_th")
    public String mDateTh;
    @SerializedName("date_en")
    public String mDateEn;
    @SerializedName("image")
    public String mImage;

    /**
     * When the current language is Language.TH this returns mSubjectTH. Any other value, null
     * included, returns mSubjectEN, and a null text in one language does not fall back to the
     * other.
     */
    public String getSubject() {
        if (LanguageManager.getInstance().getLanguage() == Language.TH) {
            return mSubjectTH;
        }
        return mSubjectEN;
    }

    public String getDetail() {
        if (LanguageManager.getInstance().getLanguage() == Language.TH) {
            return mDetailTh;
        }
        return mDetailEn;
    }

    public String getDate() {
        if (LanguageManager.getInstance().getLanguage() == Language.TH) {
            return mDateTh;
        }
        return mDateEn;
    }
}
