/*
 * Routes a two-argument call to one of several actions on the receiver, chosen by the kind given
 * at construction. The branches cover focus requests, navigation, analytics tracking, promotion
 * option selection, interest toggling and focus-change handling, and each casts both arguments and
 * the receiver to the types it expects. Kind 0 returns the focus request's result; all other
 * branches return Unit.
 */
package app.deferred

import android.net.Uri
import android.os.Bundle
import account.AccountViewModel
import analytics.event.AccountLoginClickedEvent
import app.encoding.TextEncoder
import app.focus.FocusCommand
import app.focus.FocusState
import app.focusable.FocusCallback
import app.focusable.FocusJob
import app.focusable.FocusRequesterNode
import app.handle.FocusHandle
import app.callbacks.HomeViewModel
import app.interaction.FocusEventEnd
import app.interaction.FocusEventOwner
import app.account.register2.LoginInterestViewModel
import app.account.register2.RegisterInterestViewModel
import account.consent.LoginViewModel
import app.loginevents.LoginEvent
import app.navigation2.NavigateDestination
import app.navigation2.NavigationHandler
import app.promotions.PromotionViewModel
import app.dispatch2.NavigateSuspendLambda
import app.dispatch2.RewardListViewModel
import app.rewardevents.RewardListClickedEvent
import app.session.SessionViewModel
import app.permission.SyncWorker
import app.values.ValueBounds
import com.galrifen.android.account.domain.interest.InterestEntity
import com.galrifen.android.account.domain.interest.InterestItemEntity
import com.galrifen.android.account.domain.myaccount.AccountMenuType
import com.galrifen.android.core.data.model.ErrorExceptionResponse
import com.galrifen.android.core.navigator.NavigateType
import unnamed.TrackingEvent

