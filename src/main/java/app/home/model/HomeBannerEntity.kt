/*
 * Banner image plus a navigation type and action string; toString replaces the data-class default
 * and prints a fixed message=null first.
 */
package app.home.model

import com.galrifen.android.core.navigator.NavigateType

data class HomeBannerEntity(
    val imageUrl: String?,
    val actionType: NavigateType?,
    val action: String?
) {
    // The message part is always null
    override fun toString(): String =
        "HomeBannerEntity(message=null, imageUrl=$imageUrl, actionType=$actionType, action=$action)"
}
