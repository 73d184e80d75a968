/*
 * Fetch result carrying an image object directly, with a sampled flag and its data source.
 */
package app.image.fetch

import app.image.core.PrivilegeContinuation
import coil3.decode.DataSource

data class ImageFetchResult(
    val image: PrivilegeContinuation,
    val isSampled: Boolean,
    val dataSource: DataSource,
) : FetchResult
