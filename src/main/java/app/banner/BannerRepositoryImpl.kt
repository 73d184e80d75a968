/*
 * Fetches banners of a given type from the API and maps each response item to a BannerEntity,
 * turning every outcome except cancellation into Success or Failure instead of throwing.
 */
package app.banner

import account.api.BannerApi
import com.galrifen.android.account.domain.banner.BannerEntity
import kotlin.coroutines.cancellation.CancellationException
import uistate.Failure
import uistate.Result
import uistate.Success

class BannerRepositoryImpl(
    private val api: BannerApi
) : ListFetcher2 {
    override suspend fun fetchBanners(type: String): Result<List<BannerEntity>> {
        return try {
            val response = api.getBanners(type)

            val data = response.data
            // A null or empty list becomes a Failure, not an empty Success, so callers never get a
            // Success with no banners.
            if (!data.isNullOrEmpty()) {
                val banners = data.map {
                    // Missing strings become empty strings; slug and pixel sizes stay as received,
                    // and the aspect ratio goes through parseAspectRatio.
                    BannerEntity(
                        id = it.id.orEmpty(),
                        type = it.type.orEmpty(),
                        slug = it.slug,
                        fileType = it.fileType.orEmpty(),
                        fileUrl = it.fileUrl.orEmpty(),
                        fileHeightPixels = it.fileHeightPixels,
                        fileWidthPixels = it.fileWidthPixels,
                        fileAspectRatio = parseAspectRatio(it.fileAspectRatio),
                        actionType = it.actionType.orEmpty(),
                        link = it.link.orEmpty()
                    )
                }
                Success(banners)
            } else {
                Failure(Throwable("data is null or empty"))
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of being turned into a
            // Failure.
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }

}
