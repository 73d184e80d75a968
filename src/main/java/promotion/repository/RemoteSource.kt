package promotion.repository

import app.promotion.repository.PromotionDataSource
import kotlin.coroutines.cancellation.CancellationException
import promotion.model.MemberSource
import promotion.model.MenuUiModel
import promotion.model.MineSource
import promotion.model.PromotionBirthDayEntity
import promotion.model.PromotionListResult
import promotion.model.PromotionListWrapper
import uistate.Failure
import uistate.Result
import uistate.Success

/** The promotion list's data as results: the promotions' data source, a page of a section at a time. */
class RemoteSource(private val source: PromotionDataSource) {
    suspend fun fetchPromotionGroups(): Result<PromotionListResult> = result { source.fetchPromotions() }

    suspend fun fetchMemberPromotions(): Result<List<PromotionBirthDayEntity>> = result { source.fetchBirthDayPromotions() }

    /** The section's promotion type filters the list: "mine", "member", or none for the other section. */
    suspend fun fetchPage(menu: MenuUiModel, page: Int): Result<PromotionListWrapper> = result {
        source.searchPromotions(page, when (menu) { is MineSource -> "mine"; is MemberSource -> "member"; else -> null }, PAGE_SIZE, null, null)
    }

    private suspend fun <T> result(block: suspend () -> T): Result<T> =
        try { Success(block()) }
        catch (e: CancellationException) { throw e }
        catch (e: Exception) { Failure(e) }

    private companion object {
        const val PAGE_SIZE = 10
    }
}
