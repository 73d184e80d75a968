/*
 * Popup entry holding a raw file type string and file URI, both nullable.
 */
package app.home.popup

import android.net.Uri

data class HomePopupInvalidTypeContent(
    val fileType: String?,
    val fileUri: Uri?
) : MediaType2()
