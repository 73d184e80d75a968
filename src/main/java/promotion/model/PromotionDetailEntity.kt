/*
 * Full detail of one promotion as a PromotionUpdate; title, description and affectedDate are
 * required, and the button and navigation fields may be null.
 */
package promotion.model

import com.galrifen.android.core.navigator.NavigateType

data class PromotionDetailEntity(
    val title: String,
    val subTitle: String?,
    val url: String?,
    val description: String,
    val affectedDate: String,
    val buttonName: String?,
    val actionType: NavigateType?,
    val action: String?,
    val promotionType: List<PromotionTypeEntity?>
): PromotionUpdate()
