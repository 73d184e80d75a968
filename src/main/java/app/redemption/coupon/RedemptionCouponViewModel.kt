package app.redemption.coupon

import app.callbacks.RedemptionDataSource
import app.navigation2.CouponDetailDestination
import app.navigation2.DeepLinkNavigate
import app.redemption.ui2.RedemptionViewModel
import app.redemption3.CouponListItem
import app.redemption3.RedeemItem
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod
import com.galrifen.android.redemption.domain.usecase.RedeemMapper
import com.galrifen.android.redemption.presentation.list.RedemptionPage
import uistate.Failure
import uistate.Success

class RedemptionCouponViewModel(
    initialPromoId: String,
    val dataSource: RedemptionDataSource,
    val couponUseCase: RedeemMapper,
) : RedemptionViewModel() {

    /**
     * This runs before page, pagingFlow and shouldShowHeader below are initialised, so
     * setSearchQuery must not read them.
     */
    init {
        setSearchQuery(initialPromoId)
    }

    override val page: RedemptionPage = RedemptionPage.COUPON
    override val pagingFlow = dataSource.items
    override val shouldShowHeader = true

    /**
     * The coupon page has no categories.
     */
    override suspend fun fetchCategories() = emptyList<Nothing>()

    /**
     * query is not passed on; only page and sortingMethod reach the mapper. A Failure is rethrown
     * so the caller sees the error.
     */
    override suspend fun fetchItems(page: Int, sortingMethod: RedemptionSortingMethod, query: String) =
        when (val outcome = couponUseCase.invoke(page, sortingMethod)) {
            is Failure -> throw outcome.error
            is Success -> outcome.data
        }

    override suspend fun loadContent() {
        dataSource.refresh()
    }

    /**
     * Only CouponListItem opens the coupon detail; other items are ignored.
     */
    override fun selectPromotion(content: RedeemItem) {
        if (content is CouponListItem) setSearchQuery(content.promoId)
    }

    /**
     * An empty or whitespace-only query does nothing; otherwise it opens the coupon detail deep
     * link for that id.
     */
    fun setSearchQuery(query: String) {
        if (query.isBlank()) return
        navigator().navigate(DeepLinkNavigate(CouponDetailDestination.COUPON_DETAIL.buildUrl(query)))
    }
}
