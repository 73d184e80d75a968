/*
 * Fuel code entry mapped with Gson annotations, unlike the cyneno-mapped models nearby, holding
 * English and Thai names plus point-earning numbers.
 */
package com.garvora.galrifen.mvpvm.model;

import com.google.gson.annotations.SerializedName;
import com.garvora.galrifen.language.LanguageManager;

public class FuelCodeModel {

    @SerializedName("name")
    public String name;

    @SerializedName("nameTh")
    public String nameTh;

    @SerializedName("matchCate")
    public String matchCate;

    @SerializedName("multiplePointVal")
    public int multiplePointVal;

    @SerializedName("quantityToGetPoint")
    public int quantityToGetPoint;

    public String getName() {
        // Any language for which isEn is false gets nameTh, which stays null if the server sent no
        // Thai name.
        if (LanguageManager.isEn()) {
            return name;
        } else {
            return nameTh;
        }
    }
}
