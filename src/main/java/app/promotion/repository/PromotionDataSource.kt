/*
 * Declares the suspend calls the promotion screens read from: the highlight list, the birthday
 * privileges, one promotion's detail by id, and a paged search whose five filters are all
 * nullable.
 */
package app.promotion.repository

import promotion.model.PromotionBirthDayEntity
import promotion.model.PromotionDetailEntity
import promotion.model.PromotionListResult
import promotion.model.PromotionListWrapper

/** The promotions' data: highlight banners, birthday privileges, detail and the paged list. */
interface PromotionDataSource {
    suspend fun fetchPromotions(): PromotionListResult

    suspend fun fetchBirthDayPromotions(): List<PromotionBirthDayEntity>

    suspend fun fetchPromotionDetail(id: String): PromotionDetailEntity

    suspend fun searchPromotions(page: Int?, query: String?, pageSize: Int?, category: Int?, redeemable: Boolean?): PromotionListWrapper
}
