package app.keys

import android.content.res.Configuration
import decode.DecodeOptions
import image.ImageRequest

/**
 * Kind 0 keys `android.resource` requests together with the current night mode;
 * any other kind keys a request by its URI string.
 */
class ResourceKeyer(private val kind: Int) : Keyer {

    override fun key(data: Any, options: DecodeOptions): String? = when (kind) {
        0 -> {
            val d = data as ImageRequest
            if (d.scheme == "android.resource") {
                // Only the night-mode bits of uiMode go into the key, so light and dark variants
                // of one resource get separate keys.
                val suffix = options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                "${d}:$suffix"
            } else {
                // Null means this keyer gives no key for non-resource schemes.
                null
            }
        }
        else -> (data as ImageRequest).uri
    }
}
