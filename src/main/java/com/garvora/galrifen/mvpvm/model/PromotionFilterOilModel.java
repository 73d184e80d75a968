/*
 * Maps one oil filter entry with English and Thai names, a matchCate string and two integer
 * settings.
 */
package com.garvora.galrifen.mvpvm.model;

import com.google.gson.annotations.SerializedName;
import com.garvora.galrifen.language.LanguageManager;

public class PromotionFilterOilModel {
    @SerializedName("nameTh")
    public String nameTh;
    @SerializedName("name")
    public String name;
    @SerializedName("matchCate")
    public String matchCate;
    @SerializedName("multiplePointVal")
    public int multiplePointVal;
    @SerializedName("quantityToGetPoint")
    public int quantityToGetPoint;

    /**
     * Tests isEn rather than isTh, so nameTh is returned whenever isEn() is false.
     */
    public String getName() {
        if (LanguageManager.isEn()) return name;
        return nameTh;
    }
}
