/*
 * Privilege-page view model that feeds categories and 16-item pages from two use cases to the
 * RedemptionViewModel base, and turns a selected item into a deep-link navigation. Use-case
 * results arrive as Success or Failure: data is returned as is, and failures are rethrown for the
 * caller. Navigation goes through the inherited repository treated as a NavigationHandler.
 * Construction at once dispatches the privilege-detail link for the id it was given.
 */
package app.redemption2

import app.navigation2.CouponDetailDestination
import app.navigation2.DeepLinkNavigate
import app.navigation2.NavigationHandler
import app.navigation2.PremiumDetailDestination
import app.navigation2.PrivilegeDetailDestination
import app.redemption.ui2.RedemptionViewModel
import app.redemption.ui2.Refresh
import app.redemption3.PrivilegeListItem
import app.redemption3.RedeemItem
import app.redemption3.RedemptionCategory
import app.redemption3.TransactionPage
import com.galrifen.android.redemption.domain.model.CampaignType
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod
import com.galrifen.android.redemption.domain.usecase.RedeemDao
import com.galrifen.android.redemption.domain.usecase.RedeemService
import com.galrifen.android.redemption.domain.usecase.RedemptionListUseCase
import com.galrifen.android.redemption.domain.usecase.RedemptionPageUseCaseImpl
import com.galrifen.android.redemption.presentation.list.RedemptionPage
import com.google.android.gms.measurement.internal.C_2
import com.google.gson.Gson
import uistate.Failure
import uistate.Success

class RedemptionPrivilegeViewModel(
    id: String,
    private val privilegeUseCase: RedeemService,
    private val listUseCase: RedeemDao
): RedemptionViewModel() {

    /**
     * Unwraps the history result, so the caller gets either the list or the thrown exception.
     */
    override suspend fun fetchCategories(): List<RedemptionCategory>? {
        return when (val result = (privilegeUseCase as RedemptionListUseCase).getRedemptionHistory()) {
            is Success -> {
                result.data
            }
            is Failure -> {
                throw result.exception
            }
        }
    }

    /**
     * Fetches nothing itself; it only dispatches Refresh through onAction.
     */
    override suspend fun fetchSortedItems() {
        onAction(Refresh)
    }

    override suspend fun fetchPage(
        page: Int, sort: RedemptionSortingMethod, category: String
    ): TransactionPage? {
        // The page size is fixed at 16, so page 3 with a given sort and category calls
        // fetchRedemptionPage(3, 16, sort, category, emptyList()).
        return when (val result = (listUseCase as RedemptionPageUseCaseImpl).fetchRedemptionPage(page, 16, sort, category, emptyList())) {
            is Success -> result.data
            is Failure -> throw result.exception
        }
    }

    /**
     * Tells the base class that this model serves the PRIVILEGE page.
     */
    override val page: RedemptionPage
        get() = RedemptionPage.PRIVILEGE

    /**
     * This is a getter, so the cast of the inherited repository runs again on every access.
     */
    private val navigator get() = repository as NavigationHandler

    override fun selectPromotion(item: RedeemItem) {
        // Items that are not PrivilegeListItem are ignored; inside this block, id is the item's
        // id, since the constructor id is not visible in methods.
        with (item as? PrivilegeListItem ?: return) {
            when (actualCampaignType) {
                CampaignType.CASH_COUPON -> {
                    // A blank id skips navigation for both coupon and premium items.
                    if (id.isBlank()) return
                    navigator.dispatch(
                        DeepLinkNavigate(CouponDetailDestination.COUPON_DETAIL.buildUrl(id))
                    )
                }
                CampaignType.PREMIUM -> {
                    if (id.isBlank()) return
                    // selectedCategory is serialized with Gson into the URL next to the id; any
                    // Throwable from building or dispatching the link is caught here.
                    try {
                        navigator.dispatch(
                            DeepLinkNavigate(
                                PremiumDetailDestination.PREMIUM_DETAIL.buildUrl(
                                    id, Gson().toJson(selectedCategory)
                                )
                            )
                        )
                    } catch (exception: Throwable) {
                        C_2.j()
                    }
                }
                CampaignType.PRIVILEGE -> {
                    // Privilege items go through requestPage, which does its own blank check.
                    requestPage(id)
                }
                else -> {}
            }
        }
    }

    fun requestPage(itemId: String) {
        // Blank ids return early, so a model constructed with a blank id navigates nowhere.
        if (itemId.isBlank()) return
        try {
            navigator.dispatch(
                DeepLinkNavigate(
                    PrivilegeDetailDestination.PRIVILEGE_DETAIL
                        .buildUrl(itemId, Gson().toJson(selectedCategory))
                )
            )
        } catch (exception: Throwable) {
            C_2.j()
        }
    }

    init {
        requestPage(id)
    }
}
