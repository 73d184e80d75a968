/*
 * Routes one-argument callbacks from Compose screens, navigation and app startup to per-feature
 * handling. The integer kind, fixed at construction, picks the branch, and that branch casts both
 * the captured target and the incoming arg to the types it expects. Branches update the target's
 * state holders, start work through SessionViewModel.launchDefault, or navigate with the target's
 * navigator. Most branches return Unit. Kinds 15, 21, 25, 28 and the fallback return a computed
 * value, while 23 and 26 return what their effect-scope registration call returns. A kind paired
 * with the wrong target or arg type fails at the cast with a ClassCastException, and an event
 * value that no branch lists ends in NoWhenBranchMatchedException.
 */
package app.mytree.compose

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.IntOffset
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.compose.LifecycleResumeEffectScope
import app.account.register.ConsentLoadLambda
import app.account.register.LoginEvent
import app.account.register.LoginSubmitJob
import app.account.register.RegisterConfirmSubmit
import app.account.register.RegisterConfirmViewModel
import app.account.register.RegisterEvent
import app.account.register.RegisterViewModel
import app.accesslink.WebViewViewModel
import app.analytics.register.ExistingUserErrorAnalytics
import app.analytics.register.FiveMinuteErrorAnalytics
import app.analytics.register.RegisterSubmitAnalytics
import app.analytics3.AnalyticsEvent
import app.callbacks.FavoriteMenuViewModel
import app.callbacks.HomeViewModel
import app.compose.screens2.CertPinKeyViewModel
import app.core.modules.AppModules
import app.deferred.AnalyticsBundle
import app.dispatch2.ConditionalRefreshLambda
import app.dispatch2.RewardListViewModel
import app.dispatch2.RewardViewModelBase
import app.favoritemenu.FavoriteMenuForecourtType
import app.landing.LandingEvent
import app.landing.LandingLoadJob
import app.landing.LandingScreenViewModel
import app.map.address.WebOrderEvent
import app.map.address.WebOrderLoadJob
import app.map.address.WebOrderViewModel
import app.navigation2.CouponDetailDestination
import app.navigation2.DeepLinkNavigate
import app.navigation2.LoginDestination
import app.navigation2.MainDestination
import app.navigation2.OnBoardingDestination
import app.navigation2.PremiumDetailDestination
import app.navigation2.PrivilegeDetailDestination
import app.navigation2.RegisterDestination
import app.navigation2.TermsAndConditionsDestination
import app.navigation2.ext.navigateTo
import app.navigation2.ext.rootNavigator
import app.oilprice.LandingViewLoader
import app.oilprice.OilPriceViewModel
import app.point2.PointExchangeEvent
import app.point2.PointExchangeLoadJob
import app.point2.PointExchangeViewModel
import app.point2.PointPayEvent
import app.point2.PointPayStatusCallback
import app.point2.PointPayStatusLoader
import app.point2.PointPayViewModel
import app.point2.data.PointPayRepositoryImpl
import app.prefs.readBoolean
import app.redemption.ui2.RedemptionEvent
import app.redemption.ui2.RedemptionListViewModel
import app.redemption.ui2.RedemptionSearchTrigger
import app.search.JobLaunchContinuation
import app.search.SearchAddressLaunchContinuation
import app.search.SearchEvent
import app.search.SearchKeywordContinuation
import app.search.StationSearchViewModel
import app.session.SessionViewModel
import app.stationlist.StationListFooterContent
import app.stationlist.StationListHeaderContent
import app.stationlist.StationListItemContent
import app.stationlist.StationListSection
import app.stationlist.StationListViewModel
import app.stationlist.StationListViewModelImpl
import app.stationmap.favorite.FavoriteViewModel
import app.stationmap.favorite.ScrollThresholdEvent
import app.storage.LocationHolder
import app.galrifen.compose.FilterClickEvent
import app.galrifen.compose.StoreFilterLoader
import app.galrifen.compose.StoreFilterViewModel
import app.terms.TermsRepositoryImpl
import app.tier.MemberTierViewModel
import app.ui.offset.OffsetState
import com.galrifen.android.account.domain.register.DialogDestinationType
import com.galrifen.android.account.domain.usecase.profile.UserMemberLevel
import com.galrifen.android.account.presentation.register.ConsentType
import com.galrifen.android.base.BaseApplication
import com.galrifen.android.core.config.CertPinKeyConfigs
import com.galrifen.android.core.constant.SupportedLanguage
import com.galrifen.android.corecompose.GalrifenTiersTabUiType
import com.galrifen.android.point.presentation.PointPayTabType
import com.galrifen.android.redemption.domain.model.CampaignType
import com.galrifen.android.redemption.domain.model.RedemptionListItem
import com.galrifen.android.redemption.domain.usecase.RecentSearchStore
import com.galrifen.android.stationmap.domain.model.filter.StationFilterState
import com.galrifen.android.stationmap.domain.model.filter.StoreFilterCategoryOption
import com.google.android.gms.measurement.internal.C_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import g3.E_2
import g3.M_2
import java.time.chrono.ThaiBuddhistChronology
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlin.text.MatchGroupCollection
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication

/**
 * Single-argument callback that dispatches on [kind] to the handler bound to [target].
 */
