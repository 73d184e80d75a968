/*
 * Holds one banner news item that Gson decodes from JSON. Each property is filled from the key
 * named in its @SerializedName and stays null when that key is absent. toString, equals and
 * hashCode are written by hand so that instances compare and hash by the values of all seven
 * properties, which means two objects decoded from identical JSON are equal and share a hash.
 */
package com.galrifen.android.news.data.model.response

import com.google.gson.annotations.SerializedName

/**
+---------------------------------------------------------------------
| Title:    "NewsBannerResponseModel"
+---------------------------------------------------------------------
| Param:
|   id:  String?           = value["id"]
|   title:  String?        = value["title"]
|   description: String?   = value["description"]
|   isHighlight: Boolean?  = value["isHighlight"]
|   highlightImageUrl: String?    = value["highlightImageUrl"]
|   thumbnailUrl:  String?        = value["thumbnailUrl"]
|   publishDate: String?   = value["publishDate"]
*/
class NewsBannerResponseModel(
    @SerializedName("id")           val id: String? = null,
    @SerializedName("title")           val title: String? = null,
    @SerializedName("description")           val description: String? = null,
    @SerializedName("isHighlight")     val isHighlight :Boolean? = null,
    @SerializedName("highlightImageUrl")  val highlightImageUrl: String? = null,
    @SerializedName("thumbnailUrl")  val thumbnailUrl: String? = null,
    @SerializedName("publishDate")  val publishDate: String? = null,
) {
    override fun toString(): String {
        return "NewsBannerResponseModel(id=$id, " +
                "title=$title, " +
                "description=$description, " +
                "isHighlight=$isHighlight, " +
                "highlightImageUrl=$highlightImageUrl, " +
                "thumbnailUrl=$thumbnailUrl, " +
                "publishDate=$publishDate)"
    }
    /**
     * Checks identity first, then type. The class is final, so the is test only lets this exact
     * class through.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true else {
            if (other !is NewsBannerResponseModel) {
                return false
            } else {
                when {
                    id != other.id -> return false
                    title != other.title -> return false
                    description != other.description -> return false
                    isHighlight != other.isHighlight -> return false
                    highlightImageUrl != other.highlightImageUrl -> return false
                    thumbnailUrl != other.thumbnailUrl -> return false
                    publishDate != other.publishDate -> return false
                    else -> return true
                }
            }
        }
    }
    override fun hashCode(): Int {
        // result starts as either the id String or the Int 0, so it is typed Any until the first
        // reassignment. Each null field adds 0 at its step.
        var result = id ?: 0
        // Each step multiplies the running hash by 31 and adds the next field's hash, wrapping
        // silently on Int overflow. For example, id "a" (hash 97) with a null title gives 31 * 97
        // + 0 = 3007.
        result = 31 * result.hashCode() + (title ?: 0).hashCode()
        result = 31 * result.hashCode() + (description ?: 0).hashCode()
        result = 31 * result.hashCode() + (isHighlight ?: 0).hashCode()
        result = 31 * result.hashCode() + (highlightImageUrl ?: 0).hashCode()
        result = 31 * result.hashCode() + (thumbnailUrl ?: 0).hashCode()
        result = 31 * result.hashCode() + (publishDate ?: 0).hashCode()
        // result is an Int by now, and an Int's hashCode is itself, so the accumulated value is
        // returned unchanged.
        return result.hashCode()
    }
}
