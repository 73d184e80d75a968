/*
 * Adds to BaseDetailContentModel a string id and a category given by an int id with English and
 * Thai names.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;
import com.garvora.galrifen.language.LanguageManager;

public class PrivilegeModel extends BaseDetailContentModel {

    @SerializedName("id")
    public String mId;

    @SerializedName("category_id")
    public int mCategoryId;

    @SerializedName("category_en")
    public String mCategoryEn;

    @SerializedName("category_th")
    public String mCategoryTh;

    /**
     * Returns the Thai name when isTh() holds and the English one otherwise, with no fallback if
     * one is missing.
     */
    public String getCategory() {
        if (LanguageManager.isTh()) return mCategoryTh;
        return mCategoryEn;
    }
}