class ActionDispatcher(val target: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Binds the navigator to kind 29. No explicit branch matches 29, so every call made through
     * this constructor reaches the final else branch, which casts the target to M_2.
     */
    constructor(navigator: M_2, navOptions: E_2?) : this(navigator, 29)

    /**
     * The when on kind picks exactly one branch. Any kind outside 0 to 28 also falls to the else
     * branch, so an unexpected kind still goes through the M_2 path rather than failing at this
     * point.
     */
    override fun invoke(arg: Any?): Any? {
        return when (this.kind) {
            0 -> {
                // Kind 0 stores the incoming text in the sheet's email state. The error is hidden
                // first, so a visible error disappears on the first keystroke. A null or
                // non-String arg fails the cast before any state changes.
                val newPhone = arg as String
                val sheetState = this.target as UpdateEmailBottomSheetState
                sheetState.setErrorVisible(false)
                sheetState.email.value = newPhone
                Unit
            }
            1 -> {
                // Uses exact float equality: only a value of exactly 0.05f sends the event. A
                // value such as 0.049f or 0.051f does nothing, so the caller has to pass that
                // exact constant.
                if ((arg as Float) == 0.05f) {
                    (this.target as FavoriteViewModel).onEvent(ScrollThresholdEvent(null))
                }
                Unit
            }
            2 -> {
                // Kind 2 handles registration-confirm events. Singleton events are compared with
                // ==, and events that carry data are matched with is. An event missing from this
                // chain throws at the final else.
                val action = arg as RegisterEvent
                val viewModel = this.target as RegisterConfirmViewModel
                if (action == RegisterEvent.GoToLogin) {
                    // Navigating to login builds the login route with an empty string argument and
                    // wraps it in a DeepLinkNavigate.
                    viewModel.navigator().navigateTo(DeepLinkNavigate(LoginDestination.createRoute("")))
                } else if (action == RegisterEvent.Submit) {
                    // Analytics records the consent flag as it stands at the moment of the tap,
                    // before the submit job is launched.
                    viewModel.analytics.track(RegisterSubmitAnalytics(viewModel.isConsentAccepted.value))
                    SessionViewModel.launchDefault(viewModel, RegisterConfirmSubmit(viewModel, null))
                } else if (action is RegisterEvent.BirthDateSelect) {
                    // One picked date produces three state values. The first, birthDateValue, is
                    // always formatted as dd/MM/yyyy with Locale.US, so 1990-03-07 becomes
                    // "07/03/1990". If formatting throws, it is set to "".
                    val date = action.date
                    viewModel.birthDate.value = date
                    // A failure here only empties this value. The display formatting below still
                    // runs on its own.
                    val value = try {
                        date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.US))
                    } catch (e: Throwable) {
                        C_2.j()
                        ""
                    }
                    viewModel.birthDateValue.value = value
                    var value2 = ""
                    try {
                        // The display text uses the default-locale formatter. When the current
                        // language is Thai, that formatter switches to the Thai Buddhist
                        // chronology, whose year is the ISO year plus 543, so 1990-03-07 shows as
                        // "07/03/2533". If formatting fails, the text stays "".
                        val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
                        value2 = date.format(
                            if (viewModel.languageResolver.currentLanguage() == SupportedLanguage.THAI)
                                formatter.withChronology(ThaiBuddhistChronology.INSTANCE)
                            else formatter
                        )
                    } catch (e: Throwable) {
                        C_2.j()
                    }
                    viewModel.birthDateText.value = value2
                    // The date error is true only when the display text came out empty, meaning
                    // the display formatting failed. A successful pick therefore clears any
                    // earlier date error.
                    viewModel.birthDateError.value = viewModel.birthDateText.value.isEmpty()
                } else if (action is RegisterEvent.TitleChange) {
                    // Each field-change event also clears its own field error. Title and gender
                    // errors are strings reset to "", while email, terms and consent errors are
                    // booleans reset to false.
                    viewModel.title.value = action.title
                    viewModel.titleError.value = ""
                } else if (action is RegisterEvent.GenderChange) {
                    viewModel.gender.value = action.gender
                    viewModel.genderError.value = ""
                } else if (action is RegisterEvent.FirstNameChange) {
                    // The first name is cut to its first 20 characters. A 25-character entry keeps
                    // characters 1 to 20, and shorter names pass through unchanged.
                    var firstname = action.firstName
                    if (firstname.length > 20) {
                        firstname = firstname.take(20)
                    }
                    viewModel.firstName.value = firstname
                    viewModel.firstNameError.value = ""
                } else if (action is RegisterEvent.LastNameChange) {
                    // The last name gets the same 20-character cap as the first name.
                    var lastname = action.lastName
                    if (lastname.length > 20) {
                        lastname = lastname.take(20)
                    }
                    viewModel.lastName.value = lastname
                    viewModel.lastNameError.value = ""
                } else if (action is RegisterEvent.EmailChange) {
                    viewModel.email.value = action.email
                    viewModel.emailError.value = false
                } else if (action is RegisterEvent.TermsAndConsCheck) {
                    viewModel.isTermsAccepted.value = action.checked
                    viewModel.termsError.value = false
                } else if (action is RegisterEvent.PromotionCheck) {
                    // The promotion checkbox has no error state, so it only stores the checked
                    // flag.
                    viewModel.isPromotionAccepted.value = action.checked
                } else if (action is RegisterEvent.ConsentCheck) {
                    viewModel.isConsentAccepted.value = action.checked
                    viewModel.consentError.value = false
                } else if (action == RegisterEvent.OpenConsent) {
                    // Consent, privacy and terms all launch the same ConsentLoadLambda and differ
                    // only in the ConsentType passed in.
                    SessionViewModel.launchDefault(viewModel, ConsentLoadLambda(viewModel, ConsentType.CONSENT, null))
                } else if (action == RegisterEvent.OpenPrivacy) {
                    SessionViewModel.launchDefault(viewModel, ConsentLoadLambda(viewModel, ConsentType.PRIVACY, null))
                } else if (action == RegisterEvent.OpenTerms) {
                    SessionViewModel.launchDefault(viewModel, ConsentLoadLambda(viewModel, ConsentType.TERMS, null))
                } else if (action == RegisterEvent.ShowConsent) {
                    // Opens the consent sheet straight away with the CONSENT type and an empty
                    // list, without launching any loader.
                    viewModel.consentSheet.value = Pair(ConsentType.CONSENT, emptyList())
                } else if (action == RegisterEvent.DismissConsentDialog) {
                    viewModel.isConsentDialogVisible.value = false
                } else {
                    // DismissErrorDialog is the last event this branch accepts. Anything else
                    // reaching this point throws.
                    if (action != RegisterEvent.DismissErrorDialog) {
                        throw NoWhenBranchMatchedException()
                    }
                    viewModel.isErrorDialogVisible.value = false
                }
                Unit
            }
            3 -> {
                // Kind 3 handles login-screen events on a RegisterViewModel.
                val state = arg as LoginEvent
                val dispatcher = this.target as RegisterViewModel
                if (state == LoginEvent.Back) {
                    // When the flow was entered from "WELCOME" (case-insensitive), Back clears the
                    // back stack and navigates to the main route instead of popping. Either path
                    // then sets an empty-string result under "login-cancelled-key".
                    if (dispatcher.source.value.equals("WELCOME", ignoreCase = true)) {
                        val navigationHandler = dispatcher.navigator()
                        navigationHandler.clearBackStack(true)
                        navigationHandler.navigate(DeepLinkNavigate(MainDestination.route()))
                        navigationHandler.setResult("", "login-cancelled-key")
                    } else {
                        val navigationHandler2 = dispatcher.navigator()
                        navigationHandler2.navigateBack()
                        navigationHandler2.setResult("", "login-cancelled-key")
                    }
                } else if (state == LoginEvent.Submit) {
                    // Submit launches LoginSubmitJob through launchDefault, with the view model as
                    // its scope owner.
                    SessionViewModel.launchDefault(dispatcher, LoginSubmitJob(dispatcher, null))
                } else if (state is LoginEvent.DialogDismiss) {
                    // Any dialog dismissal clears pendingError first. A close-only dismissal then
                    // just hides the dialog, with no navigation.
                    dispatcher.pendingError.value = null
                    if (state.closeOnly) {
                        dispatcher.showDialog(null)
                    } else {
                        // The destination type and message are read from dialogState before
                        // showDialog(null) runs. The navigation below therefore acts on the dialog
                        // being dismissed, whatever that call changes.
                        val stateHolder = dispatcher.dialogState.value
                        val extraData: DialogDestinationType? = stateHolder?.destinationType
                        val stateHolder2 = dispatcher.dialogState.value
                        val message = stateHolder2?.message
                        dispatcher.showDialog(null)
                        when (extraData) {
                            // REGISTER navigates through the root navigator. The current phone
                            // number is passed only when the dialog message equals the
                            // existing-user marker string; for every other message it is null.
                            DialogDestinationType.REGISTER -> {
                                dispatcher.navigator().rootNavigator().navigate(
                                    DeepLinkNavigate(
                                        RegisterDestination.createRoute(
                                            from = dispatcher.source.value,
                                            phoneNumber = if (message == "from case error existing user") dispatcher.phoneNumberValue() else null
                                        )
                                    )
                                )
                            }
                            // CLOSE follows the same rule as Back: from "WELCOME" it resets to the
                            // main route, otherwise it pops. Both set the cancelled result. Any
                            // other destination type, or a missing dialog, navigates nowhere.
                            DialogDestinationType.CLOSE -> {
                                if (dispatcher.source.value.equals("WELCOME", ignoreCase = true)) {
                                    val navigationHandler4 = dispatcher.navigator()
                                    navigationHandler4.clearBackStack(true)
                                    navigationHandler4.navigate(DeepLinkNavigate(MainDestination.route()))
                                    navigationHandler4.setResult("", "login-cancelled-key")
                                } else {
                                    val navigationHandler5 = dispatcher.navigator()
                                    navigationHandler5.navigateBack()
                                    navigationHandler5.setResult("", "login-cancelled-key")
                                }
                            }
                            else -> {}
                        }
                    }
                } else if (state is LoginEvent.IdNumberChange) {
                    // Keeps only the digits and caps them at 13. For example, "1-2345-67890-12-3"
                    // becomes "1234567890123".
                    val value3 = state.idNumber
                    val sb = StringBuilder()
                    for (i in 0 until value3.length) {
                        if (Character.isDigit(value3[i])) {
                            sb.append(value3[i])
                        }
                    }
                    var num = sb.toString()
                    if (num.length > 13) {
                        num = num.take(13)
                    }
                    dispatcher.idNumber.value = num
                    // The ID error is cleared only once the stored value has 13 digits. A shorter
                    // value leaves any existing error in place.
                    if (dispatcher.idNumberValue().length >= 13) {
                        dispatcher.idNumberError.value = ""
                    }
                } else if (state is LoginEvent.PhoneNumberChange) {
                    // The phone number gets the same digit filtering, capped at 10 digits. For
                    // example, "081-234-5678" becomes "0812345678".
                    val phoneNumber = state.phoneNumber
                    val sb2 = StringBuilder()
                    for (i2 in 0 until phoneNumber.length) {
                        if (Character.isDigit(phoneNumber[i2])) {
                            sb2.append(phoneNumber[i2])
                        }
                    }
                    var num2 = sb2.toString()
                    if (num2.length > 10) {
                        num2 = num2.take(10)
                    }
                    dispatcher.phoneNumber.value = num2
                    // Like the ID number, the phone error clears only once the value reaches its
                    // full length of 10 digits.
                    if (dispatcher.phoneNumberValue().length >= 10) {
                        dispatcher.phoneNumberError.value = ""
                    }
                } else {
                    // TrackError is the last accepted login event.
                    if (state !is LoginEvent.TrackError) {
                        throw NoWhenBranchMatchedException()
                    }
                    val message2 = state.message
                    // Only the two marker messages map to an analytics bundle. Any other message
                    // tracks nothing.
                    var action: AnalyticsBundle? = null
                    if (message2 == "from case error existing user") {
                        action = ExistingUserErrorAnalytics
                    } else if (message2 == "from case error 5 min") {
                        action = FiveMinuteErrorAnalytics
                    }
                    if (action != null) {
                        dispatcher.analytics.track(action)
                    }
                }
                Unit
            }
            4 -> {
                // Kind 4 passes the chosen language straight to the home view model.
                val language = arg as SupportedLanguage
                (this.target as HomeViewModel).changeLanguage(language)
                Unit
            }
            5 -> {
                // Kind 5 is a ConstraintLayout constrainAs block.
                val constrainAs = arg as ConstrainScope
                val parent = constrainAs.parent
                constrainAs.top.linkTo(parent.top)
                constrainAs.start.linkTo(parent.start)
                constrainAs.end.linkTo(parent.end)
                // The bottom links to the captured horizontal anchor. With top on the parent and
                // height set to wrapContent, the library centers the element vertically between
                // the parent top and that anchor.
                constrainAs.bottom.linkTo(this.target as ConstraintLayoutBaseScope.HorizontalAnchor)
                // fillToConstraints stretches the width across the whole span between the parent's
                // start and end.
                constrainAs.width = Dimension.fillToConstraints
                constrainAs.height = Dimension.wrapContent
                Unit
            }
            6 -> {
                // Kind 6 handles store-filter events. filterSpec is read once here and shared by
                // the Reset and Apply paths.
                val aVar = arg as FilterClickEvent
                val vm = this.target as StoreFilterViewModel
                val filterSpec = vm.filterSpec
                if (aVar is FilterClickEvent.Reset) {
                    // Reset reloads the filter screen through StoreFilterLoader, using the current
                    // filterSpec.
                    SessionViewModel.launchDefault(vm, StoreFilterLoader(vm, filterSpec, null))
                } else if (aVar is FilterClickEvent.ClickBusGroupItem) {
                    // Selecting a business group records it, then searches with the current
                    // keyword and a filter built from that group and no category.
                    val selected = aVar.group
                    vm.selectedBusinessGroup.value = selected
                    vm.search(vm.keyword.value, vm.buildFilter(selected, null))
                } else if (aVar is FilterClickEvent.ClickStoreItem) {
                    // A store toggles only if its id already has an entry in storeSelection; an
                    // unknown id is left alone. isChanged becomes true either way, and is also set
                    // when flags is null.
                    val flags = vm.flags
                    if (flags != null) {
                        val storeId = aVar.store.storeId
                        val selected = flags.storeSelection[storeId]
                        if (selected != null) {
                            flags.setStore(storeId, !selected)
                        }
                    }
                    vm.isChanged = true
                } else if (aVar is FilterClickEvent.Apply) {
                    // anyChecked is true when at least one flag in the business-group, category or
                    // store map is true. A null flags object counts as nothing checked.
                    val flags = vm.flags
                    val anyChecked: Boolean
                    if (flags != null) {
                        val businessGroupFilterChanged = flags.businessGroupFlags.values.any { it }
                        val categoryFilterChanged = flags.categoryFlags.values.any { it }
                        val stationFilterChanged = flags.storeFlags.values.any { it }
                        anyChecked = businessGroupFilterChanged || categoryFilterChanged || stationFilterChanged
                    } else {
                        anyChecked = false
                    }
                    // A new selection is built only when something changed and something is still
                    // checked. Toggling a single store on and then off leaves isChanged true but
                    // anyChecked false, so the screen closes with result false.
                    if (vm.isChanged && anyChecked) {
                        val storesFilterSpec = vm.flags
                        if (storesFilterSpec != null) {
                            // The new StationFilterState starts empty. Each true store flag adds
                            // its id once, and ids already present are skipped.
                            val spec = StationFilterState()
                            val selectedStores = storesFilterSpec.storeFlags.filter { it.value }
                            for (storeId in selectedStores.keys.toList()) {
                                val storeIds = spec.storeIds
                                if (!storeIds.contains(storeId)) {
                                    storeIds.add(storeId)
                                }
                            }
                            // Each checked business-group id is turned into its code through
                            // filterData.options. Ids with no matching group, and every id when
                            // options is null, are dropped.
                            val selectedBusinessGroups = storesFilterSpec.businessGroupFlags.filter { it.value }
                            val arrayList = ArrayList<String>()
                            val filterData = storesFilterSpec.filterData
                            for (groupId in selectedBusinessGroups.keys.toList()) {
                                val options = filterData.options
                                var str3: String? = null
                                if (options != null) {
                                    val group = options.businessGroups.firstOrNull { it.id == groupId }
                                    if (group != null) {
                                        str3 = group.code
                                    }
                                }
                                if (str3 != null) {
                                    arrayList.add(str3)
                                }
                            }
                            for (code in arrayList) {
                                spec.putBusinessGroupCode(code, true)
                            }
                            // Group ids from the previous selection are added alongside the new
                            // codes. This depends on filterSpec.selection still holding the old
                            // value, which stays true until the assignment below.
                            val g = filterSpec.selection
                            if (g != null) {
                                val previousGroupIds = g.businessGroupIds
                                if (previousGroupIds != null) {
                                    for (groupId in previousGroupIds) {
                                        spec.putBusinessGroupId(groupId, true)
                                    }
                                }
                            }
                            // Checked categories follow the same pattern: look up the code, drop
                            // what cannot be found, then merge in the previous selection's ids.
                            val selectedCategories = storesFilterSpec.categoryFlags.filter { it.value }
                            val arrayList3 = ArrayList<String>()
                            for (categoryId in selectedCategories.keys.toList()) {
                                val options = filterData.options
                                var code: String? = null
                                if (options != null) {
                                    // Categories are looked up across the categories of every
                                    // business group, flattened into one list. If two groups share
                                    // a category id, the first match wins.
                                    val busCategories = ArrayList<StoreFilterCategoryOption>()
                                    for (group in options.businessGroups) {
                                        busCategories.addAll(group.categories)
                                    }
                                    val category = busCategories.firstOrNull { it.id == categoryId }
                                    if (category != null) {
                                        code = category.code
                                    }
                                }
                                if (code != null) {
                                    arrayList3.add(code)
                                }
                            }
                            for (code in arrayList3) {
                                spec.putCategoryCode(code, true)
                            }
                            val storeFilterRequestData = filterSpec.selection
                            if (storeFilterRequestData != null) {
                                val previousCategoryIds = storeFilterRequestData.categoryIds
                                if (previousCategoryIds != null) {
                                    for (categoryId in previousCategoryIds) {
                                        spec.putCategoryId(categoryId, true)
                                    }
                                }
                            }
                            // The new spec replaces the selection before the result is set.
                            // setResult(true) is called before navigateBack so the previous screen
                            // can read it.
                            filterSpec.selection = spec
                            val navigationHandler7 = vm.navigator()
                            navigationHandler7.setResult(true, "KEY_STORE_FILTER_RESULT")
                            navigationHandler7.navigateBack()
                        } else {
                            // If flags became null by this point, nothing is applied and the
                            // result is false.
                            val navigationHandler8 = vm.navigator()
                            navigationHandler8.setResult(false, "KEY_STORE_FILTER_RESULT")
                            navigationHandler8.navigateBack()
                        }
                    } else {
                        // With no change or nothing checked, the result is false and the selection
                        // stays unchanged.
                        val navigationHandler9 = vm.navigator()
                        navigationHandler9.setResult(false, "KEY_STORE_FILTER_RESULT")
                        navigationHandler9.navigateBack()
                    }
                } else if (aVar is FilterClickEvent.ToggleBusGroup) {
                    // Toggling a group or category follows the store rule: only ids already in the
                    // map flip, and isChanged is set regardless.
                    val flags = vm.flags
                    if (flags != null) {
                        val groupId = aVar.groupId
                        val selected = flags.businessGroupFlags[groupId]
                        if (selected != null) {
                            flags.setBusinessGroup(groupId, !selected)
                        }
                    }
                    vm.isChanged = true
                } else if (aVar is FilterClickEvent.ToggleCategory) {
                    val flags = vm.flags
                    if (flags != null) {
                        val categoryId = aVar.categoryId
                        val selected = flags.categoryFlags[categoryId]
                        if (selected != null) {
                            flags.setCategory(categoryId, !selected)
                        }
                    }
                    vm.isChanged = true
                } else if (aVar is FilterClickEvent.ClickCategoryItem) {
                    // Clicking a category stores it, then searches with both the selected business
                    // group and this category.
                    vm.selectedCategory.value = aVar.category
                    vm.search(vm.keyword.value, vm.buildFilter(vm.selectedBusinessGroup.value, vm.selectedCategory.value))
                    vm.isChanged = true
                } else if (aVar is FilterClickEvent.ShowCategorySheet) {
                    // The category sheet's visibility follows the value the event carries.
                    vm.showCategorySheet.value = aVar.visible
                } else {
                    if (aVar !is FilterClickEvent.Close) {
                        throw NoWhenBranchMatchedException()
                    }
                    // Close returns a null result. This separates it from Apply's true (selection
                    // replaced) and false (nothing applied).
                    val navigationHandler6 = vm.navigator()
                    navigationHandler6.setResult(null, "KEY_STORE_FILTER_RESULT")
                    navigationHandler6.navigateBack()
                }
                Unit
            }
            7 -> {
                (this.target as SoftwareKeyboardController?)?.hide()
                Unit
            }
            8 -> {
                // Kind 8 forwards the tapped forecourt menu type to the favorite-menu view model.
                val type = arg as FavoriteMenuForecourtType
                (this.target as FavoriteMenuViewModel).onMenuClick(type)
                Unit
            }
            9 -> {
                // Kind 9 handles redemption-list events.
                val event = arg as RedemptionEvent
                val dispatcher2 = this.target as RedemptionListViewModel
                if (event == RedemptionEvent.Back) {
                    dispatcher2.navigator().navigateBack()
                } else if (event == RedemptionEvent.Clear) {
                    // Clear empties the keyword and hides the results. It sets shouldRefresh
                    // before calling refresh, so refresh sees the flag.
                    dispatcher2.keyword.value = ""
                    dispatcher2.setResultVisible(false)
                    dispatcher2.shouldRefresh = true
                    dispatcher2.refresh()
                } else if (event == RedemptionEvent.ClearRecentSearches) {
                    // Clearing recent searches removes the stored key, resets the store's cached
                    // string to null and empties the view model's list. Storage, cache and UI all
                    // end up empty together.
                    val store2 = dispatcher2.recentSearchUseCase as RecentSearchStore
                    store2.prefs.remove("KEY_REDEMPTION_RECENT_SEARCH")
                    store2.recentKeywords = null
                    dispatcher2.recentSearches.clear()
                } else if (event is RedemptionEvent.RecentSearchClick) {
                    dispatcher2.keyword.value = event.keyword
                    // Each search path leaves its own RedemptionSearchTrigger code before calling
                    // search: recent click 0, Search 1, ApplyFilter 2, sorting 3 and next page 4.
                    // Reload sets none, so whichever trigger is already stored stays in place.
                    dispatcher2.pendingSearch = RedemptionSearchTrigger(dispatcher2, 0)
                    dispatcher2.search()
                } else if (event is RedemptionEvent.RecentSearchDelete) {
                    val store3 = dispatcher2.recentSearchUseCase as RecentSearchStore
                    val keyword = event.keyword
                    // The cached recent keywords are one comma-separated string. A null cache is
                    // treated as an empty list.
                    val recentKeywords = store3.recentKeywords
                    val list: MutableList<String> = if (recentKeywords != null) {
                        recentKeywords.split(",").toMutableList()
                    } else {
                        ArrayList()
                    }
                    // remove drops only the first equal entry, so "a,b,c" minus "b" saves [a, c].
                    // The saved list is then reloaded into the view model.
                    list.remove(keyword)
                    store3.save(list)
                    dispatcher2.loadRecentSearches()
                } else if (event == RedemptionEvent.Search) {
                    dispatcher2.pendingSearch = RedemptionSearchTrigger(dispatcher2, 1)
                    dispatcher2.search()
                } else if (event is RedemptionEvent.SearchResultClick) {
                    try {
                        // Any item that is not a SearchCampaignListItem fails this cast. The catch
                        // below swallows the failure, so the click does nothing.
                        val item = event.item as RedemptionListItem.SearchCampaignListItem
                        val id = item.campaignId
                        // Only cash coupon, premium and privilege campaigns navigate. Premium and
                        // privilege routes get null as their second argument, and every other
                        // campaign type does nothing.
                        when (item.campaignType) {
                            CampaignType.CASH_COUPON -> {
                                dispatcher2.navigator().navigate(DeepLinkNavigate(CouponDetailDestination.createRoute(id)))
                            }
                            CampaignType.PREMIUM -> {
                                dispatcher2.navigator().navigate(DeepLinkNavigate(PremiumDetailDestination.createRoute(id, null)))
                            }
                            CampaignType.PRIVILEGE -> {
                                dispatcher2.navigator().navigate(DeepLinkNavigate(PrivilegeDetailDestination.createRoute(id, null)))
                            }
                            else -> {}
                        }
                    } catch (th: Throwable) {
                        C_2.j()
                    }
                } else if (event == RedemptionEvent.ApplyFilter) {
                    dispatcher2.pendingSearch = RedemptionSearchTrigger(dispatcher2, 2)
                    dispatcher2.search()
                } else if (event is RedemptionEvent.SelectSorting) {
                    // The new sorting is stored before search runs, so the search uses it.
                    dispatcher2.sorting.value = event.sorting
                    dispatcher2.pendingSearch = RedemptionSearchTrigger(dispatcher2, 3)
                    dispatcher2.search()
                } else if (event == RedemptionEvent.HideSortingSheet) {
                    // Hiding the sorting sheet only flips its visibility flag and starts no
                    // search.
                    dispatcher2.isSortingSheetVisible.value = false
                } else if (event == RedemptionEvent.LoadNextPage) {
                    val job = dispatcher2.searchJob
                    // Only queue the next page once the previous search has finished.
                    if (job == null || job.isCompleted) {
                        dispatcher2.pendingSearch = RedemptionSearchTrigger(dispatcher2, 4)
                        dispatcher2.search()
                    }
                } else {
                    if (event != RedemptionEvent.Reload) {
                        throw NoWhenBranchMatchedException()
                    }
                    // Reload is the last accepted redemption event and only calls search.
                    dispatcher2.search()
                }
                Unit
            }
            10 -> {
                // Kind 10 fills a lazy grid from the station-list sections, in their order. The
                // target must actually be a StationListViewModelImpl, or the cast fails.
                val agileListScope = arg as LazyGridScope
                val state2 = this.target as StationListViewModel
                for (uiState in (state2 as StationListViewModelImpl).sections.value) {
                    if (uiState is StationListSection.Items) {
                        // An Items section adds one grid cell per item, and each cell is given its
                        // index within that section.
                        agileListScope.items(uiState.items.size) { index ->
                            StationListItemContent(uiState, index, state2)
                        }
                        continue
                    }
                    if (uiState is StationListSection.Header) {
                        // Header and footer cells span maxLineSpan, so each takes a full row
                        // however many columns the grid has.
                        agileListScope.item(span = { GridItemSpan(maxLineSpan) }) {
                            StationListHeaderContent(uiState)
                        }
                        continue
                    }
                    if (uiState != StationListSection.Footer) {
                        throw NoWhenBranchMatchedException()
                    }
                    agileListScope.item(span = { GridItemSpan(maxLineSpan) }) {
                        StationListFooterContent(state2)
                    }
                }
                Unit
            }
            11 -> {
                // Kind 11 maps each tier tab to a member level, for example GREENMILES_PRO to PRO.
                val tabType = arg as GalrifenTiersTabUiType
                val level = when (tabType) {
                    GalrifenTiersTabUiType.GREENMILES -> UserMemberLevel.GREEN
                    GalrifenTiersTabUiType.GREENMILES_PRO -> UserMemberLevel.PRO
                    GalrifenTiersTabUiType.GREENMILES_PREMIUM -> UserMemberLevel.PREMIUM
                    GalrifenTiersTabUiType.GREENMILES_GOLD -> UserMemberLevel.GOLD
                    else -> throw NoWhenBranchMatchedException()
                }
                // The level is stored before refreshTiers runs, so the refresh uses the new
                // selection.
                val viewModel2 = this.target as MemberTierViewModel
                viewModel2.selectedLevel.value = level
                viewModel2.refreshTiers()
                Unit
            }
            12 -> {
                // Kind 12 handles station-search events.
                val request = arg as SearchEvent
                val vm2 = this.target as StationSearchViewModel
                if (request is SearchEvent.SubmitSearchText) {
                    // Submitting text starts a keyword search with that text.
                    SessionViewModel.launchDefault(vm2, SearchKeywordContinuation(vm2, request.text, null))
                } else if (request is SearchEvent.StationSearchClearAction) {
                    vm2.query.value = ""
                } else if (request is SearchEvent.StationSearchSubmitAction) {
                    // The submit action and a chosen search result are each passed whole to their
                    // own launch continuation.
                    SessionViewModel.launchDefault(vm2, JobLaunchContinuation(vm2, request, null))
                } else if (request is SearchEvent.SelectSearchResultAction) {
                    SessionViewModel.launchDefault(vm2, SearchAddressLaunchContinuation(vm2, request, null))
                } else if (request is SearchEvent.SelectRecentSearch) {
                    // Picking a recent search puts it back into the query. It is tracked with a
                    // position of "starting" or "destination", taken from isStartingPoint, plus
                    // the keyword. The search then runs.
                    val query = request.name
                    vm2.query.value = query
                    try {
                        // Analytics is wrapped in try so a failure there cannot stop the keyword
                        // search below.
                        val event2 = AnalyticsEvent("tp_recent_search_clicked")
                        val bundle = event2.params as Bundle
                        val position = if (vm2.isStartingPoint) "starting" else "destination"
                        bundle.putString("position", position)
                        bundle.putString("search_keyword", query)
                        vm2.analytics.track(event2)
                    } catch (th2: Throwable) {
                        C_2.m()
                    }
                    SessionViewModel.launchDefault(vm2, SearchKeywordContinuation(vm2, query, null))
                } else if (request is SearchEvent.DeleteRecentSearch) {
                    // Delete and clear-all each pass the list returned by the use case straight to
                    // updateRecentSearches.
                    vm2.updateRecentSearches(vm2.recentSearchUseCase.delete(request.name))
                } else if (request is SearchEvent.ClearRecentSearchAction) {
                    vm2.updateRecentSearches(vm2.recentSearchUseCase.clearAll())
                } else if (request is SearchEvent.SelectSpecificAddress) {
                    vm2.selectAddress(request.data)
                } else if (request is SearchEvent.StationSearchRetryAction) {
                    // Retry searches with searchText, not the query field.
                    SessionViewModel.launchDefault(vm2, SearchKeywordContinuation(vm2, vm2.searchText.value, null))
                } else {
                    if (request !is SearchEvent.StationSearchBackAction) {
                        throw NoWhenBranchMatchedException()
                    }
                    // Back cancels the search job only while it is active, then pops the screen.
                    val job2 = vm2.searchJob
                    if (job2 != null && job2.isActive) {
                        vm2.searchJob?.cancel(null)
                    }
                    vm2.navigator().navigateBack()
                }
                Unit
            }
            13 -> {
                val it11 = arg as WebView
                // Kind 13 loads whatever URL the view model holds at this moment into the given
                // WebView.
                it11.loadUrl((this.target as WebViewViewModel).url.value)
                Unit
            }
            14 -> {
                // Kind 14 ignores its argument and launches LandingViewLoader.
                val viewModel3 = this.target as OilPriceViewModel
                SessionViewModel.launchDefault(viewModel3, LandingViewLoader(viewModel3, null))
                Unit
            }
            15 -> {
                // Kind 15 returns the group at the given index. Following MatchGroupCollection
                // rules, this is null when that group took no part in the match.
                val index = arg as Int
                (this.target as MatchGroupCollection)[index]
            }
            16 -> {
                // Kinds 16, 19 and 20 share one shape. Idle does nothing, Back pops the screen,
                // Retry relaunches the screen's load job, and any other event throws.
                val it = arg as PointExchangeEvent
                val vm4 = this.target as PointExchangeViewModel
                if (it != PointExchangeEvent.Idle) {
                    if (it == PointExchangeEvent.Back) {
                        vm4.navigator().navigateBack()
                    } else {
                        if (it != PointExchangeEvent.Retry) {
                            throw NoWhenBranchMatchedException()
                        }
                        SessionViewModel.launchDefault(vm4, PointExchangeLoadJob(vm4, null))
                    }
                }
                Unit
            }
            17 -> {
                // Kind 17 handles point-pay events.
                val request3 = arg as PointPayEvent
                val dispatcher3 = this.target as PointPayViewModel
                if (request3 == PointPayEvent.Back) {
                    dispatcher3.navigator().navigateBack()
                } else if (request3 is PointPayEvent.DismissInfoDialog) {
                    dispatcher3.isInfoDialogVisible.value = false
                } else if (request3 is PointPayEvent.ToggleMobileVisibility) {
                    // The chosen mobile-number visibility is also saved to preferences under
                    // "POINT_PAY_MOBILE_NO_VISIBLE" before the number is refreshed.
                    val visible = request3.visible
                    dispatcher3.isMobileNoVisible.value = visible
                    (dispatcher3.pointPayRepository as PointPayRepositoryImpl).prefs.putBoolean("POINT_PAY_MOBILE_NO_VISIBLE", "1", visible)
                    dispatcher3.refreshMobileNo()
                } else if (request3 == PointPayEvent.ShowInfoDialog) {
                    // The error dialog is hidden before the info dialog is shown, so the two never
                    // appear together.
                    dispatcher3.isErrorDialogVisible.value = false
                    dispatcher3.isInfoDialogVisible.value = true
                } else if (request3 is PointPayEvent.SelectTab) {
                    dispatcher3.selectedTab.value = request3.type
                    dispatcher3.onTabChanged()
                } else if (request3 is PointPayEvent.InputChange) {
                    // Every input change stores the text and launches PointPayStatusLoader with
                    // callback variant 0. Refresh uses variant 1 instead.
                    dispatcher3.pointInput.value = request3.value
                    val listener2 = PointPayStatusCallback(dispatcher3, 0)
                    SessionViewModel.launchDefault(dispatcher3, PointPayStatusLoader(dispatcher3, listener2, null))
                } else if (request3 == PointPayEvent.Refresh) {
                    // Refresh clears both the loading and refreshing flags before it starts the
                    // reload.
                    dispatcher3.setLoading(false)
                    dispatcher3.isRefreshing.value = false
                    val listener3 = PointPayStatusCallback(dispatcher3, 1)
                    SessionViewModel.launchDefault(dispatcher3, PointPayStatusLoader(dispatcher3, listener3, null))
                } else {
                    if (request3 != PointPayEvent.ClearInput) {
                        throw NoWhenBranchMatchedException()
                    }
                    // ClearInput acts only on the POINT_PAY tab while input mode is on. It then
                    // turns input mode off and empties both the input and its error.
                    if (dispatcher3.selectedTab.value == PointPayTabType.POINT_PAY) {
                        if (dispatcher3.isInputMode.value) {
                            dispatcher3.isInputMode.value = false
                            dispatcher3.pointInput.value = ""
                            dispatcher3.pointError.value = ""
                        }
                    }
                }
                Unit
            }
            18 -> {
                // Kind 18 is a Koin start block. The application is registered as the Android
                // context before the module list is loaded.
                val app = arg as KoinApplication
                val androidLogger = this.target as BaseApplication
                app.androidContext(androidLogger)
                app.modules(AppModules.modules)
                Unit
            }
            19 -> {
                // Same Idle, Back and Retry handling as kind 16, applied to the web-order screen.
                val it2 = arg as WebOrderEvent
                val dispatcher4 = this.target as WebOrderViewModel
                if (it2 != WebOrderEvent.Idle) {
                    if (it2 == WebOrderEvent.Back) {
                        dispatcher4.navigator().navigateBack()
                    } else {
                        if (it2 != WebOrderEvent.Retry) {
                            throw NoWhenBranchMatchedException()
                        }
                        SessionViewModel.launchDefault(dispatcher4, WebOrderLoadJob(dispatcher4, null))
                    }
                }
                Unit
            }
            20 -> {
                // Same Idle, Back and Retry handling as kind 16, applied to the landing screen.
                val it3 = arg as LandingEvent
                val viewModel4 = this.target as LandingScreenViewModel
                if (it3 != LandingEvent.Idle) {
                    if (it3 == LandingEvent.Back) {
                        viewModel4.navigator().navigateBack()
                    } else {
                        if (it3 != LandingEvent.Retry) {
                            throw NoWhenBranchMatchedException()
                        }
                        SessionViewModel.launchDefault(viewModel4, LandingLoadJob(viewModel4, null))
                    }
                }
                Unit
            }
            21 -> {
                // Kind 21 gives a horizontal-only offset. roundToInt rounds half toward positive
                // infinity, so 12.5 becomes 13 and -12.5 becomes -12.
                IntOffset((this.target as OffsetState).currentOffset().roundToInt(), 0)
            }
            22 -> {
                (this.target as LocationHolder).hasWriteErrors = true
                Unit
            }
            23 -> {
                // Kind 23 hides the status bars while the effect is in composition, and a swipe
                // brings them back temporarily.
                val disposableEffect = arg as DisposableEffectScope
                val activity = this.target as Activity?
                val controller: WindowInsetsControllerCompat?
                if (activity != null) {
                    controller = WindowInsetsControllerCompat(activity.window, activity.window.peekDecorView())
                    controller.hide(WindowInsetsCompat.Type.statusBars())
                    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                } else {
                    controller = null
                }
                // Disposal shows the status bars again. With a null activity, nothing was hidden
                // and disposal does nothing.
                disposableEffect.onDispose {
                    controller?.show(WindowInsetsCompat.Type.statusBars())
                }
            }
            24 -> {
                // Kind 24 ignores its argument and hands the view model to runSplashDecision.
                runSplashDecision(this.target as CertPinKeyViewModel)
                Unit
            }
            25 -> {
                // Kind 25 gives a vertical-only offset from any Number held in the state, so 7.6
                // becomes 8. A non-Number value fails the cast.
                IntOffset(0, ((this.target as State<*>).value as Number).toFloat().roundToInt())
            }
            26 -> {
                // Kind 26 launches ConditionalRefreshLambda every time the lifecycle resumes.
                val lifecycleResumeEffect = arg as LifecycleResumeEffectScope
                val viewModel5 = this.target as RewardListViewModel
                SessionViewModel.launchDefault(viewModel5, ConditionalRefreshLambda(viewModel5, null))
                // The pause and dispose cleanup registered here is empty.
                lifecycleResumeEffect.onPauseOrDispose { }
            }
            27 -> {
                // Kind 27 selects the reward tab at the given index.
                val index2 = arg as Int
                (this.target as RewardViewModelBase).selectTab(index2)
                Unit
            }
            28 -> {
                val key2 = arg as String
                // The bundle is read from the ObjectRef at call time, so a bundle assigned to the
                // ref after this dispatcher was built is still seen.
                val bundle2 = (this.target as Ref.ObjectRef<*>).element as Bundle?
                // True when there is no bundle or it lacks the key.
                bundle2 == null || !bundle2.containsKey(key2)
            }
            else -> {
                // The fallback branch, used by kind 29 and any other unmatched kind, takes a g3.i
                // entry.
                val entry = arg as g3.i
                val destination: g3.w_2? = entry.c
                // The result is null when entry.c is null or when navigator.c returns null.
                if (destination != null) {
                    val impl = entry.i
                    impl.a()
                    val navigator = this.target as M_2
                    val it4 = navigator.c(destination)
                    if (it4 != null) {
                        // If navigator.c returns the very same destination, the original entry is
                        // returned unchanged.
                        if (it4 == destination) {
                            return entry
                        }
                        // Otherwise the value built from the returned destination becomes the
                        // result.
                        return navigator.b().b(it4, it4.a(impl.a()))
                    }
                }
                // This null is reached only on the two null cases above.
                null
            }
        }
    }
}
