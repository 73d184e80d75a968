package app.image.fetch

import app.image.decode.ImageSource
import coil3.decode.DataSource

/**
 * A [FetchResult] backed by an [ImageSource].
 *
 * @param source The [ImageSource] to read the image data from.
 * @param mimeType The MIME type of the source data, if known.
 * @param dataSource The [DataSource] that the image came from.
 */
public data class SourceFetchResult(
    val source: ImageSource,
    val mimeType: String?,
    val dataSource: DataSource,
) : FetchResult
