/*
 * Loads coupons for the selected tab page by page and exposes them as an immutable list snapshot,
 * plus separate loading and network-error flags. requestLoad fetches the page held in tabIndex,
 * strips transient marker items from the mutable working list, and appends results or an empty or
 * error marker. It then advances tabIndex to the server's next page, or to null when no pages
 * remain. reset cancels any running load, clears everything and starts again from page 1. A
 * non-empty coupon id first triggers navigation to that coupon's detail screen, and the first
 * successful load logs a one-time landing analytics event.
 */
package app.coupon.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.analytics.AnalyticsLogger
import app.analytics.event.AnalyticsEvent
import app.callbacks.ViewModelCallbacks
import app.coupon.remote.CouponSource
import app.navigation2.DeepLinkNavigate
import app.navigation2.MyCouponDetailDestination
import app.navigation2.NavigationHandler
import app.navigation2.NavigatorContract
import org.koin.core.component.get
import app.error.NetworkError
import app.session.SessionViewModel
import com.galrifen.android.reward.domain.model.mycoupon.MyCouponTabType
import coupon.BaseItem
import coupon.EmptyItem
import coupon.ErrorItem
import coupon.ItemHolder
import coupon.LoadingItem
import coupon.PagingItem
import coupon.ThrowableItem
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import uistate.Failure
import uistate.Success
import unnamed.RewardEvent

/**
 * couponId and initialTab are used only during construction: one for the optional deep link, the
 * other to seed tabState.
 */
class MyCouponViewModel(
    couponId: String,
    initialTab: MyCouponTabType,
    val couponSource: CouponSource,
    val analytics: AnalyticsLogger,
) : SessionViewModel() {

    /**
     * Mutable working list changed by the load coroutine; readers see only the copies published to
     * itemsState.
     */
    val items = arrayListOf<BaseItem>()

    val itemsState = MutableStateFlow(emptyList<BaseItem>())
    val errorState = MutableStateFlow(false)
    /**
     * Starts true so the first load shows a loading state; it is set false once a response arrives
     * and back to true by reset.
     */
    val loadingState = MutableStateFlow(true)

    val tabState: MutableState<MyCouponTabType> = mutableStateOf(initialTab)

    /**
     * Next page number to request, starting at 1, or null once the last page has been loaded.
     */
    var tabIndex: Int? = 1
    /**
     * Page currently being requested; when it equals tabIndex, requestLoad returns early, which
     * blocks duplicate requests for the same page.
     */
    var loadedTabIndex: Int? = null

    var loadJob: Job? = null
    var pendingJob: Job? = null
    /**
     * Set after the first successful response so the landing event is logged once.
     */
    var initialized = false

    var detailCallback: ViewModelCallbacks? = null

    init {
        if (couponId.isEmpty().not()) {
            detailCallback = ViewModelCallbacks(this, 24)
            (get<NavigatorContract>() as NavigationHandler).dispatch(
                DeepLinkNavigate(
                    MyCouponDetailDestination.toUrl(
                        couponId,
                        false,
                    ),
                ),
            )
        }
        // Runs after the optional navigation, so the first page loads even when opening straight
        // into a detail screen.
        requestLoad()
    }

    fun requestLoad() {
        // For example, with tabIndex 2 and a load for page 2 still running, a second call does
        // nothing.
        if (tabIndex == null || loadedTabIndex == tabIndex) return
        loadedTabIndex = tabIndex

        loadJob = launch(CoroutineStart.DEFAULT) {
            val currentTab = tabState.value
            // Re-reads tabIndex inside the coroutine; if it became null before the coroutine ran,
            // no request is made.
            val page = tabIndex ?: return@launch

            val response = couponSource.getCouponList(
                type = currentTab,
                page = page,
                pageSize = 16,
            )
            // A load cancelled by reset leaves the list and paging state to the newer load.
            currentCoroutineContext().ensureActive()
            loadingState.value = false
            // Markers from the previous pass are removed before appending, so stale loading,
            // paging, error and empty markers do not pile up.
            items.remove(LoadingItem)
            items.remove(PagingItem)
            items.removeIf { it is ThrowableItem }
            items.removeIf { it is ErrorItem }
            items.removeIf { it is EmptyItem }
            // Clearing this lets the next requestLoad ask for the following page.
            loadedTabIndex = null

            when (response) {
                is Success -> {
                    // Only an empty first page shows the empty marker. For example, page 1 with no
                    // items adds EmptyItem, while page 3 with no items appends nothing.
                    if (tabIndex == null || tabIndex != 1 || response.data!!.items.isNotEmpty()) {
                        items.addAll(response.data!!.items.map { ItemHolder(it) })
                        // A null nextPage ends paging: no PagingItem is added and later
                        // requestLoad calls return early.
                        tabIndex = response.data!!.nextPage
                        if (tabIndex != null) {
                            items.add(PagingItem)
                        }
                    } else {
                        items.add(EmptyItem())
                    }

                    if (initialized.not()) {
                        initialized = true
                        trackLandingViewed()
                    }
                }
                is Failure -> {
                    // Network errors raise the screen-level error flag without a list marker;
                    // other errors add a ThrowableItem on page 1 and an ErrorItem on later pages.
                    when (response.error) {
                        is NetworkError -> errorState.value = true
                        is CancellationException -> {
                            // cancelled loads leave the list as it is
                        }
                        else -> {
                            if (tabIndex == null || tabIndex != 1) {
                                items.add(ErrorItem())
                            } else {
                                items.add(ThrowableItem(response.error))
                            }
                        }
                    }
                }
            }

            // Publishes a copy so collectors do not see later in-place changes to items.
            itemsState.value = items.toList()
        }
    }

    fun reset() {
        // Cancelling first means a response that reaches the old load's ensureActive is dropped
        // rather than written into the cleared list.
        loadJob?.cancel()
        // Cleared so the requestLoad below is not skipped as a duplicate of the cancelled page.
        loadedTabIndex = null
        loadingState.value = true
        errorState.value = false
        items.clear()
        itemsState.value = items.toList()
        tabIndex = 1
        requestLoad()
    }

    fun trackLandingViewed() {
        // Logs only for the READY tab and only after the first successful load.
        if (tabState.value == MyCouponTabType.READY && initialized) {
            val empty = items.filterIsInstance<ItemHolder>().isEmpty()
            val event: AnalyticsEvent = RewardEvent("mycoupon_landing_viewed")
            // The status is active when at least one coupon row exists, otherwise empty; marker
            // items do not count.
            val status = if (!empty) "active" else "empty"
            event.bundle.putString("coupon_status", status)
            analytics.logEvent(event)
        }
    }
}
