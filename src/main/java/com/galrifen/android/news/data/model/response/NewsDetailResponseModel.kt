/*
 * Holds the detail view of one news item decoded by Gson. The JSON key "imageUrls" maps onto
 * urlList, alongside a nullable id, title, description, highlight flag and publish date.
 * Hand-written toString, equals and hashCode make instances compare and hash by the values of all
 * six properties.
 */
package com.galrifen.android.news.data.model.response

import com.google.gson.annotations.SerializedName

/**
+---------------------------------------------------------------------
| Title:    "NewsDetailResponseModel"
+---------------------------------------------------------------------
| Param:
|   id:  String?      = value["id"]
|   title:  String?   = value["title"]
|   description: String? = value["description"]
|   isHighlight: Boolean?  = value["isHighlight"]
|   urlList: List<String> = value["imageUrls"]
|   publishDate: String? = value["publishDate"]
*/
class NewsDetailResponseModel(
    @SerializedName("id")           val id: String? = null,
    @SerializedName("title")           val title: String? = null,
    @SerializedName("description")           val description: String? = null,
    @SerializedName("isHighlight")     val isHighlight: Boolean? = null,
    @SerializedName("imageUrls")  val urlList: List<String>,
    @SerializedName("publishDate")  val publishDate: String? = null,
) {
    override fun toString(): String {
        return "NewsDetailResponseModel(id=$id, " +
                "title=$title, " +
                "description=$description, " +
                "isHighlight=$isHighlight, " +
                "urlList=$urlList, " +
                "publishDate=$publishDate)"
    }
    override fun equals(other: Any?): Boolean {
        return if (this === other) true else {
            if (other !is NewsDetailResponseModel) {
                return false
            } else {
                when {
                    id != other.id -> return false
                    title != other.title -> return false
                    description != other.description -> return false
                    isHighlight != other.isHighlight -> return false
                    // List equality compares elements pairwise in order, so the same URLs in a
                    // different order make two models unequal.
                    urlList != other.urlList -> return false
                    publishDate != other.publishDate -> return false
                    else -> return true
                }
            }
        }
    }
    override fun hashCode(): Int {
        // Seeds the hash with the id's hash, or with 0 when id is null. Each later property is
        // then folded in with factor 31.
        var result = id ?: 0
        result = 31 * result.hashCode() + (title ?: 0).hashCode()
        result = 31 * result.hashCode() + (description ?: 0).hashCode()
        result = 31 * result.hashCode() + (isHighlight ?: 0).hashCode()
        // A list's hash is built from its elements in order, which matches the order-sensitive
        // equality above. An empty list hashes to 1, not 0.
        result = 31 * result.hashCode() + (urlList ?: 0).hashCode()
        result = 31 * result.hashCode() + (publishDate ?: 0).hashCode()
        return result.hashCode()
    }
}
