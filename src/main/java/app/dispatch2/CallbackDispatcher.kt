package app.dispatch2

import Gf.AccountUiComponents
import Jf.toTrackingInfo
import Q6.EmptyState
import Q6.SuccessState
import T6.ChallengeDetailDestination
import app.navigation2.ChallengeRewardHistoryDestination
import T6.DonationWebDestination
import T6.FaqDestination
import T6.HowToDetailDestination
import T6.LoginDestination
import T6.PromotionDetailDestination
import T6.WebViewRequest
import T9.DonationListEntity
import V9.DonationState
import app.navigation2.NavGraph
import android.net.Uri
import com.galrifen.android.account.domain.faq.FaqAllEntity
import com.galrifen.android.account.domain.howto.HowToMenuEntity
import com.galrifen.android.account.domain.register.DialogDestinationType
import com.galrifen.android.account.domain.usecase.consent.ConsentStatus
import com.galrifen.android.core.navigator.HowToDetailRoute
import com.galrifen.android.reward.domain.model.reward.RewardListType
import com.galrifen.android.reward.domain.model.reward.RewardTab
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import app.challenge.ui.ChallengeBack
import app.challenge.ui.ChallengeLoadMore
import app.challenge.ui.ChallengeRefresh
import app.challenge.ui.ChallengeRewardHistory
import app.challenge.ui.ChallengeUiEvent
import app.challenge.ui.ChallengeViewModel
import app.challenge.ui.GoToDetail
import app.challenge.ui.OnTabChanged
import login.LoginGate
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import promotion.model.MemberSource
import promotion.model.MenuUiModel
import promotion.model.MineSource
import promotion.model.PromotionItemViewType
import g9.PromotionEventData
import account.AccountViewModel
import of.LoginGateLauncher
import app.promotions.PromotionViewModel
import app.config.ConfigStore
import app.coupon.ContentViewModel
import app.account.register2.InterestUiEvent
import app.account.register2.InterestViewModel
import app.account.register2.SelectedInterestViewModel
import app.account.register2.SelectedItem
import app.account.register2.SubmitInterests
import app.interest.partner.SelectedPartnerInterestItem
import app.interest.partner.SelectedPartnerItem
import app.interest.partner.StatusViewModel
import app.interest.partner.SubmitPartnerInterest
import unnamed.PromotionEvent
import unnamed.RewardEvent
import account.consent.LoginViewModel
import app.login.LoginViewModelBase
import account.error.BaseErrorType
import account.error.BaseOtpErrorType
import account.error.CompleteLoginErrorType
import account.error.RegisterLoginViewModel
import account.error.RegisterViewModel
import app.privacy.DisableEvent
import app.privacy.DisablePrivacyViewModel
import app.privacy.NavigationClose
import app.privacy.NavigationEvent
import app.privacy.OnChangeSetting
import app.privacy.OnDismiss
import app.privacy.OnNavigate
import app.privacy.OnRetry
import app.privacy.onEvent
import app.privacy.PrivacyBackEvent
import app.privacy.PrivacyEnabledViewModel
import app.privacy.PrivacyLoadEvent
import app.privacy.PrivacyStateViewModel
import app.privacy.PrivacyUiEvent
import java.time.LocalDate

/**
 * Routes a one-argument callback to one of many view-model handlers, chosen by caseIndex, and
 * casts receiver to the view-model type that this case expects. The constructor passes arity,
 * flags, owner, receiver, name and signature to the superclass in that order, which differs from
 * the parameter order here.
 */
class CallbackDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : kotlin.jvm.internal.j(arity, flags, owner, receiver, name, signature),
    (Any?) -> Unit {
    /**
     * p1 is cast to the type each case expects, so a value of the wrong type or a wrong receiver
     * throws ClassCastException. Cases 0 to 24 are matched explicitly, and any other caseIndex
     * falls through to the DisablePrivacyViewModel branch at the end.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> (receiver as RewardListViewModel).onRewardListHeaderClicked(p1 as RewardListType)
            1 -> {
                val event = p1 as DonationListEntity
                val current = receiver as RewardListViewModel
                // getOrNull keeps an out-of-range index from throwing and falls back to REDEEM.
                // For example, an index of 5 with fewer tab entries reports REDEEM.
                val selectedTab =
                    RewardTab.entries.getOrNull(current.selectedTabState.currentIndex()) ?: RewardTab.REDEEM
                // itemIndex is the 1-based position of the clicked entry within the items of the
                // first DonationState. For example, an entry at index 2 gives 3, and an entry not
                // in the list gives -1 + 1 = 0. If there is no DonationState or its items are
                // null, the result is -1.
                current.analyticsTracker.track(
                    RewardEvent(
                        tabName = selectedTab,
                        event = "donate",
                        itemName = event,
                        itemIndex =
                            (
                                current.rewardItemsState.value.filterIsInstance<DonationState>()
                                    .firstOrNull()?.donation?.items
                            )?.indexOf(event)
                                ?.plus(1) ?: -1,
                    ),
                )
                // The action string is URL-encoded before it goes into the donation destination,
                // so reserved characters survive as one encoded value.
                val donation = event.action
                current.dialogHost.navigate(
                    WebViewRequest(DonationWebDestination.create(Uri.encode(donation))),
                )
            }

            2 -> {
                // This case does the same as case 1 but takes a ready URL string, so it tracks
                // without tab or item position data.
                val redirectUrl = p1 as String
                val current = receiver as RewardListViewModel
                current.analyticsTracker.track(RewardEvent("donate", 16))
                current.dialogHost.navigate(
                    WebViewRequest(DonationWebDestination.create(Uri.encode(redirectUrl))),
                )
            }

            3 -> {
                val event = p1 as ChallengeUiEvent
                val current = receiver as ChallengeViewModel
                when (event) {
                    is OnTabChanged -> {
                        // A loadMoreJob that is already cancelled is swapped for a fresh Job
                        // before cancel is called, so the field always ends up holding a cancelled
                        // job.
                        if (current.loadMoreJob.isCancelled) current.loadMoreJob = Job()
                        // Any running load-more is cancelled before the tab and the reload change,
                        // so a page request started for the old tab is stopped.
                        current.loadMoreJob.cancel(null)

                        current.selectedTab.value = event.tab
                        // reload runs only after selectedTab is set, so it sees the new tab.
                        current.reload()
                    }

                    is GoToDetail -> {
                        val camId = event.campaignId
                        current.dialogHost.navigate(
                            WebViewRequest(ChallengeDetailDestination.create(camId)),
                        )
                    }

                    ChallengeRewardHistory -> {
                        current.dialogHost.navigate(
                            WebViewRequest(ChallengeRewardHistoryDestination.route()),
                        )
                    }

                    ChallengeBack -> {
                        current.dialogHost.navigateBack()
                    }

                    is ChallengeRefresh -> {
                        current.reload()
                    }

                    is ChallengeLoadMore -> {
                        // The launched job is stored in loadMoreJob, which lets a later
                        // OnTabChanged cancel it.
                        current.loadMoreJob = current.launchJob(CoroutineStart.DEFAULT) {
                            current.loadMore()
                        }
                    }
                }
            }

            4 -> {
                val event = p1 as NavGraph?
                val current = receiver as AccountViewModel
                // A null event skips this branch and navigates with the route "" from the else
                // branch.
                if (event != null && event.destination == LoginDestination) {
                    // The argument is stored on the view model before the login gate is launched,
                    // and onLoginGateResult is passed in as the callback that runs afterwards.
                    current.pendingArgument = event.argument
                    LoginGateLauncher.requireLogin(
                        (Mf.b_2.o().b as Uh.a_2).b.a(null, null, LoginGate::class) as LoginGate,
                        current::onLoginGateResult,
                        null,
                        59,
                    )
                } else {
                    // This covers every non-login destination as well as a null event, which
                    // yields an empty route.
                    current.dialogHost.navigate(
                        WebViewRequest(event?.destination?.route() ?: ""),
                    )
                }
            }

            5 -> {
                val promotionId = p1 as String?
                val current = receiver as PromotionViewModel
                // A null or empty id does nothing. No tracking and no navigation happen.
                if (!promotionId.isNullOrEmpty()) {
                    // Each first call here and below throws NoSuchElementException in three cases:
                    // no PromotionItemViewType section, no promotion with this id, or no menu
                    // marked selected.
                    val itemViewType = current.sections.first { it is PromotionItemViewType } as PromotionItemViewType
                    val item = itemViewType.promotions.first { it.id == promotionId }
                    val position = itemViewType.promotions.indexOf(item)

                    val menu = current.menus.first { it.isSelected }
                    val trackingInfo = toTrackingInfo(item.trackingData)
                    // The tracked position is 1-based and stored as a string. For example, the
                    // third promotion in the section gives "3".
                    trackingInfo.position = (position + 1).toString()
                    // The item name is cut to its first 100 characters. The menu type maps to
                    // "mine" or "member", and any other menu type maps to "general".
                    current.analyticsTracker.track(
                        PromotionEvent(
                            PromotionEventData(
                                item.id,
                                item.name.take(100),
                                when (menu) {
                                    is MineSource -> "mine"
                                    is MemberSource -> "member"
                                    else -> "general"
                                },
                                item.redeemStatus?.value,
                            ),
                            trackingInfo,
                        ),
                    )

                    val redeemUrl = PromotionDetailDestination.create(promotionId, null)
                    current.dialogHost.navigate(WebViewRequest(redeemUrl))
                }
            }

            6 -> {
                val menu = p1 as MenuUiModel
                val current = receiver as PromotionViewModel

                // Choosing the menu that is already selected is ignored. Otherwise the previous
                // menu job is cancelled and replaced, so at most one loadMenu job is tracked at a
                // time.
                if (menu != current.selectedMenu()) {
                    current.menuJob?.cancel(null)
                    current.menuJob = null
                    current.menuJob = current.launch {
                        current.loadMenu(menu)
                    }
                }
            }

            7 -> {
                val route = p1 as String
                val current = receiver as ConfigStore
                current.analyticsTracker.track(RewardEvent(route, 1))
            }

            8 -> {
                val event = p1 as FaqAllEntity
                val current = receiver as ContentViewModel
                // FaqDestination.route() takes no argument, so the chosen entity is handed over
                // only through this shared field. It must be set before the navigate call.
                AccountUiComponents.selectedFaq = event
                current.dialogHost.navigate(
                    WebViewRequest(FaqDestination.route()),
                )
            }

            9 -> {
                val event = p1 as HowToMenuEntity
                val current = receiver as ContentViewModel
                // The entity is serialised to JSON and wrapped in a HowToDetailRoute. That route
                // is then serialised again, so the entity's JSON becomes one string field of the
                // route.
                val route = HowToDetailRoute(Gson().toJson(event))
                val path = HowToDetailDestination.route()
                val routeJson = Gson().toJson(route)
                // LONG_OR_DOUBLE turns whole JSON numbers back into Long instead of Double. A
                // field of 5 is therefore written to the query as 5, not 5.0.
                val gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
                // The route's fields become the query string of the destination.
                val query = gson.fromJson<Map<String, Any?>>(
                    routeJson,
                    object : TypeToken<Map<String, Any?>>() {}.type,
                ).entries.joinToString("&") { "${it.key}=${Uri.encode(it.value?.toString())}" }
                // When the route has no fields, the query is empty and the bare path is used with
                // no trailing "?".
                val url = if (query.isNotEmpty()) "$path?$query" else path
                current.dialogHost.navigate(WebViewRequest(url))
            }

            10 -> {
                val route = p1 as String
                val current = receiver as ContentViewModel
                current.analyticsTracker.track(RewardEvent(route, 1))
            }

            11 -> {
                val event = p1 as InterestUiEvent
                val current = receiver as InterestViewModel
                when (event) {
                    is SelectedItem -> {
                        // Only the section at sectionIndex changes, and within it only the item
                        // with itemId has its isSelected flag flipped. If sectionIndex is out of
                        // range, no section matches and the same content is written back.
                        val params = current.interestList().mapIndexed { index, interest ->
                            if (index == event.sectionIndex) {
                                interest.copy(
                                    items = interest.items.map {
                                        if (it.id == event.itemId) {
                                            it.copy(isSelected = !it.isSelected)
                                        } else {
                                            it
                                        }
                                    },
                                )
                            } else {
                                interest
                            }
                        }
                        // The new list is written to interestsState first. uiState is then rebuilt
                        // from a fresh interestList() call.
                        current.interestsState.value = params
                        current.uiState.value = SuccessState(current.interestList())
                    }

                    is SubmitInterests -> {
                        current.launch {
                            current.submitInterests()
                        }
                    }
                }
            }

            12 -> {
                // pos must be a valid index into interestList(), or the lookup throws
                // IndexOutOfBoundsException.
                val pos = (p1 as Number).toInt()
                val current = receiver as InterestViewModel
                val name = current.interestList()[pos].name
                // The tracked indexes are 0-based positions of the selected items. For example,
                // items selected at 0 and 2 give [0, 2].
                val selectedIndexes = current.interestList()[pos].items
                    .withIndex()
                    .filter { it.value.isSelected }
                    .map { it.index }
                current.analyticsTracker.track(RewardEvent(pos, name, selectedIndexes))
            }

            13 -> {
                val pos = (p1 as Number).toInt()
                // This case uses the same tracking logic as case 12, but on
                // SelectedInterestViewModel.
                val current = receiver as SelectedInterestViewModel
                val name = current.interestList()[pos].name
                val selectedIndexes = current.interestList()[pos].items
                    .withIndex()
                    .filter { it.value.isSelected }
                    .map { it.index }
                current.analyticsTracker.track(RewardEvent(pos, name, selectedIndexes))
            }

            14 -> {
                val focused = p1 as Boolean
                val current = receiver as u.j
                // When focused is true, only O0 runs. When it is false, the stored entries of C
                // are processed, then C.a() and P0 run in that order.
                if (focused) {
                    current.O0()
                } else {
                    val interactionSource = current.r
                    val pressInteractions = current.C
                    // The scan over C runs only when r is non-null. C.a() and P0 below run either
                    // way.
                    if (interactionSource != null) {
                        // Visits every occupied slot of the map, eight slots per metadata group.
                        val values = pressInteractions.c
                        val metadata = pressInteractions.a
                        // lastGroup is the metadata size minus two. A metadata array shorter than
                        // two elements makes it negative, and the scan is skipped.
                        val lastGroup = metadata.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            while (true) {
                                var slots = metadata[group]
                                // This test on the whole group word decides whether any slot in
                                // the group is visited. When it fails, the loop moves straight to
                                // the next group.
                                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                    // For example, any group below lastGroup gives
                                    // (negative).inv() ushr 31 = 0, so slotCount is 8. At group ==
                                    // lastGroup, 0.inv() ushr 31 = 1, so slotCount is 7.
                                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slot in 0 until slotCount) {
                                        // The low byte of slots describes the current slot, and a
                                        // value below 128 marks a slot whose value is read.
                                        if ((slots and 0xFFL) < 128L) {
                                            // The value index is group * 8 + slot. For example,
                                            // group 2 at slot 3 reads values[19].
                                            val press = values[(group shl 3) + slot] as y.l_2
                                            Xg.C_2.z(current.w0(), null, null, u.e_2(current, press, null), 3)
                                        }
                                        // Shifting by 8 moves the next slot's byte into the low
                                        // position for the following check.
                                        slots = slots shr 8
                                    }
                                    // Only the last group has fewer than 8 slots, so this ends the
                                    // scan after it.
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (group == lastGroup) {
                                    break
                                }
                                group++
                            }
                        }
                    }
                    pressInteractions.a()

                    current.P0()
                }
            }

            15 -> {
                val event = p1 as SelectedPartnerItem
                val current = receiver as StatusViewModel
                when (event) {
                    is SelectedPartnerInterestItem -> {
                        val params = current.partnerInterests.value.mapIndexed { index, interest ->
                            if (index == event.sectionIndex) {
                                interest.copy(
                                    items = interest.items.map {
                                        if (it.id == event.itemId) {
                                            it.copy(isSelected = !it.isSelected)
                                        } else {
                                            it
                                        }
                                    },
                                )
                            } else {
                                interest
                            }
                        }
                        current.partnerInterests.value = params
                        current.uiState.value = SuccessState(current.partnerInterests.value)
                    }

                    is SubmitPartnerInterest -> {
                        current.launch {
                            current.submitPartnerInterests()
                        }
                    }
                }
            }

            16 -> {
                val char = p1 as String
                val current = receiver as LoginViewModel
                // Non-digits are dropped and the result is capped at 10 digits. For example,
                // "081-234-56789" becomes "08123456789" and then "0812345678".
                val phoneNumber = char.filter { it.isDigit() }
                val validPhoneNumber = phoneNumber.take(10)
                current.phoneInput.value = validPhoneNumber

                // The error is cleared only once the phone reaches 10 characters. Shorter input
                // leaves any existing error message in place.
                if (current.currentPhone().length >= 10) {
                    current.phoneError.value = ""
                }
            }

            17 -> {
                val event = p1 as LocalDate
                val current = receiver as LoginViewModel
                current.onBirthDateSelected(event)
            }

            18 -> {
                val char = p1 as String
                val current = receiver as LoginViewModelBase
                // Input is stored as typed, with no filtering or length cap.
                current.inputText.value = char
            }

            19 -> {
                val char = p1 as String
                val current = receiver as RegisterLoginViewModel
                current.onInputChanged(char)
            }

            20 -> {
                val event = p1 as BaseErrorType
                val current = receiver as RegisterLoginViewModel
                // CompleteLoginErrorType is matched by equality. Only that value launches
                // confirmOldUser, and every other error takes the dialog-destination check.
                if (event == CompleteLoginErrorType) {
                    current.launch { current.confirmOldUser() }
                } else {
                    val errorDialog = event.error
                    // Errors whose dialog destination is DEFAULT leave navigation unchanged. Any
                    // other destination type pops one entry off the dialog host.
                    if (errorDialog.destinationType != DialogDestinationType.DEFAULT) {
                        current.dialogHost.navigateBack()
                    }
                }
            }

            21 -> {
                val char = p1 as String
                val current = receiver as RegisterViewModel
                current.onInputChanged(char)
            }

            22 -> {
                val event = p1 as BaseOtpErrorType
                val current = receiver as RegisterViewModel
                val errorDialog = event.error
                // This case applies the same rule as case 20 to OTP errors, with no special-case
                // error type.
                if (errorDialog.destinationType != DialogDestinationType.DEFAULT) {
                    current.dialogHost.navigateBack()
                }
            }

            23 -> {
                val event = p1 as PrivacyUiEvent
                val current = receiver as PrivacyStateViewModel
                when (event) {
                    is PrivacyBackEvent -> current.dialogHost.navigateBack()
                    is PrivacyLoadEvent -> current.launch { current.loadPrivacyInfo() }
                }
            }

            24 -> {
                val event = p1 as NavigationEvent
                val current = receiver as PrivacyEnabledViewModel
                when (event) {
                    is NavigationClose ->
                        current.dialogHost.navigateBack()

                    is OnNavigate -> {
                        // The destination carried by the event is turned into its route and opened
                        // as a web view request.
                        current.dialogHost.navigate(
                            WebViewRequest(event.destination.route()),
                        )
                    }
                }
            }

            else -> {
                val event = p1 as DisableEvent
                val current = receiver as DisablePrivacyViewModel
                when (event) {
                    // Moved to app/privacy/SettingsEvent.kt (DisablePrivacyViewModel.onEvent, over the compiled view model's names).
                    is OnChangeSetting -> current.onEvent(event)

                    is OnDismiss -> {
                        current.dialogHost.navigateBack()
                    }

                    is OnRetry -> {
                        // The error is reset to null before the reload is launched, so the error
                        // state is already cleared by the time loadDisablePrivacyInfo starts.
                        current.errorState.value = null
                        current.launch {
                            current.loadDisablePrivacyInfo()
                        }
                    }
                }
            }
        }
    }
}
