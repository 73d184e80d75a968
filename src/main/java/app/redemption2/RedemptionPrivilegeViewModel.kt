package app.redemption2

import app.navigation2.CouponDetailDestination
import app.navigation2.DeepLinkNavigate
import app.navigation2.PremiumDetailDestination
import app.navigation2.PrivilegeDetailDestination
import app.redemption.ui2.RedemptionViewModel
import app.redemption3.PrivilegeListItem
import app.redemption3.RedeemItem
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod
import com.galrifen.android.redemption.domain.usecase.RedeemDao
import com.galrifen.android.redemption.domain.usecase.RedeemService
import com.galrifen.android.redemption.presentation.list.RedemptionPage
import com.google.android.gms.measurement.internal.C_2
import com.google.gson.Gson
import store.refresh
import uistate.Failure
import uistate.Success
import user.UserStore

class RedemptionPrivilegeViewModel(
    id: String,
    private val userStore: UserStore,
    private val privilegeUseCase: RedeemService,
    private val listUseCase: RedeemDao
): RedemptionViewModel() {

    override suspend fun fetchCategories(): List<RedeemCategory> {
        return when (val result = privilegeUseCase.getRedemptionHistory()) {
            is Success -> {
                result.data
            }
            is Failure -> {
                // Failures are rethrown, not mapped, so callers must handle the exception.
                throw result.exception
            }
        }
    }

    override suspend fun fetchSortedItems() {
        userStore.refresh()
    }

    override suspend fun fetchPage(
        categoryId: Int, sortingMethod: RedemptionSortingMethod, query: String
    ): PagingData<RedeemItem> {
        return when (val result = listUseCase(categoryId, sortingMethod, query)) {
            is Success -> result.data
            is Failure -> throw result.exception
        }
    }

    override val page: RedemptionPage
        get() = RedemptionPage.PRIVILEGE

    override fun selectPromotion(content: RedeemItem) {
        // Items that are not PrivilegeListItem are silently ignored.
        with (content as? PrivilegeListItem ?: return) {
            when (actualCampaignType) {
                CampaignType.COUPON -> {
                    // A blank id produces no navigation.
                    if (itemId.isBlank()) return
                    navigator.dispatch(
                        DeepLinkNavigate(CouponDetailDestination.COUPON_DETAIL.buildUrl(itemId))
                    )
                }
                CampaignType.PREMIUM -> {
                    if (itemId.isBlank()) return
                    // Any Throwable from serializing the category or dispatching is caught and
                    // only C_2.j() runs, so no navigation happens.
                    try {
                        navigator.dispatch(
                            DeepLinkNavigate(
                                PremiumDetailDestination.PREMIUM_DETAIL.buildUrl(
                                    itemId, Gson().toJson(selectedCategory)
                                )
                            )
                        )
                    } catch (exception: Throwable) {
                        C_2.j()
                    }
                }
                CampaignType.PRIVILEGE -> {
                    // requestPage does its own blank-id check.
                    requestPage(itemId)
                }
            }
        }
    }

    fun requestPage(itemId: String) {
        if (itemId.isBlank()) return
        // The selected category travels in the URL as Gson JSON.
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

    override val pagingFlow = userStore.scope

    init {
        // This runs during construction, so a non-blank id opens its detail page at once.
        // Base-class members such as navigator are initialized first.
        requestPage(id)
    }
}
