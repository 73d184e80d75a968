package app.keys

import decode.DecodeOptions
import decode.ExtraKeys
import image.ImageRequest
import image.getExtra
import image.pathSegments
import image.toFilePath
import okio.Path.Companion.toPath

/**
 * A [Keyer] for file requests outside of `android_asset`.
 *
 * When enabled in the options, the key is the request plus the file's last modified time.
 */
class FileKeyer : Keyer {

    override fun key(data: Any, options: DecodeOptions): String? {
        val request = data as ImageRequest
        // Plain paths and file URIs outside android_asset qualify, and only when
        // includeLastModified is set.
        if ((request.scheme == null || request.scheme == "file") &&
            request.file != null &&
            (request.scheme != "file" || request.pathSegments.firstOrNull() != "android_asset") &&
            options.getExtra(ExtraKeys.includeLastModified)
        ) {
            val path = request.toFilePath()
            if (path != null) {
                val file = path.toPath()
                // The modified time makes a file rewritten at the same path produce a new key.
                return "$request-${options.fileSystem.metadata(file).lastModifiedAtMillis}"
            }
        }

        // Also reached when toFilePath gives null.
        return null
    }
}
