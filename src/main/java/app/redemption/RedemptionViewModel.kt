/*
 * Backs the premium redemption list. Categories come from the redeem service and pages from the
 * promotion repository, each unwrapped from Success with any Failure rethrown to the base view
 * model. Choosing a premium product, or constructing with a non-blank session key, builds the
 * premium detail deep link and dispatches it through the base class's repository as a navigation
 * handler. Refreshing the sort only sends Refresh through onAction.
 */
package app.redemption

import ui.CrashReporter
import app.navigation2.DeepLinkNavigate
import app.navigation2.PremiumDetailDestination
import app.redemption3.PremiumProductListItem
import app.redemption3.RedeemItem
import app.redemption3.RedemptionCategory
import app.redemption3.TransactionPage
import app.redemption.ui2.RedemptionViewModel as BaseRedemptionViewModel
import uistate.Failure
import uistate.Success
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod
import com.galrifen.android.redemption.domain.usecase.PromotionRepository
import com.galrifen.android.redemption.domain.usecase.RedeemService
import com.galrifen.android.redemption.presentation.list.RedemptionPage
import com.google.android.gms.measurement.internal.C_2
import com.google.gson.Gson
import app.navigation2.NavigationHandler
import app.redemption.ui2.Refresh
import com.galrifen.android.redemption.domain.usecase.RedemptionKeywordSearchUseCase
import com.galrifen.android.redemption.domain.usecase.RedemptionListUseCase

class RedemptionViewModel(
    sessionKey: String,
    private val redeemUseCase: RedeemService,
    private val pageUseCase: PromotionRepository
) : BaseRedemptionViewModel() {

    init {
        // Runs during construction, so a non-blank key opens that item's detail as soon as the
        // view model exists.
        persistSessionKey(sessionKey)
    }

    override val page = RedemptionPage.PREMIUM

    override suspend fun fetchCategories(): List<RedemptionCategory>? {
        // A Failure is rethrown rather than mapped to null, so the caller in the base class
        // decides how errors show.
        return when (val result = (redeemUseCase as RedemptionListUseCase).getRedemptionList()) {
            is Failure -> throw result.exception
            is Success -> result.data
        }
    }

    override suspend fun fetchPage(
        itemId: Int,
        categoryId: RedemptionSortingMethod,
        keyword: String
    ): TransactionPage? {
        // The last argument is always an empty list, so only item id, sorting method and keyword
        // vary between calls.
        return when (val result = (pageUseCase as RedemptionKeywordSearchUseCase).searchRedemptionsByKeyword(16, itemId, categoryId, keyword, emptyList())) {
            is Failure -> throw result.exception
            is Success -> result.data
        }
    }

    override suspend fun fetchSortedItems() {
        onAction(Refresh)
    }


    override fun selectPromotion(content: RedeemItem) {
        // Only premium product items navigate; any other RedeemItem is ignored.
        if (content is PremiumProductListItem) {
            persistSessionKey(content.id)
        } else {
            return
        }
    }

    // Opens the premium item detail for the given id; blank ids are ignored.
    fun persistSessionKey(sessionKey: String) {
        if (sessionKey.isBlank()) {
            return
        }

        // A failure while building or dispatching the link is caught, so the screen stays where it
        // is.
        try {
            val builtUrl = PremiumDetailDestination.PREMIUM_DETAIL.buildUrl(
                id = sessionKey,
                memberLocationId = null
            )
            (repository as NavigationHandler).dispatch(
                DeepLinkNavigate(builtUrl)
            )
        } catch (e: Throwable) {
            CrashReporter.instance.javaClass
            C_2.j()
        }
    }

}
