/*
 * Retrofit endpoints for the news feed: the highlighted items as one list, and the full feed one
 * page at a time.
 */
package app.news.api

import com.galrifen.android.core.data.api.BaseResponseModel
import news.model.NewsPageResponse
import news.model.NewsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface NewsFeedApi {
    @GET("v1/news/highlight")
    suspend fun getHighlightNews(): BaseResponseModel<List<NewsResponse>>

    @GET("v1/news")
    suspend fun getNews(@Query("page") page: Int, @Query("pageSize") pageSize: Int): BaseResponseModel<NewsPageResponse>
}
