/*
 * One promotion list item, with only affectedDate nullable and actionType kept as String.
 */
package promotion.model

data class PromotionListItemEntity(
    val id: String,
    val title: String,
    val affectedDate: String?,
    val imageUrl: String,
    val bannerUrl: String,
    val action: String,
    val actionType: String
)
