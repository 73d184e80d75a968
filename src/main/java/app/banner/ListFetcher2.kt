package app.banner

import com.galrifen.android.account.domain.banner.BannerEntity
import uistate.Result

/** The CMS banners of one type ([BannerRepositoryImpl]). */
interface ListFetcher2 {
    suspend fun fetchBanners(type: String): Result<List<BannerEntity>>
}

/** A banner's "width:height" aspect ratio (or a plain number) as width over height; 1 when absent or unreadable. */
fun parseAspectRatio(ratio: String?): Float {
    val parts = ratio.orEmpty().split(":")
    val width = parts.getOrNull(0)?.trim()?.toFloatOrNull()
    val height = if (parts.size > 1) parts[1].trim().toFloatOrNull() else 1f
    return if (width != null && height != null && height != 0f) width / height else 1f
}
