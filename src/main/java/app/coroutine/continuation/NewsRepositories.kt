/*
 * Maps the news service's responses into feed, page and detail entities wrapped in Result. The
 * feed call fetches the highlight banners and then page 1 of the list. Further pages come through
 * getNewsPage with the same page size, and toViewType turns missing fields into empty strings.
 * Every method rethrows cancellation and turns any other exception into Failure.
 */
package app.coroutine.continuation

import app.news.api.NewsDetailApi
import app.news.api.NewsFeedApi
import kotlin.coroutines.cancellation.CancellationException
import news.model.NewsBannerEntity
import news.model.NewsBannerViewType
import news.model.NewsDetailEntity
import news.model.NewsListItemEntity
import news.model.NewsListViewType
import news.model.NewsPageResponse
import uistate.Failure
import uistate.Result
import uistate.Success

interface NewsFeedRepository {
    /** The feed: the highlight banners, then the list's first page. */
    suspend fun getNewsFeed(): Result<List<Any>>

    suspend fun getNewsPage(page: Int): Result<NewsListViewType>
}

interface NewsDetailRepository {
    suspend fun getNewsDetail(id: String): Result<NewsDetailEntity>
}

private const val PAGE_SIZE = 10

/**
 * Null-safe on the response: a null page gives an empty item list and a null nextPage, which is
 * passed through unchanged.
 */
private fun NewsPageResponse?.toViewType() = NewsListViewType(
    this?.items.orEmpty().map { NewsListItemEntity(it.id.orEmpty(), it.title.orEmpty(), it.publishDate.orEmpty()) },
    this?.nextPage,
)

class NewsFeedRepositoryImpl(private val api: NewsFeedApi) : NewsFeedRepository {
    override suspend fun getNewsFeed(): Result<List<Any>> = try {
        val banners = api.getHighlightNews().data.orEmpty()
            .map { NewsBannerEntity(it.id.orEmpty(), it.title.orEmpty(), it.bannerUrl.orEmpty()) }
        // The list holds exactly two items, the banner block and then the first page, and the feed
        // fails as a whole if either request throws.
        Success(listOf(NewsBannerViewType(banners), api.getNews(1, PAGE_SIZE).data.toViewType()))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }

    override suspend fun getNewsPage(page: Int): Result<NewsListViewType> = try {
        Success(api.getNews(page, PAGE_SIZE).data.toViewType())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }
}

class NewsDetailRepositoryImpl(private val api: NewsDetailApi) : NewsDetailRepository {
    override suspend fun getNewsDetail(id: String): Result<NewsDetailEntity> = try {
        val data = api.getNewsDetail(id)
        Success(NewsDetailEntity(data?.title.orEmpty(), data?.publishDate.orEmpty(), data?.description.orEmpty()))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }
}
