/*
 * YouTube entry in a popup's contents: URI and optional aspect ratio, both nullable.
 */
package app.home.popup

import android.net.Uri

data class HomePopupYoutubeContent(
    val fileUri: Uri?,
    val ratio: Float?
) : MediaType2()
