/*
 * Banner with id, title, image, navigation type and action, all nullable.
 */
package app.home.model

import com.galrifen.android.core.navigator.NavigateType

data class HomeCdsBannerEntity(
    val id: String?,
    val title: String?,
    val imageUrl: String?,
    val action: String?,
    val actionType: NavigateType?
)
