/*
 * Opens the local file path that keyImpl derives from the screen as a source on the decode
 * options' file system, and tags the result as a disk read.
 */
package app.image.fetch

import android.webkit.MimeTypeMap
import app.challenge.ui2.createPathSource
import app.coroutine.MimeTypeTable
import app.image.core.VideoPlayerScreen
import app.image.core.keyImpl
import app.image.request.DecodeOptions
import coil3.decode.DataSource
import okio.Path.Companion.toPath

internal class FileFetcher(
	private val screen: VideoPlayerScreen,
	private val options: DecodeOptions,
) : Fetcher {

	override suspend fun fetch(): FetchResult {
		val path = keyImpl(screen)?.toPath() ?: error("filePath == null")
		val source = createPathSource(path, options.fileSystem)
		// The extension is lowercased, so "Photo.JPG" gives "jpg". The local table wins over the
		// platform map, and a name with no dot gives a null MIME type.
		val mimeType = path.name.substringAfterLast('.', "").let {
			when {
				it.isBlank() -> null
				else -> MimeTypeTable.mimeTypes[it.lowercase()]
					?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase())
			}
		}

		return SourceFetchResult(source, mimeType, DataSource.DISK)
	}
}
