/*
 * One promotion banner, where only the title is nullable.
 */
package promotion.model

data class PromotionBannerEntity(
    val id: String,
    val title: String?,
    val url: String
)
