/*
 * Maps one non-oil filter entry with an image, English and Thai names and a matchCate string.
 */
package com.garvora.galrifen.mvpvm.model;

import com.google.gson.annotations.SerializedName;
import com.garvora.galrifen.language.LanguageManager;

/**
 * Uses Gson's SerializedName, not the cyneno annotation used by the other models.
 */
public class PromotionFilterNonOilModel {
    @SerializedName("image")
    public String image;
    @SerializedName("name")
    public String name;
    @SerializedName("nameTh")
    public String nameTh;
    @SerializedName("matchCate")
    public String matchCate;

    /**
     * Returns name regardless of language, so the key does not change when the app language does.
     */
    public String getKey() {
        return name;
    }
    public String getName() {
        if (LanguageManager.isEn()) return name;
        return nameTh;
    }
}