class MultiActionInvoker(
	arity: Int,
	receiver: Any?,
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int,
	kind: Int
) : kotlin.jvm.internal.j(arity, flags, owner, receiver, name, signature), Function2<Any?, Any?, Any?> {
	val kind: Int = kind

	/**
	 * Any kind outside 0 to 9 falls to the final login-error branch, so callers must pair each
	 * kind with a receiver and arguments of the matching types.
	 */
	override fun invoke(arg1: Any?, arg2: Any?): Any? {
		when (this.kind) {
			0 -> {
				val command = arg1 as FocusCommand
				val bounds = arg2 as ValueBounds
				return FocusableInput.onFocusRequest(this.receiver as FocusableInput, command, bounds)
			}

			1 -> {
				val uri = arg1 as Uri
				val navigateType = arg2 as NavigateType
				(this.receiver as HomeViewModel).navigate(uri, navigateType)
				return Unit
			}

			2 -> {
				val title = arg1 as String
				val isClick = arg2 as Boolean
				val service = this.receiver as SyncWorker
				val event = TrackingEvent("noti_popup_clicked")
				val bundle = event.params as Bundle
				bundle.putString("page_name", title)
				// button_name is stored as an Int, 1 when isClick is true and 0 otherwise, not as
				// text.
				bundle.putInt("button_name", if (isClick) 1 else 0)
				service.analytics.track(event)
				return Unit
			}
			3 -> {
				val path = arg1 as String
				val navigateType = arg2 as NavigateType
				val viewModel = this.receiver as RewardListViewModel
				// The click is tracked before the navigation call, so it is recorded even if
				// navigating throws.
				viewModel.analytics.track(RewardListClickedEvent)
				val navigateEvent = NavigateDestination(
					path,
					navigateType,
					false,
					12
				)
				(viewModel.navigator() as NavigationHandler).navigate(navigateEvent)
				return Unit
			}

			4 -> {
				val url = arg1 as String
				val navigateType = arg2 as NavigateType
				val viewModel = this.receiver as RewardListViewModel
				SessionViewModel.launchDefault(viewModel, NavigateSuspendLambda(navigateType, viewModel, url, null))
				return Unit
			}

			5 -> {
				val menuName = arg1 as String?
				val menuType = arg2 as AccountMenuType
				val viewModel = this.receiver as AccountViewModel
				// The two events are independent: a GUEST_LOGIN tap with a non-null name tracks
				// both AccountLoginClickedEvent and account_menu_clicked, while a null name tracks
				// no menu event.
				if (menuType == AccountMenuType.GUEST_LOGIN) {
					viewModel.analytics.track(AccountLoginClickedEvent)
				}
				if (menuName != null) {
					val event = TrackingEvent("account_menu_clicked")
					(event.params as Bundle).putString("menu_name", menuName)
					viewModel.analytics.track(event)
				}
				return Unit
			}

			6 -> {
				val itemId = arg1 as String?
				val optionId = arg2 as String?
				(this.receiver as PromotionViewModel).onOptionSelected(itemId, optionId)
				return Unit
			}

			7 -> {
				val cardIndex = (arg1 as Number).toInt()
				val itemId = arg2 as String
				val viewModel = this.receiver as RegisterInterestViewModel
				val interests = viewModel.interests()
				// Builds a new list instead of editing in place: only the card at cardIndex gets a
				// new item list, in which every item whose id equals itemId has isSelected
				// flipped. For cards [A, B], cardIndex 1 and itemId "b", A is copied as is and B
				// is replaced with its items where "b" goes from false to true. A cardIndex
				// outside the list copies every card unchanged, yet the copy is still published.
				val updatedInterests = ArrayList<InterestEntity>(
					wg.n_2.H(interests, 10)
				)
				var index = 0
				for (item in interests) {
					val nextIndex = index + 1
					if (index < 0) {
						Lf.a_2.E()
						throw NullPointerException()
					}
					val interest = item as InterestEntity
					var transformed = interest
					if (index == cardIndex) {
						val items = interest.items
						val updatedItems = ArrayList<InterestItemEntity>(
							wg.n_2.H(items, 10)
						)
						for (element in items) {
							var it = element
							if (it.id == itemId) {
								it = InterestItemEntity.withSelected(it, !it.isSelected)
							}
							updatedItems.add(it)
						}
						transformed = InterestEntity.withItems(interest, updatedItems)
					}
					updatedInterests.add(transformed)
					index = nextIndex
				}
				// The new list goes to interestsState and then to interestsFlow; the loop rereads
				// the flow and retries until i reports true, and the list it offers never depends
				// on what it reads.
				viewModel.interestsState.setValue(updatedInterests)
				val flow = viewModel.interestsFlow
				while (true) {
					val value = flow.getValue()
					val newValue = updatedInterests
					if (flow.i(value, newValue)) return Unit
				}
			}

			8 -> {
				// Same toggle as kind 7, applied to LoginInterestViewModel's interests, state and
				// flow.
				val cardIndex = (arg1 as Number).toInt()
				val itemId = arg2 as String
				val viewModel = this.receiver as LoginInterestViewModel
				val interests = viewModel.interests()
				val updatedInterests = ArrayList<InterestEntity>(
					wg.n_2.H(interests, 10)
				)
				var index = 0
				for (item in interests) {
					val nextIndex = index + 1
					if (index < 0) {
						Lf.a_2.E()
						throw NullPointerException()
					}
					val interest = item as InterestEntity
					var transformed = interest
					if (index == cardIndex) {
						val items = interest.items
						val updatedItems = ArrayList<InterestItemEntity>(
							wg.n_2.H(items, 10)
						)
						for (element in items) {
							var it = element
							if (it.id == itemId) {
								it = InterestItemEntity.withSelected(it, !it.isSelected)
							}
							updatedItems.add(it)
						}
						transformed = InterestEntity.withItems(interest, updatedItems)
					}
					updatedInterests.add(transformed)
					index = nextIndex
				}
				viewModel.interestsState.setValue(updatedInterests)
				val flow = viewModel.interestsFlow
				while (true) {
					val value = flow.getValue()
					val newValue = updatedInterests
					if (flow.i(value, newValue)) return Unit
				}
			}

			9 -> {
				val focusState = arg1 as FocusState
				val focusState2 = arg2 as FocusState
				val focusRequesterNode = this.receiver as FocusRequesterNode
				// Nothing happens unless the node's o flag is set and the focused flag differs
				// between arg1 and arg2; arg2's value is taken as the new focus state.
				if (focusRequesterNode.o) {
					val focused = focusState2.isFocused
					if (focused != focusState.isFocused) {
						focusRequesterNode.onFocusChanged?.invoke(focused)
						// Gaining focus starts a FocusJob, collects a FocusHandle through a
						// FocusCallback into ref, acquires it and keeps it on the node so the blur
						// path can release it.
						if (focused) {
							Xg.C_2.z(
								focusRequesterNode.w0(),
								null, null,
								FocusJob(focusRequesterNode, null),
								3
							)
							val ref = kotlin.jvm.internal.w_2()
							androidx.compose.ui.node.f_2.t(focusRequesterNode, FocusCallback(0, ref, focusRequesterNode))
							val handle = ref.b as FocusHandle?
							handle?.acquire()
							focusRequesterNode.focusHandle = handle
							val focusTargetNode = focusRequesterNode.layoutCoordinates
							// The observer gets the coordinates only when they exist and their
							// P0().o flag is set; on blur any observer found is given null.
							if (focusTargetNode != null && focusTargetNode.P0().o) {
								val focusManager = focusRequesterNode.findObserver()
								focusManager?.update(focusRequesterNode.layoutCoordinates)
							}
						} else {
							val handle = focusRequesterNode.focusHandle
							handle?.release()
							focusRequesterNode.focusHandle = null
							val focusManager = focusRequesterNode.findObserver()
							focusManager?.update(null)
						}
						androidx.compose.ui.node.f_2.o(focusRequesterNode)
						val modifierNode = focusRequesterNode.interactionSource
						if (modifierNode != null) {
							// Any earlier focus interaction is ended before a new FocusEventOwner
							// is emitted, so the node tracks one open interaction at a time; blur
							// ends it and clears the field.
							if (focused) {
								val eventNode = focusRequesterNode.focusInteraction
								if (eventNode != null) {
									val event = FocusEventEnd(eventNode)
									focusRequesterNode.emitInteraction(modifierNode, event)
									focusRequesterNode.focusInteraction = null
								}
								val event = FocusEventOwner()
								focusRequesterNode.emitInteraction(modifierNode, event)
								focusRequesterNode.focusInteraction = event
							} else {
								val eventNode = focusRequesterNode.focusInteraction
								if (eventNode != null) {
									val event =
										FocusEventEnd(eventNode)
									focusRequesterNode.emitInteraction(modifierNode, event)
									focusRequesterNode.focusInteraction = null
								}
							}
						}
					}
				}
				return Unit
			}

			else -> {
				val status = arg1 as String
				val response = arg2 as ErrorExceptionResponse?
				val viewModel = this.receiver as LoginViewModel
				// Title and detail are encoded only when the response and that field are non-null,
				// otherwise null; status is always encoded, and the path is the current screenName
				// value, which may be null.
				val encodedTitle = response?.title?.let { TextEncoder.encode(it) }
				val encodedDetail = response?.detail?.let(TextEncoder::encode)
				val encodedStatus = TextEncoder.encode(status)
				val path = viewModel.screenName.value as String?
				val loginEvent = LoginEvent(encodedTitle, encodedDetail, encodedStatus, path)
				viewModel.analytics.track(loginEvent)
				return Unit
			}
		}
	}
}
