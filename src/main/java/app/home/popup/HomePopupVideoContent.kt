/*
 * Video entry in a popup's contents: file URI and optional aspect ratio.
 */
package app.home.popup

import android.net.Uri

data class HomePopupVideoContent(
    val fileUri: Uri?,
    val ratio: Float?
) : MediaType2()
