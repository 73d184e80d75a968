/*
 * Image entry in a popup's contents: file URI plus optional navigation target and type.
 */
package app.home.popup

import android.net.Uri
import com.galrifen.android.core.navigator.NavigateType

data class HomePopupImageContent(
    val fileUri: Uri?,
    val actionUri: Uri?,
    val actionType: NavigateType?
) : MediaType2()
