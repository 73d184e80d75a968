/*
 * Redemption list screen for coupons that turns a promo id, or a tapped coupon, into a deep-link
 * navigation to the coupon detail page through setSearchQuery. Paging goes through couponUseCase
 * cast to RedemptionSearchUseCase, and categories are always empty.
 */
package app.redemption.coupon

import app.navigation2.CouponDetailDestination
import app.navigation2.DeepLinkNavigate
import app.redemption.ui2.RedemptionViewModel
import app.redemption3.CouponListItem
import app.redemption3.RedeemItem
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod
import com.galrifen.android.redemption.domain.usecase.RedeemMapper
import com.galrifen.android.redemption.domain.usecase.RedemptionSearchUseCase
import app.navigation2.NavigationHandler
import app.redemption.ui2.Refresh
import com.galrifen.android.redemption.presentation.list.RedemptionPage
import uistate.Failure
import uistate.Success

class RedemptionCouponViewModel(
    initialPromoId: String,
    val couponUseCase: RedeemMapper,
) : RedemptionViewModel() {

    /**
     * Runs before page and shouldShowHeader below are assigned, since Kotlin runs initializers in
     * declaration order; a blank initialPromoId dispatches nothing.
     */
    init {
        setSearchQuery(initialPromoId)
    }

    override val page: RedemptionPage = RedemptionPage.COUPON
    override val shouldShowHeader: Boolean = true

    override suspend fun fetchCategories() = emptyList<Nothing>()

    /**
     * The cast throws ClassCastException if couponUseCase is not a RedemptionSearchUseCase, and a
     * Failure rethrows its error, so callers see any failed search as an exception.
     */
    override suspend fun fetchPage(page: Int, sortingMethod: RedemptionSortingMethod, query: String) =
        when (val outcome = (couponUseCase as RedemptionSearchUseCase).searchRedemptions(16, page, sortingMethod, emptyList())) {
            is Failure -> throw outcome.error
            is Success -> outcome.data
        }

    override suspend fun fetchSortedItems() {
        onAction(Refresh)
    }

    /**
     * Any other kind of RedeemItem is ignored.
     */
    override fun selectPromotion(content: RedeemItem) {
        if (content is CouponListItem) setSearchQuery(content.id)
    }

    fun setSearchQuery(query: String) {
        if (query.isBlank()) return
        (repository as NavigationHandler).dispatch(DeepLinkNavigate(CouponDetailDestination.COUPON_DETAIL.buildUrl(query)))
    }
}
