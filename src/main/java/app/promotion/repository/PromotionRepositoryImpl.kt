/*
 * Maps responses from the promotion and birthday APIs into domain entities for
 * PromotionDataSource. Each suspend method makes one API call, then replaces missing response
 * fields with defaults, mostly empty strings or empty lists, so callers get non-null collections.
 * Three methods build a date range the same way, joining the formatted start and end dates with "
 * - ". The class keeps no state between calls.
 */
package app.promotion.repository

import app.promotion.api.BirthdayApi
import app.promotion.api.PromotionApi
import app.navigation2.NavigateTypeResolver
import com.galrifen.android.promotion.domain.model.BirthDayRedeemStatus
import dateformat.formatDateOrDefault
import promotion.model.MemberSource
import promotion.model.MineSource
import promotion.model.PromotionBannerEntity
import promotion.model.PromotionBirthDayEntity
import promotion.model.PromotionCategoryOther
import promotion.model.PromotionDetailEntity
import promotion.model.PromotionListItemEntity
import promotion.model.PromotionListResult
import promotion.model.PromotionListWrapper

class PromotionRepositoryImpl(
    private val promotionApi: PromotionApi,
    private val birthDayApi: BirthdayApi
): PromotionDataSource {

    override suspend fun fetchPromotions(): PromotionListResult {
        val response = promotionApi.getHighlightPromotions()
        // At most the first ten highlight items become banners. A null data list gives an empty
        // list.
        val banners = response.data?.take(10)?.map { item ->
            PromotionBannerEntity(
                id = item.id.orEmpty(),
                title = item.title,
                url = item.bannerUrl.orEmpty()
            )
        }.orEmpty()

        // Both branches produce the same kind of result, so the result is empty whenever the
        // response had no data or no items.
        return if (banners.isEmpty()) {
            PromotionListResult(listOf())
        } else{ PromotionListResult(banners) }

    }

    override suspend fun fetchBirthDayPromotions(): List<PromotionBirthDayEntity> {
        val response = birthDayApi.getBirthdayPrivileges()
        // redeemStatus is matched against each entry's value. An unknown or missing status falls
        // back to NOT_REDEEMED. In the date range, the separator is added only when a start date
        // exists: start only gives "start - ", end only gives "end", and neither gives "".
        return response.data?.map { item ->
            PromotionBirthDayEntity(
                id = item.id.orEmpty(),
                title = item.name.orEmpty(),
                affectedDate = item.startDate?.let { formatDateOrDefault(it) }?.plus(" - ").orEmpty() +
                        item.expireDate?.let { formatDateOrDefault(it) }.orEmpty(),
                imageUrl = item.fullImageUrl.orEmpty(),
                redeemStatus = BirthDayRedeemStatus.entries.firstOrNull {it.value == item.redeemStatus.orEmpty() } ?: BirthDayRedeemStatus.NOT_REDEEMED
            )
        }.orEmpty()

    }

    override suspend fun fetchPromotionDetail(id: String): PromotionDetailEntity {
        val data = promotionApi.getPromotionDetail(id).data
        // A detail is always returned, even when data is null. Its title and description are then
        // empty and its optional fields null. Each promotionType string maps to one category in
        // order, with duplicates kept, and any value besides "mine" or "member" becomes
        // PromotionCategoryOther.
        return PromotionDetailEntity(
            title = data?.title.orEmpty(),
            subTitle = data?.subtitle,
            url = data?.urlList,
            description = data?.description.orEmpty(),
            affectedDate = data?.startDate?.let { formatDateOrDefault(it) }?.plus(" - ").orEmpty() +
                    data?.endDate?.let { formatDateOrDefault(it) }.orEmpty(),
            buttonName = data?.buttonName,
            actionType = NavigateTypeResolver.fromValue(data?.actionType),
            action = data?.action,
            promotionType = data?.promotionType?.map { promo ->
                when (promo) {
                    "mine" -> MineSource()
                    "member" -> MemberSource()
                    else -> PromotionCategoryOther()
                }
            }.orEmpty()
        )
    }

    override suspend fun searchPromotions(
        page: Int?,
        query: String?,
        pageSize: Int?,
        category: Int?,
        redeemable: Boolean?
    ): PromotionListWrapper {
        // The arguments follow the API's order (page, pageSize, query), which differs from this
        // method's parameter order.
        val response = promotionApi.getPromotions(page, pageSize, query, category, redeemable)
        val promotions = response.data?.map {
            PromotionListItemEntity(
                id = it.id.orEmpty(),
                title = it.title.orEmpty(),
                affectedDate = it.startDate?.let { formatDateOrDefault(it) }?.plus(" - ").orEmpty() +
                        it.endDate?.let { formatDateOrDefault(it) }.orEmpty(),
                imageUrl = it.thumbnailUrl.orEmpty(),
                bannerUrl = it.bannerUrl.orEmpty(),
                action = it.action.orEmpty(),
                actionType = it.actionType.orEmpty()
            )
        }.orEmpty()
        // nextPage is null when the response has no meta.
        return PromotionListWrapper(
            nextPage = response.meta?.nextPage,
            items = promotions
        )
    }

}
