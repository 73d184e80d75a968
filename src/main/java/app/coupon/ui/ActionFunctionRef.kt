/*
 * Runs one of many screen actions on a bound receiver, chosen by the integer mode set at
 * construction. invoke casts the receiver to the type the chosen mode expects, so pairing a mode
 * with a receiver of another type throws a ClassCastException. Many modes navigate up, launch a
 * job through GreenChallengeContinuation.launchDefault, or reset view-model state. Mode 22 sends
 * focus states to pending focus event listeners and then resets the invalidator. Modes without
 * their own branch fall through to the promotion navigation at the end.
 */
package app.coupon.ui

import app.compose.util.acceptTerms
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.node.F_2
import app.address.AddressInfoViewModel
import app.manage.area.AreaStepContinuation
import app.base.GreenChallengeContinuation
import uistate.CategoryUiState
import app.config.ConfigCollector
import app.coupon.detail.CouponDetailEvent
import app.reward.coupon.CouponDetailViewModel
import app.reward.coupon.CouponDismissedState
import app.reward.coupon.CouponLoadingState
import app.reward.coupon.CouponRedeemCoroutine
import app.reward.coupon.CouponRefreshCoroutine
import app.reward.coupon.UseCouponJob
import app.navigation2.DeepLinkNavigate
import app.navigation2.MainDestination
import app.navigation2.NavigateDestination
import app.navigation2.NavigationHandler
import app.navigation2.PointCollectDestination
import app.navigation2.WebViewDestination
import app.navigation2.WelcomeDestination
import promotion.model.PromotionEntity
import app.reward.ExternalUrlNavigate
import app.dispatch2.RefreshRewardsTask
import app.dispatch2.RewardListViewModel
import app.reward.analytics.PointCollectEvent
import app.reward.analytics.RewardOpenEvent
import account.ui.StateViewModel
import app.storage.getBoolean
import app.launch.TermsAcceptanceCheck
import app.launch.TermsViewModel
import app.terms.data.TermsRepositoryImpl
import checks.StateChecks
import app.navigation2.DialogHost
import focus.FocusChangeNotifier
import focus.FocusEventListener
import focus.FocusInvalidator
import focus.FocusTarget
import kotlin.jvm.internal.j

/**
 * Bound function reference; [mode] selects which action runs on the receiver.
 */
class ActionFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val mode: Int,
) : j(arity, flags, owner, receiver, name, signature), Function0<Unit> {

    /**
     * Each branch returns Unit and none catches exceptions, so a failed cast or a null unwrap
     * reaches the caller.
     */
    override fun invoke() {
        when (mode) {
            0 -> {
                ((receiver as CampaignContinuation).navigator() as NavigationHandler).navigateUp()
            }
            1 -> {
                (receiver as CampaignContinuation).requestLoad()
            }
            2 -> {
                val continuation = receiver as CampaignContinuation
                val items = continuation.items
                val filter = CouponItemFilter(0)
                // Removes in place every item for which the filter returns true; the result is
                // cast to Boolean, so the filter must return one.
                items.removeIf { filter(it) as Boolean }
                // toList makes a new list, so the state gets its own snapshot and not the mutable
                // items collection that later edits would change.
                val list = items.toList()
                continuation.itemsState.value = list
                // The load is requested only after the filtered list has been published.
                continuation.requestLoad()
            }
            // Modes 3 and 4 behave the same.
            3, 4 -> {
                (receiver as DialogHost).dismiss()
            }
            5 -> {
                (receiver as CouponDetailViewModel).apply {
                    // The redeem flag is set to false before the refresh job is launched.
                    setRedeemEnabled(false)
                    GreenChallengeContinuation.launchDefault(this, CouponRefreshCoroutine(this, null))
                }
            }
            6 -> {
                ((receiver as CouponDetailViewModel).navigator() as NavigationHandler).navigateUp()
            }
            7 -> {
                val vm = receiver as CouponDetailViewModel
                // The !! throws if the state holds null; the redeem job is launched only when the
                // flag reads false.
                if (!vm.isRedeemEnabled.value!!) {
                    GreenChallengeContinuation.launchDefault(vm, CouponRedeemCoroutine(vm, null))
                }
            }
            8 -> {
                (receiver as CouponDetailViewModel).also { vm ->
                    GreenChallengeContinuation.launchDefault(vm, UseCouponJob(vm, null))
                }
            }
            9 -> {
                (receiver as CouponDetailViewModel).setContentState(CouponLoadingState)
            }
            // Same steps as mode 5.
            10 -> {
                (receiver as CouponDetailViewModel).apply {
                    setRedeemEnabled(false)
                    GreenChallengeContinuation.launchDefault(this, CouponRefreshCoroutine(this, null))
                }
            }
            // Same as mode 6.
            11 -> {
                ((receiver as CouponDetailViewModel).navigator() as NavigationHandler).navigateUp()
            }
            12 -> {
                (receiver as CouponDetailViewModel).sendEvent(CouponDetailEvent)
            }
            13 -> {
                (receiver as CouponDetailViewModel).setContentState(CouponDismissedState)
            }
            // The accept action now stands in app.compose.util.acceptTerms, which the terms screen runs.
            14 -> acceptTerms(receiver as TermsViewModel)
            15 -> {
                (receiver as TermsViewModel).also { vm ->
                    GreenChallengeContinuation.launchDefault(vm, TermsAcceptanceCheck(vm, null))
                }
            }
            16 -> {
                val vm = receiver as RewardListViewModel
                // The event is tracked before the navigation call is made.
                vm.analyticsTracker.track(PointCollectEvent)
                (vm.navigator() as NavigationHandler).handleNavigation(DeepLinkNavigate(PointCollectDestination.route()))
            }
            17 -> {
                val vm = receiver as RewardListViewModel
                // Builds a web view route for a fixed program address with the second argument
                // true, then opens that route as a deep link.
                val url = WebViewDestination.route(
                    "https://www.rewards.example/th/program?mobileapp=1",
                    true
                )
                (vm.navigator() as NavigationHandler).handleNavigation(DeepLinkNavigate(url))
            }
            18 -> {
                (receiver as RewardListViewModel).also { vm ->
                    GreenChallengeContinuation.launchDefault(vm, RefreshRewardsTask(vm, null))
                }
            }
            19 -> {
                val vm = receiver as RewardListViewModel
                vm.analyticsTracker.track(RewardOpenEvent)
                // Hands the config store and an external URL navigation callback bound to this
                // view model to the collector; the other arguments are passed as given.
                ConfigCollector.collect(vm.configStore, ExternalUrlNavigate(vm, 0), null, 59)
            }
            20 -> {
                val vm = receiver as RewardListViewModel
                // Resets the list to a first-page state before reloading: the error flag goes off,
                // the items are emptied and the empty snapshot is published, and the page goes
                // back to 1.
                vm.showErrorState.value = false
                vm.rewardItems.clear()
                vm.rewardItemsState.value = vm.rewardItems.toList()
                vm.currentPage = 1
                // Both loads start only after the reset above has finished.
                vm.loadUserDetails()
                vm.loadRewardLists()
            }
            21 -> {
                ((receiver as RewardListViewModel).navigator() as NavigationHandler).navigateUp()
            }
            22 -> {
                val invalidator = receiver as FocusInvalidator
                // A null target takes the first branch; a target that is present but detached
                // takes neither branch and goes straight to the cleanup at the end.
                val activeTarget = invalidator.activeTarget.get() as FocusTarget?
                val targets = invalidator.pendingTargets
                val eventNodes = invalidator.pendingEventNodes
                if (activeTarget == null) {
                    // Every pending event node becomes inactive.
                    val elements = eventNodes.b
                    val metadata = eventNodes.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            // Each metadata word covers a group of eight slots, one byte per slot,
                            // and element index is group times 8 plus slot; a slot is notified
                            // only when its low byte is below 128.
                            var slots = metadata[group]
                            if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                // For group below lastIndex the difference is negative, its
                                // inverse is non-negative and ushr 31 gives 0, so count is 8; at
                                // group == lastIndex, inv(0) is -1, ushr 31 gives 1 and count is
                                // 7.
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        (elements[(group shl 3) + slot] as FocusEventListener).onFocusEvent(FocusStateImpl.Inactive)
                                    }
                                    // Shifting by 8 moves the next slot's byte into the low bits.
                                    slots = slots shr 8
                                }
                                // A group with fewer than 8 slots is the last one, so the scan
                                // stops after it.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                } else if (activeTarget.isAttached) {
                    // invalidateFocus runs only when c returns true for the active target.
                    if (targets.c(activeTarget)) {
                        activeTarget.invalidateFocus()
                    }
                    val activeState = activeTarget.focusState
                    // An unattached node is reported through StateChecks before the ancestor walk
                    // starts.
                    if (!activeTarget.node.isAttached) {
                        StateChecks.reportIllegalState("visitAncestors called on an unattached node")
                    }
                    var node: Modifier.Node? = activeTarget.node
                    var layoutNode: F_2? = androidx.compose.ui.node.f_2.x(activeTarget)
                    var focusTargetCount = 0
                    // Walk up the ancestors and notify pending event nodes of the focus state.
                    while (layoutNode != null) {
                        // A layout node's modifier nodes are scanned only if its aggregate child
                        // kind set shares bits with 0x1400; if not, the walk moves straight on to
                        // the next layout node.
                        if ((layoutNode.G.e.aggregateChildKindSet and 0x1400) != 0) {
                            while (node != null) {
                                val kindSet = node.kindSet
                                if ((kindSet and 0x1400) != 0) {
                                    if ((kindSet and 0x400) != 0) {
                                        // Counts the nodes on the way up whose kind set has 0x400
                                        // set; a node is counted before its own listener check.
                                        focusTargetCount++
                                    }
                                    // Only listeners for which c returns true on eventNodes are
                                    // notified, and l is called on each of them afterwards.
                                    if (node is FocusEventListener && eventNodes.c(node)) {
                                        // While at most one counted node has been seen, the
                                        // listener gets the active target's own state. Example: a
                                        // listener above a second counted node sees
                                        // focusTargetCount 2 and gets ActiveParent.
                                        if (focusTargetCount <= 1) {
                                            node.onFocusEvent(activeState)
                                        } else {
                                            node.onFocusEvent(FocusStateImpl.ActiveParent)
                                        }
                                        eventNodes.l(node)
                                    }
                                }
                                node = node.parent
                            }
                        }
                        // When the node chain ends, the walk goes on from u() of the layout node,
                        // starting at its G.d node; a null layout node ends the loop.
                        layoutNode = layoutNode.u()
                        node = layoutNode?.G?.d
                    }
                    // Event nodes not reached above become inactive.
                    val elements = eventNodes.b
                    val metadata = eventNodes.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        (elements[(group shl 3) + slot] as FocusEventListener).onFocusEvent(FocusStateImpl.Inactive)
                                    }
                                    slots = slots shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                }
                // Cleanup runs on every path: the callback fires, b is called on both collections,
                // and isScheduled is cleared last.
                invalidator.onInvalidated.invoke()
                targets.b()
                eventNodes.b()
                invalidator.isScheduled = false
            }
            23 -> {
                val notifier = receiver as FocusChangeNotifier
                // The callback runs when nothing is pending or the target's state is Inactive;
                // otherwise this mode does nothing.
                if (notifier.pendingFocus == null || notifier.target.focusState == FocusStateImpl.Inactive) {
                    notifier.callback.invoke()
                }
            }
            24 -> {
                val vm = receiver as AddressInfoViewModel
                GreenChallengeContinuation.launchDefault(vm, AreaStepContinuation(vm, null))
            }
            // Modes 25 and 28 behave the same: the logged-in flag is set to false, then refresh
            // runs.
            25, 28 -> {
                (receiver as StateViewModel).apply {
                    loggedIn.value = false
                    refresh()
                }
            }
            26, 27 -> {
                ((receiver as StateViewModel).navigator() as NavigationHandler).navigateUp()
            }
            else -> {
                // Reached for every mode not matched above, including negative ones. It navigates
                // only when the current state is a CategoryUiState whose data is a
                // PromotionEntity; any other state does nothing.
                val vm = receiver as StateViewModel
                val dataState = vm.stateFlow.value
                if (dataState is CategoryUiState) {
                    val promotion = dataState.data as? PromotionEntity
                    if (promotion != null) {
                        (vm.navigator() as NavigationHandler).handleNavigation(
                            NavigateDestination(promotion.route, promotion.navigateType)
                        )
                    }
                }
            }
        }
    }
}
