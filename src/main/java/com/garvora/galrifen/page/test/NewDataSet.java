/*
 * Target model for a SOAP result element named NewDataSet, holding the ProfileModel entries both
 * as an array and as a list.
 */
package com.garvora.galrifen.page.test;

import com.cyneno.android.tool.data.annotations.SerializedName;
import com.garvora.galrifen.mvpvm.model.ProfileModel;

import java.util.List;

public class NewDataSet {
    @SerializedName("ProfileModel")
    public ProfileModel[] mProfileModel;

    @SerializedName("ProfileModel")
    public List<ProfileModel> mProfileModel2;
}
