/*
 * Holds the reward history screen's state as Compose state and turns each RewardAction into a load
 * or a navigation. Loads go through startJob, which keeps the last job factory so RetryLoad can
 * repeat it, and which cancels any running load first. loadRewardPageCoroutine writes its results
 * back into isLoading, rewardState, rewardPages and navigationState. Detail and back actions
 * dispatch through the session's repository, cast to DialogHost.
 */
package app.challenge4

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.challenge2.ChallengeRewardHistoryItem as RewardItem
import app.challenge3.ChallengeProgressSource
import app.navigation2.ChallengeTransactionDetailDestination
import app.navigation2.DeepLinkNavigate
import app.navigation2.DialogHost
import app.navigation2.MyCouponDetailDestination
import app.session.SessionViewModel
import com.galrifen.android.challenge.domain.model.ChallengeRewardType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import uistate.IdleState
import ui.CrashReporter

open class RewardViewModel(
    val rewardRepository: ChallengeProgressSource
) : SessionViewModel() {
    val isLoading = mutableStateOf<Boolean>(false)
    /**
     * Typed Any because it holds IdleState, EmptyState, CategoryUiState or LoadingState, as set
     * here and by loadRewardPageCoroutine.
     */
    val rewardState = mutableStateOf<Any>(IdleState)
    /**
     * Last factory passed to startJob; RetryLoad invokes it again to repeat the same action and
     * page.
     */
    private var pendingJobFactory: (() -> Job)? = null
    private var currentJob: Job? = null
    /**
     * Accumulates items across pages; a refresh clears it only after its own fetch succeeds.
     */
    val rewardPages = mutableStateListOf<RewardItem>()

    /**
     * Same list object as rewardPages, exposed as a read-only List.
     */
    val visiblePages: List<RewardItem> = rewardPages

    val navigationState = mutableStateOf<NavigationState?>(null)

    init {
        // The first page starts loading as soon as the view model is created.
        onAction(RewardAction.RefreshRewards)
    }

    fun onAction(action: RewardAction) {
        when (action) {
            is RewardAction.RefreshRewards -> startJob {
                // launch starts the coroutine at once, so the later start() call in startJob has
                // no further effect on it.
                viewModelScope.launch {
                    loadRewardPageCoroutine(
                        viewModel = this@RewardViewModel,
                        action = action,
                        page = 1
                    )
                }
            }

            is FetchNextPage -> startJob {
                // The page number is taken from the action and is not tracked by the view model.
                viewModelScope.launch {
                    loadRewardPageCoroutine(
                        viewModel = this@RewardViewModel,
                        action = action,
                        page = action.nextPage
                    )
                }
            }

            is RewardAction.RetryLoad -> {
                // Repeats the last load with its original action and page, cancelling that load
                // first if it is still running.
                if (currentJob?.isActive != true) {
                    currentJob = pendingJobFactory?.invoke()
                    currentJob?.start()
                } else {
                    currentJob?.cancel()
                    currentJob = pendingJobFactory?.invoke()
                    currentJob?.start()
                }
            }

            is GoToRewardDetailPage -> {
                try {
                    // An id missing from rewardPages makes !! throw, and the catch below reports
                    // that without navigating.
                    val coupon =
                        rewardPages.firstOrNull { it.rewardId == action.id }!!
                    when (coupon.rewardType) {
                        // Coupon-like rewards open the coupon detail, keyed by redeemKey.
                        ChallengeRewardType.CASH_COUPON, ChallengeRewardType.PRIVILEGE, ChallengeRewardType.CHOCO_COUPON -> {
                            val route = MyCouponDetailDestination.toUrl(
                                redemptionId = coupon.redeemKey,
                                redemptionTypeValue = true
                            )
                            (repository as DialogHost).dispatch(
                                DeepLinkNavigate(
                                    route
                                )
                            )
                        }

                        // Point-type rewards open the transaction detail, keyed by transactionId.
                        ChallengeRewardType.PREMIUM,
                        ChallengeRewardType.GREEN_MILES_POINT,
                        ChallengeRewardType.CHOCO_POINT -> {
                            val route = ChallengeTransactionDetailDestination.ROUTE.buildUrl(
                                id = coupon.transactionId,
                                flag = true
                            )
                            (repository as DialogHost).dispatch(
                                DeepLinkNavigate(
                                    route
                                )
                            )
                        }

                        // A reward without a type leaves onAction without navigating.
                        null -> return
                    }
                } catch (e: Throwable) {
                    // Also catches a failed cast of repository to DialogHost and any failure while
                    // building a route.
                    CrashReporter.instance.reportCrash(e)
                }
            }

            is RewardAction.NavigateBack -> (repository as DialogHost).GoBack()
        }
    }

    // Cancels a running load before starting a new one from the given factory.
    private fun startJob(factory: () -> Job) {
        // Stored before launching so that RetryLoad can rebuild the same job later.
        pendingJobFactory = factory
        if (currentJob?.isActive != true) {
            currentJob = pendingJobFactory?.invoke()
            currentJob?.start()
        } else {
            // Cancellation is cooperative; in that case loadRewardPageCoroutine rethrows instead
            // of reporting the error or writing an error state.
            currentJob?.cancel()
            currentJob = pendingJobFactory?.invoke()
            currentJob?.start()
        }

    }
}
