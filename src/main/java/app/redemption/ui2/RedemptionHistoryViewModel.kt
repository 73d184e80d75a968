/*
 * A redemption view model without paging that fetches one config result and navigates from
 * selected items. Construction calls loadData, and fetchPage ignores its page, sort and query
 * arguments: it casts the use case to RedemptionCodeUseCase and reads redemptionConfig. A success
 * clears loading, copies the wrapper's count into pageIndex and returns the wrapper, while a
 * failure rethrows the result's exception. selectPromotion builds a deep link for the item's
 * campaign type and dispatches it through the navigator.
 */
package app.redemption.ui2

import uistate.Failure
import uistate.Success
import app.redemption3.CampaignListItemsWrapper
import app.redemption3.RedeemItem
import app.redemption3.SearchCampaignListItem
import app.navigation2.CouponDetailDestination
import app.navigation2.DeepLinkNavigate
import app.navigation2.NavigationHandler
import app.navigation2.PremiumDetailDestination
import app.navigation2.PrivilegeDetailDestination
import com.galrifen.android.redemption.domain.model.CampaignType
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod
import com.galrifen.android.redemption.domain.usecase.CouponUseCase
import com.galrifen.android.redemption.domain.usecase.RedemptionCodeUseCase
import com.google.android.gms.measurement.internal.C_2
import com.google.gson.Gson
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

class RedemptionHistoryViewModel(
    private val useCase: CouponUseCase
) : RedemptionViewModel() {

    /**
     * Starts true and turns false only on a successful fetchPage, so a failed fetch leaves loading
     * shown.
     */
    val loading = mutableStateOf(true)

    override val pagingFlow: Flow<PagingData<RedeemItem>?>?
        get() = null

    override val isPagingSupported: Boolean
        get() = false

    /**
     * Set after each successful fetch from the wrapper's count, and a null count gives 0.
     */
    val pageIndex = mutableIntStateOf(0)

    init {
        loadData()
    }

    override suspend fun fetchSortedItems() {
    }

    override suspend fun fetchCategories(): Any {
        return emptyList<Any>()
    }

    override suspend fun fetchPage(
        page: Int,
        sortingMethod: RedemptionSortingMethod,
        query: String
    ): CampaignListItemsWrapper {
        return when (val result = (useCase as RedemptionCodeUseCase).redemptionConfig()) {
            is Failure -> throw result.exception
            is Success -> {
                loading.value = false

                val wrapper = result.value as CampaignListItemsWrapper
                pageIndex.intValue = wrapper.count ?: 0
                wrapper
            }
        }
    }

    override fun selectPromotion(content: RedeemItem) {
        try {
            val campaignItem = content as SearchCampaignListItem

            val itemId = campaignItem.itemId

            // Campaign types other than these three reach the empty else branch and navigate
            // nowhere.
            when (campaignItem.actualCampaignType) {
                CampaignType.CASH_COUPON -> {
                    val url = CouponDetailDestination.buildUrl(itemId)
                    (navigator() as NavigationHandler).dispatch(DeepLinkNavigate(url))
                }

                CampaignType.PREMIUM -> {
                    // The current selectedCategory travels as JSON inside the URL, while cash
                    // coupons pass only the item id.
                    val jsonString = Gson().toJson(selectedCategory)
                    val url = PremiumDetailDestination.buildUrl(itemId, jsonString)
                    (navigator() as NavigationHandler).dispatch(DeepLinkNavigate(url))
                }

                CampaignType.PRIVILEGE -> {
                    val jsonString = Gson().toJson(selectedCategory)
                    val url = PrivilegeDetailDestination.buildUrl(itemId, jsonString)
                    (navigator() as NavigationHandler).dispatch(DeepLinkNavigate(url))
                }

                else -> { }
            }
        } catch (e: Throwable) {
            // Any throwable from the casts, URL building or dispatch is caught here instead of
            // reaching the caller.
            C_2.j()
        }
    }
}
