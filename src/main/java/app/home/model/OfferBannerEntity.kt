/*
 * Offer banner text, image, navigation type, action and link text, all nullable.
 */
package app.home.model

import com.galrifen.android.core.navigator.NavigateType

data class OfferBannerEntity(
    val message: String?,
    val imageUrl: String?,
    val actionType: NavigateType?,
    val action: String?,
    val linkText: String?
)
