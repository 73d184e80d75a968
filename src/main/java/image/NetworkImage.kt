/*
 * Builds a Coil image request from a possibly null address and hands it to AsyncImage, with
 * optional crossfade, a cache bypass and one drawable that stands in both while loading and on
 * failure.
 */
package image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage
import coil3.compose.LocalPlatformContext
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.crossfade

/**
 * An image loaded from [url] (through the app's Coil image loader), clipped to [shape]. [placeholder]
 * (a drawable id) shows while loading and on failure; [forceRefresh] skips the caches.
 */
@Composable
fun NetworkImage(
    modifier: Modifier = Modifier,
    url: String?,
    shape: Shape = RectangleShape,
    contentScale: ContentScale = ContentScale.Fit,
    contentDescription: String? = null,
    crossfade: Boolean = false,
    forceRefresh: Boolean = false,
    placeholder: Int? = null,
) {
    val builder = ImageRequest.Builder(LocalPlatformContext.current).data(url).crossfade(crossfade)
    if (forceRefresh) {
        // With both caches disabled, the image is neither read from nor written to memory or disk,
        // so each such request fetches the image again.
        builder.memoryCachePolicy(CachePolicy.DISABLED).diskCachePolicy(CachePolicy.DISABLED)
    }
    // One painter serves as both the placeholder and the error image; with no drawable id both are
    // null, and nothing shows in their place.
    val placeholderPainter = placeholder?.let { painterResource(it) }
    AsyncImage(
        model = builder.build(),
        contentDescription = contentDescription,
        modifier = modifier.clip(shape),
        placeholder = placeholderPainter,
        error = placeholderPainter,
        contentScale = contentScale,
    )
}
