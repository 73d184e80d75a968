/*
 * Represents one news entry parsed by Gson, with seven optional keys that all default to null.
 * toString, equals and hashCode cover every property, so collections of these compare by content
 * rather than by reference.
 */
package com.galrifen.android.news.data.model.response

import com.google.gson.annotations.SerializedName

/**
+---------------------------------------------------------------------
| Title:    "NewsResponseModel"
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
class NewsResponseModel(
    @SerializedName("id")           val id: String? = null,
    @SerializedName("title")           val title: String? = null,
    @SerializedName("description")           val description: String? = null,
    @SerializedName("isHighlight")     val isHighlight :Boolean? = null,
    @SerializedName("highlightImageUrl")  val highlightImageUrl: String? = null,
    @SerializedName("thumbnailUrl")  val thumbnailUrl: String? = null,
    @SerializedName("publishDate")  val publishDate: String? = null,
) {
    override fun toString(): String {
        return "NewsResponseModel(id=$id, " +
                "title=$title, " +
                "description=$description, " +
                "isHighlight=$isHighlight, " +
                "highlightImageUrl=$highlightImageUrl, " +
                "thumbnailUrl=$thumbnailUrl, " +
                "publishDate=$publishDate)"
    }
    override fun equals(other: Any?): Boolean {
        return if (this === other) true else {
            // The class is final, so this type test rejects every other class. That includes
            // NewsBannerResponseModel, even when all of its fields match.
            if (other !is NewsResponseModel) {
                return false
            } else {
                when {
                    id != other.id -> return false
                    title != other.title -> return false
                    description != other.description -> return false
                    isHighlight != other.isHighlight -> return false
                    highlightImageUrl != other.highlightImageUrl -> return false
                    thumbnailUrl != other.thumbnailUrl -> return false
                    // Reaching else means all seven properties matched, which includes two
                    // instances that hold only nulls.
                    publishDate != other.publishDate -> return false
                    else -> return true
                }
            }
        }
    }
    override fun hashCode(): Int {
        // A null id seeds the hash with 0. Otherwise the seed is the String's content hash; "a",
        // for example, gives 97.
        var result = id ?: 0
        result = 31 * result.hashCode() + (title ?: 0).hashCode()
        result = 31 * result.hashCode() + (description ?: 0).hashCode()
        // true and false hash to 1231 and 1237, so a false flag hashes differently from a missing
        // one, which contributes 0.
        result = 31 * result.hashCode() + (isHighlight ?: 0).hashCode()
        result = 31 * result.hashCode() + (highlightImageUrl ?: 0).hashCode()
        result = 31 * result.hashCode() + (thumbnailUrl ?: 0).hashCode()
        result = 31 * result.hashCode() + (publishDate ?: 0).hashCode()
        // The multiplications above may overflow and wrap, which does no harm to a hash. The final
        // Int is returned as it is.
        return result.hashCode()
    }
}
