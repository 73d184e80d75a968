/*
 * Holds a promotion's image and its Thai and English subject, detail, date and expiry strings.
 * Getters choose the Thai or English value by LanguageManager.isTh(). fromBasePromotionContent is
 * the factory that fills it from a BaseDetailContentModel.
 */
package com.garvora.galrifen.mvpvm.model;

import com.garvora.galrifen.language.LanguageManager;

import java.io.Serializable;

public class PromotionDetailModel implements Serializable {
    public String mImage;

    public String mSubjectTh;
    public String mSubjectEn;
    public String mDetailEn;
    public String mDetailTh;
    public String mExpireDateEn;
    public String mExpireDateTh;
    public String mDateEn;
    public String mDateTh;

    public PromotionDetailModel() {

    }

    /**
     * origin must not be null, since its fields are read without a check.
     */
    public static PromotionDetailModel fromBasePromotionContent(BaseDetailContentModel origin) {
        PromotionDetailModel model = new PromotionDetailModel();
        model.mImage = origin.mImage;
        model.mSubjectTh = origin.mSubjectTH;
        model.mSubjectEn = origin.mSubjectEN;
        model.mDetailEn = origin.mDetailEn;
        model.mDetailTh = origin.mDetailTh;
        // The chained assignment puts the expiry text into both the date and the expiry field, so
        // getDate and getExpireDate return the same string.
        model.mExpireDateEn = model.mDateEn = origin.mExpireEn;
        model.mExpireDateTh = model.mDateTh = origin.mExpireTh;
        return model;
    }

    public String getTitle() {
        if (LanguageManager.isTh()) return mSubjectTh;
        else return mSubjectEn;
    }

    public String getDetail() {
        if (LanguageManager.isTh()) return mDetailTh;
        else return mDetailEn;
    }

    public String getDate() {
        if (LanguageManager.isTh()) return mDateTh;
        else return mDateEn;
    }

    public String getExpireDate() {
        if (LanguageManager.isTh()) return mExpireDateTh;
        else return mExpireDateEn;
    }
}
