/*
 * Holds the tips image URL that Gson reads from the "fileUrl" JSON field; it is null when the
 * field is absent.
 */
package com.galrifen.android.mytree.data.model.response

import com.google.gson.annotations.SerializedName

data class MyTreeHowToTipsResponse(
    @SerializedName("fileUrl")
    private val tipsImageUrl: String? = null
) {

    fun getTipsImageUrl() = tipsImageUrl
}
