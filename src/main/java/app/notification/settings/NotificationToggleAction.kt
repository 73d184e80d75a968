/*
 * Packages a deferred step as a no-argument function so it can be handed to a UI callback. Kind 0
 * copies the view model's subscriptions, edits the matching entry and stores the copy. For a
 * logged-out session it then applies the change right away; otherwise it saves through the
 * repository and applies the change only on Success. Kind 1 runs in a coroutine and updates the
 * category store, the matching enabled flag and the pending state. The second constructor always
 * builds kind 2.
 */
package app.notification.settings

import app.error.NetworkError
import app.notification.NotificationRepositoryImpl
import app.ui.screens2.exceptionOrNull
import viewmodel.launchDefault
import com.galrifen.android.alertnotification.domain.model.NotificationType
import com.galrifen.android.challenge.presentation.challengelist.ChallengeListTabsItem
import uistate.Success

// Kind 0 saves a changed toggle, kind 1 applies a saved toggle locally,
// kind 2 forwards a challenge tab selection unless it is already checked.
class NotificationToggleAction private constructor(
    private val kind: Int,
    private val target: Any,
    private val value: Enum<*>,
    private val checked: Boolean
) : kotlin.jvm.functions.Function0<Unit> {

    /**
     * Used for kinds 0 and 1: viewModel is stored as target and type as value.
     */
    constructor(
        viewModel: NotificationSettingsViewModel,
        type: NotificationType,
        checked: Boolean,
        kind: Int
    ) : this(kind, viewModel, type, checked)

    /**
     * onSelect is stored as target and item as value; checked is true when the tab is already
     * selected.
     */
    constructor(
        checked: Boolean,
        onSelect: (ChallengeListTabsItem) -> Unit,
        item: ChallengeListTabsItem
    ) : this(2, onSelect, item, checked)

    override fun invoke() {
        when (this.kind) {
            0 -> {
                val vm = this.target as NotificationSettingsViewModel
                val api = vm.subscriptions.toMutableList()
                val tab = this.value as NotificationType
                // Matches the category string against tab.value. With no match, entity is null and
                // the list is stored and saved unchanged.
                val entity = api.firstOrNull { category -> category.category == tab.value }
                // toMutableList copies only the list, not its elements, so this also changes the
                // same element in the previous subscriptions list.
                entity?.isSubscribed = this.checked
                vm.subscriptions = api
                // Built before launching so that the logged-out path and the success path run the
                // same kind 1 step with the same type and value.
                val next = NotificationToggleAction(
                    vm,
                    tab,
                    this.checked,
                    1
                )
                vm.launchDefault {
                    // Logged-out sessions skip the saving flags and the server call and apply the
                    // change locally only.
                    if (!vm.session.isLoggedIn) {
                        next.invoke()
                        return@launchDefault
                    }
                    vm.isSaving.value = true
                    vm.saveError.value = false
                    vm.networkError.value = false

                    // Sends the whole edited list, not only the changed entry.
                    val result = (vm.repository as NotificationRepositoryImpl).updateSubscribedCategories(api)
                    vm.isSaving.value = false

                    if (result is Success) {
                        next.invoke()
                        return@launchDefault
                    }
                    // A NetworkError sets only networkError; any other failure falls through to
                    // saveError. Neither failure runs the kind 1 step.
                    if (result.exceptionOrNull() is NetworkError) {
                        vm.networkError.value = true
                        return@launchDefault
                    }
                    vm.saveError.value = true
                }
            }
            1 -> {
                val vm = this.target as NotificationSettingsViewModel
                val tab = this.value as NotificationType
                val checked = this.checked
                vm.launchDefault {
                    // The category store is updated before the matching enabled flag is set.
                    vm.updateSubscription(checked, tab)

                    when (tab) {
                        NotificationType.GENERAL -> vm.generalEnabled.value = checked
                        NotificationType.PROMOTION -> vm.promotionEnabled.value = checked
                        NotificationType.PRIVILEGE -> vm.privilegeEnabled.value = checked
                        NotificationType.POINT -> vm.pointEnabled.value = checked
                        NotificationType.OIL_PRICE -> vm.oilPriceEnabled.value = checked
                        NotificationType.CHALLENGE -> vm.challengeEnabled.value = checked
                        NotificationType.MY_TREE -> vm.myTreeEnabled.value = checked
                    }

                    vm.refreshState()
                    // Clearing pendingType and isApplying ends the in-progress state once the flag
                    // and refreshState have run.
                    vm.pendingType.value = null
                    vm.isApplying.value = false
                }
            }
            else -> {
                // Example: checked false with item X calls onSelect(X); checked true returns
                // without calling it.
                if (!this.checked) {
                    (this.target as (ChallengeListTabsItem) -> Unit)
                        .invoke(this.value as ChallengeListTabsItem)
                }
            }
        }
    }
}
