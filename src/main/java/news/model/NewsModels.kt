package news.model

import com.google.gson.annotations.SerializedName

/** One news item of the CMS list and detail answers. */
data class NewsResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("publishDate") val publishDate: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("bannerUrl") val bannerUrl: String? = null,
)

/** One page of the news list; nextPage is null on the last page. */
data class NewsPageResponse(
    @SerializedName("items") val items: List<NewsResponse>? = null,
    @SerializedName("nextPage") val nextPage: Int? = null,
)

data class NewsBannerEntity(val id: String, val title: String, val url: String)

data class NewsListItemEntity(val id: String, val title: String, val date: String)

data class NewsDetailEntity(val title: String, val date: String, val description: String)

/** The feed's sections: the highlight banners and the first page of the list. */
data class NewsBannerViewType(val items: List<NewsBannerEntity>)

data class NewsListViewType(val items: List<NewsListItemEntity>, val nextPage: Int?)
