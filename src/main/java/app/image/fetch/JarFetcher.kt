/*
 * Reads one entry of a zip archive named by a jar-style uri. It opens the archive on the decode
 * options' file system and guesses the MIME type from the entry's extension in the same way as
 * FileFetcher.
 */
package app.image.fetch

import android.webkit.MimeTypeMap
import app.challenge.ui2.createPathSource
import app.coroutine.MimeTypeTable
import app.image.core.VideoPlayerScreen
import app.image.request.DecodeOptions
import coil3.decode.DataSource
import okio.Path.Companion.toPath
import okio.openZip

internal class JarFetcher(
	private val screen: VideoPlayerScreen,
	private val options: DecodeOptions,
) : Fetcher {

	override suspend fun fetch(): FetchResult {
		val jarUri = screen.uri.orEmpty()
		val separatorIndex = jarUri.indexOf('!')
		// A null uri becomes an empty string and fails this check with IllegalStateException.
		check(separatorIndex != -1) { "Invalid jar:file URI: $screen" }

		// Splits at the first '!', so "a.jar!/img/x.png" gives archive "a.jar" and entry
		// "/img/x.png".
		val fileUri = jarUri.substring(0, separatorIndex)
		val zipPath = fileUri.toPath()
		val entryPath = jarUri.substring(separatorIndex + 1).toPath()

		val zipFileSystem = options.fileSystem.openZip(zipPath)
		val source = createPathSource(entryPath, zipFileSystem)

		val mimeType = entryPath.name.substringAfterLast('.', "").let {
			when {
				it.isBlank() -> null
				else -> MimeTypeTable.mimeTypes[it.lowercase()]
					?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase())
			}
		}

		return SourceFetchResult(source, mimeType, DataSource.DISK)
	}
}
