/*
 * A function object that either passes a RedemptionAction to the detail view model or runs the
 * screen's resume work. On resume it starts a refresh unless the screen has expired, always starts
 * a restart job, logs a detail-viewed analytics event when detail content is loaded, and then
 * handles any redeem result or error left in the shared PendingResult holder. Both holder fields
 * are cleared as they are read, so each saved outcome is handled once. The action path returns
 * Unit, and the resume path returns a new RedemptionSavedStateHolder.
 */
package app.redemption.ui

import android.os.Bundle
import app.compose2.PendingResult
import app.deferred.AnalyticsBundle
import app.redemption3.RedemptionItemDetail
import app.session.SessionViewModel
import com.galrifen.android.redemption.domain.model.RedeemStatus
import lifecycle.observers.LifecycleOwnerImpl
import uistate.CategoryUiState
import unnamed.RewardEvent
import unnamed.StationEvent

// Kind 0 forwards an action to the view model; any other kind runs the lifecycle resume effect.
class ResumeEffectHandler(val viewModel: RedemptionDetailViewModel, val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any?  {
        when (kind) {
            0 -> {
                viewModel.onAction(p1 as RedemptionAction)
                return Unit
            }
            else -> {
                // This cast only checks the argument's type; the owner is not used afterwards.
                p1 as LifecycleOwnerImpl
                // A null isExpired also counts as not expired, so the refresh still runs.
                if (viewModel.isExpired.value != true) {
                    SessionViewModel.launchDefault(viewModel, RefreshContinuation(viewModel, null))
                }
                // The restart job runs whether or not the screen has expired.
                SessionViewModel.launchDefault(viewModel, JobRestartContinuation(viewModel, null))

                // No event is logged when the detail state is not a CategoryUiState or has no
                // content.
                val detail = (viewModel.getDetail() as? CategoryUiState)?.content as RedemptionItemDetail?
                if (detail != null) {
                    // Maps each status to a lowercase snake_case string, and a null status is put
                    // into the bundle as null.
                    val redeemStatus = when (detail.redeemStatus) {
                        null -> null
                        RedeemStatus.AVAILABLE -> "available"
                        RedeemStatus.FULLY_REDEEMED -> "fully_redeemed"
                        RedeemStatus.CLAIMED -> "claimed"
                        RedeemStatus.INSUFFICIENT_POINT -> "insufficient_point"
                        RedeemStatus.NOT_AVAILABLE -> "not_available"
                    }
                    val campaignId = viewModel.campaignId
                    val campaignName = detail.campaignName
                    // Screen-viewed event, chosen by the kind of redemption shown
                    val event: AnalyticsBundle
                    // Ordinals 0 and 1 build a StationEvent and 2 builds a RewardEvent; 1 and 2
                    // also add tab and category fields, which are null when category is null.
                    when (viewModel.redemptionType.ordinal) {
                        0 -> {
                            event = StationEvent("vou_detail_viewed")
                            val params = event.bundle as Bundle
                            params.putString("campaign_id", campaignId)
                            params.putString("campaign_name", campaignName)
                            params.putString("redeem_status", redeemStatus)
                        }
                        1 -> {
                            val category = viewModel.category
                            event = StationEvent("pvl_detail_viewed")
                            val params = event.bundle as Bundle
                            params.putString("campaign_id", campaignId)
                            params.putString("campaign_name", campaignName)
                            params.putString("tab_category_id", category?.tabCategoryId)
                            params.putString("tab_category_name", category?.tabCategoryName)
                            params.putString("category_id", category?.categoryId)
                            params.putString("redeem_status", redeemStatus)
                        }
                        2 -> {
                            val category = viewModel.category
                            event = RewardEvent("prm_detail_viewed")
                            val params = event.bundle as Bundle
                            params.putString("campaign_id", campaignId)
                            params.putString("campaign_name", campaignName)
                            params.putString("tab_category_id", category?.tabCategoryId)
                            params.putString("tab_category_name", category?.tabCategoryName)
                            params.putString("category_id", category?.categoryId)
                            params.putString("redeem_status", redeemStatus)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    viewModel.analytics.logEvent(event)
                }

                // Reading and clearing both fields before acting keeps a later resume from
                // handling the same outcome again.
                val savedHolder = PendingResult.result
                PendingResult.result = null
                val savedError = PendingResult.error
                PendingResult.error = null

                val campaign = viewModel.campaign

                // An error wins over a result when both are set.
                if (savedError != null) {
                    viewModel.showError(savedError)
                } else if (savedHolder != null) {
                    // Without a campaign the saved result is dropped, since its field has already
                    // been cleared.
                    if (campaign != null) {
                        viewModel.handleRedeemResult(savedHolder, campaign)
                    }
                }
                return RedemptionSavedStateHolder()
            }
        }
    }
}
