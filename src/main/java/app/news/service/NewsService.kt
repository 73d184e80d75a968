/*
 * Retrofit endpoint that fetches one news item, with its id filled into the URL path.
 */
package app.news.service

import com.galrifen.android.core.data.api.BaseResponseModel
import news.model.NewsResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface NewsService {
    @GET("v1/news/{id}")
    suspend fun getNewsDetail(@Path("id") id: String): BaseResponseModel<NewsResponse>
}
