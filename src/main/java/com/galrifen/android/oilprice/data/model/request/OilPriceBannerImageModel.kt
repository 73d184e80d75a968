/*
 * Carries one banner image entry that Gson decodes from the optional string keys id, image, action
 * and actionType. Its equals and hashCode use all four values, so entries decoded from the same
 * JSON are equal.
 */
package com.galrifen.android.oilprice.data.model.request

import com.google.gson.annotations.SerializedName

class OilPriceBannerImageModel(
    @SerializedName("id")  val id: String? = null,
    @SerializedName("image")  val image: String? = null,
    @SerializedName("action")  val action: String? = null,
    @SerializedName("actionType")  val actionType: String? = null,
) {
    override fun toString(): String {
        return "OilPriceBannerImageModel(id=$id, " +
                "image=$image, " +
                "action=$action, " +
                "actionType=$actionType)"
    }
    override fun equals(other: Any?): Boolean {
        return if (this === other) true else {
            if (other !is OilPriceBannerImageModel) {
                return false
            } else {
                // Compares the four strings in declaration order with null-safe != and stops at
                // the first difference.
                when {
                    id != other.id -> return false
                    image != other.image -> return false
                    action != other.action -> return false
                    actionType != other.actionType -> return false
                    else -> return true
                }
            }
        }
    }
    override fun hashCode(): Int {
        // Uses the same 31-based fold as the news models. When all four fields are null, each step
        // adds 0 and the hash is 0.
        var result = id ?: 0
        result = 31 * result.hashCode() + (image ?: 0).hashCode()
        result = 31 * result.hashCode() + (action ?: 0).hashCode()
        result = 31 * result.hashCode() + (actionType ?: 0).hashCode()
        return result.hashCode()
    }
}
