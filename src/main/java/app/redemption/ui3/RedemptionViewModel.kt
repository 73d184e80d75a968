/*
 * Supplies the data hooks for RedemptionViewModelBase. Categories come from campaignUseCase, pages
 * come from redemptionUseCase filtered by the member level key, and the paging flow is the data
 * source's flow. Selecting an item navigates by deep link. loadData is overridden so that each
 * load, and each retry through retryAction, first runs loadMemberLevel. That step reaches the base
 * load through reload once memberLevel is known. memberLevel is state shared with fetchPage and
 * with RedemptionLambda, which both read it.
 */
package app.redemption.ui3

import app.flow.internal.j0_2
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import ui.CrashReporter
import app.navigation2.CouponDetailDestination
import app.navigation2.DeepLinkNavigate
import app.navigation2.PremiumDetailDestination
import app.navigation2.PrivilegeDetailDestination
import uistate.Failure
import uistate.Success
import redemption.RedemptionCategoryAnalyticModel
import app.redemption.data.RedemptionDataSource
import app.redemption3.RedeemItem
import app.redemption.ui2.RedemptionViewModelBase
import login.SessionStore
import app.sync.refresh
import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel
import com.galrifen.android.redemption.domain.model.CampaignType
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod
import com.galrifen.android.redemption.domain.usecase.RedeemService
import com.galrifen.android.redemption.domain.usecase.RedemptionLogger
import com.google.gson.Gson
import kotlinx.coroutines.launch

public class RedemptionViewModel(
    public val dataSource: RedemptionDataSource,
    public val campaignUseCase: RedeemService,
    public val redemptionUseCase: RedemptionLogger,
    public val dataFlow: SessionStore,
) : RedemptionViewModelBase() {

    public val sourceFlow = dataSource.flow

    public val memberLevel = mutableStateOf<UserMemberLevel?>(null)

    /**
     * A Failure result is rethrown, so the base class sees an exception instead of an empty list.
     */
    override suspend fun fetchCategories(): List<RedemptionCategoryAnalyticModel> =
        when (val result = campaignUseCase.getActiveRedemptions()) {
            is Failure -> throw result.error
            is Success -> result.data
        }

    /**
     * The page size is fixed at 16; with no member level loaded, a null key is sent, and the last
     * argument is always an empty list.
     */
    override suspend fun fetchPage(page: Int, sortingMethod: RedemptionSortingMethod, visibleTierKey: String) =
        when (
            val result = redemptionUseCase.searchRedemptionsByRange(
                page,
                16,
                sortingMethod,
                memberLevel.value?.key,
                visibleTierKey,
                emptyList(),
            )
        ) {
            is Failure -> throw result.error
            is Success -> result.data
        }

    /**
     * Sorted items are refreshed through the data source, not fetched directly.
     */
    override suspend fun fetchSortedItems() {
        dataSource.refresh()
    }

    override fun getPagingFlow(): j0_2<RedeemItem> = sourceFlow

    /**
     * Only cash coupons, privileges and premium items navigate; any other campaign type does
     * nothing.
     */
    override fun selectPromotion(content: RedeemItem) {
        when (content.campaignType) {
            CampaignType.CASH_COUPON -> {
                // A blank title skips navigation; otherwise the title becomes the receiver passed
                // as the first argument to buildUrl.
                content.title
                    .takeUnless { it.isBlank() }
                    ?.runCatching {
                        val url = CouponDetailDestination.COUPON_DETAIL.buildUrl(this)
                        navigationHandler.navigate(DeepLinkNavigate(url))
                    }
                    ?.onFailure {
                        // Errors from building the URL or navigating are only logged, never
                        // rethrown.
                        CrashReporter.log()
                    }
            }
            CampaignType.PRIVILEGE -> {
                content.title
                    .takeUnless { it.isBlank() }
                    ?.runCatching {
                        // The category value in scope is serialized to JSON with Gson and passed
                        // as the second URL argument.
                        val url = PrivilegeDetailDestination.PRIVILEGE_DETAIL.buildUrl(this, Gson().toJson(category))
                        navigationHandler.navigate(DeepLinkNavigate(url))
                    }
                    ?.onFailure {
                        CrashReporter.log()
                    }
            }
            CampaignType.PREMIUM -> {
                content.title
                    .takeUnless { it.isBlank() }
                    ?.runCatching {
                        // Same pattern as the privilege branch, using the premium destination.
                        val url = PremiumDetailDestination.PREMIUM_DETAIL.buildUrl(this, Gson().toJson(category))
                        navigationHandler.navigate(DeepLinkNavigate(url))
                    }
                    ?.onFailure {
                        CrashReporter.log()
                    }
            }
            else -> {}
        }
    }

    public override fun loadData() {
        // The launch is wrapped in a lambda so retryAction can replay the whole
        // member-level-then-load sequence.
        val action: () -> Unit = { viewModelScope.launch { loadMemberLevel() } }
        retryAction = action
        action()
    }

    /**
     * Calls the base loadData directly; calling the override here would launch loadMemberLevel
     * again instead of reaching the base load.
     */
    internal fun reload() {
        super.loadData()
    }
}
