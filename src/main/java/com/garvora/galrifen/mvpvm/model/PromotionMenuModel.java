/*
 * Maps a menu node with id, image, names, a count, a mode and a list config. Child nodes of the
 * same type nest in subcats, forming a tree.
 */
package com.garvora.galrifen.mvpvm.model;

import com.cyneno.android.tool.data.annotations.SerializedName;
import com.garvora.galrifen.language.LanguageManager;

import java.util.List;

public class PromotionMenuModel {

    @SerializedName("id")
    public long id;

    @SerializedName("image_url")
    public String imageUrl;

    @SerializedName("name")
    public String name;

    @SerializedName("name_en")
    public String nameEn;

    @SerializedName("name_th")
    public String nameTh;

    @SerializedName("count")
    public int count;

    @SerializedName("mode")
    public String mode;

    @SerializedName("list_config")
    public String listConfig;

    @SerializedName("subcats")
    public List<PromotionMenuModel> subcats;

    /**
     * Reads nameEn or nameTh; the plain name field is not used here.
     */
    public String getName() {
        if (LanguageManager.isEn()) return nameEn;
        return nameTh;
    }
}
