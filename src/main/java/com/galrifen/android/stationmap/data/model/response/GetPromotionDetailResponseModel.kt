/*
 * Holds the promotion detail that Gson reads from the response: title, image URL, action type and
 * action, each null when its key is absent.
 */
package com.galrifen.android.stationmap.data.model.response

import com.google.gson.annotations.SerializedName

data class GetPromotionDetailResponseModel(

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("imageUrl")
    val imageUrl: String? = null,

    @SerializedName("actionType")
    val actionType: String? = null,

    @SerializedName("action")
    val action: String? = null,

)
