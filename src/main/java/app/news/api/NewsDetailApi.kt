/*
 * Fetches one news item through NewsService and returns the response's data, or null when it has
 * none.
 */
package app.news.api

import app.news.service.NewsService
import news.model.NewsResponse

class NewsDetailApi(private val newsService: NewsService) {
    suspend fun getNewsDetail(id: String): NewsResponse? = newsService.getNewsDetail(id).data
}
