/*
 * Provides one Compose content function whose integer kind picks which screen fragment it draws
 * when it is invoked with a composer and a changed-flags number. The constructors fill three
 * untyped slots, first, second and third, along with kind. Each branch of invoke, or the private
 * render method it delegates to, casts those slots back to the types that branch expects, so a
 * caller must pair each kind with slots of matching types. Branches read state from view models
 * and MutableState holders and build callbacks such as call references and action objects. They
 * keep the object the composer returns unless a change check fires or the value is Composer.Empty,
 * then pass everything to shared composables. Several branches also emit layout nodes and open and
 * close groups on ComposerImpl directly, so the call order inside a branch has to stay as written.
 */
package app.redemption.ui

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import account.AccountController
import accountmenu.AccountMenuViewModel
import actions.CapturedAction
import alerts.AlertDialogs
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.a1_2
import androidx.compose.material3.p2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.preferences.protobuf.w0_2
import appshell.AppShell
import appshell.ControllerEffect
import auth.AuthController
import auth.AuthHandler
import boundactions.BoundCallReference
import boundactions.ClearAction
import boundactions.QueryChangeAction
import buttons.Buttons
import coil3.request.CachePolicy
import com.galrifen.android.corecompose.GalrifenTierTagUiType
import com.galrifen.android.corecompose.GalrifenTiersTabUiType
import com.galrifen.android.mytree.presentation.howto.HowToViewModel
import com.galrifen.android.reward.presentation.mycoupondetail.MyCouponButtonType
import com.galrifen.android.stationmap.domain.model.filter.FilterOptions
import com.galrifen.android.stationmap.domain.model.filter.FilterSelection
import com.galrifen.android.stationmap.presentation.landing.LandingContents
import app.bottomsheet.StationMapViewModel
import com.google.android.gms.internal.measurement.V1_2
import common.RemoteImages
import common.ScreenParts
import composablelambda.ComposableLambdas
import composehelpers.ComposerHelpers
import couponlist.CouponLists
import dialogs.Dialogs
import errors.UnmatchedBranchException
import filteractions.TabSelectAction
import filtertabs.FilterTabs
import home.ContextLaunchAction
import home.HomeDialogSlots
import home.HomeSheetSlots
import app.callbacks.HomeViewModel
import app.callbacks.HomeViewModelAction
import home.LoginEventEffect
import home.MessageEventEffect
import home.QuinaryCallReference
import home.SheetEffect
import home.VisibilityToggle
import homeactions.HomeEventHandler
import homescreen.HomeScreens
import hosts.AppHost
import injection.ViewModelOwners
import kotlin.jvm.internal.Ref
import lazylist.ListState
import lazylist.ListStates
import links.ContextAction
import media.Media
import members.MemberCard
import members.MemberTier
import membercard.CardAction
import membercard.CardSlots
import membership.MemberHeaderViewModel
import modifiers.ModifierExtensions
import motion.AnimationSpecs
import mycoupon.CouponCallReference
import app.coupon.ui.MyCouponViewModel
import orderdetail.OrderDetailScreens
import orderdetail.OrderDetailViewModel
import overlay.OverlayContent
import overlay.OverlaySlots
import palette.Colors
import preconditions.Preconditions
import privilegeactions.PrivilegeCallReference
import app.promotions.PromotionViewModel
import promotionactions.PromotionCallReference
import prompts.PromptAction
import prompts.PromptData
import references.BinaryCallReference
import references.InputHolder
import references.NullaryCallReference
import references.TernaryCallReference
import references.UnaryCallReference
import screenscope.ScreenEvent
import screenscope.ScreenScope
import searchbars.SearchBars
import searchstate.QueryState
import sessionactions.DialogTrigger
import sessionactions.LogoutAction
import sessionactions.SessionAction
import shapes.RoundedShapes
import sheetcontent.SheetContentLambda
import sheets.Sheets
import theme.TextStyles
import tiercomponents.TierComponents
import tiercomponents.TierTabs
import uikit.Callbacks
import uikit.FilterBars
import uikit.Scopes
import uikit.Strings
import uistate.ScreenHost
import uistate.SuccessState
import uistate.UiState
import widgets.Widgets

/**
 * A two-argument function object: invoke takes the composer as p0 and a Number of changed flags as
 * p1Raw, and every branch returns Unit. One class serves many kinds because the slots are typed
 * Any? and each branch casts them. A mismatch between kind and slot contents only surfaces as a
 * ClassCastException when that branch runs, not at construction.
 */
class ComposeContentLambda : (Any?, Any?) -> Any? {
    /**
     * Chooses the body in invoke. Kinds 0 to 7 are written inline and kinds 8 to 17 delegate to
     * the render methods. Any other value, including 18 set by the MemberCard constructor and any
     * negative number, falls to the member card branch, which then requires third to be a
     * MemberCard.
     */
    val kind: Int
    /**
     * first, second and third are plain holders whose meaning depends on kind. For example, kind
     * 16 reads first as a callback, second as a MutableState of UiState and third as a
     * MemberHeaderViewModel. They are vals, so a changing value must sit inside a state holder
     * placed in a slot rather than be swapped out.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(handler: AuthHandler, firstState: MutableState<*>, secondState: MutableState<*>, kind: Int) {
        // Stores the handler in first and the two states in second and third, in argument order.
        // The caller's kind decides which branch later casts them, so the branch must accept these
        // slot types.
        this.kind = kind
        first = handler
        second = firstState
        third = secondState
    }

    /**
     * Always sets kind 18, which reaches the else branch of invoke. That branch reads third as the
     * card, first as the one-argument click callback and second as the two-argument action
     * callback, matching the slots filled here.
     */
    constructor(card: MemberCard, onClick: (Any?) -> Any?, onAction: (Any?, Any?) -> Any?) {
        kind = 18
        third = card
        first = onClick
        second = onAction
    }

    /**
     * Puts the callback in first and the target in third, the reverse of the (target, source,
     * extra, kind) constructor. When the third argument's static type is (Any?) -> Any?, Kotlin
     * picks this more specific overload, which changes the slot order.
     */
    constructor(target: Any?, extra: Any?, callback: (Any?) -> Any?, kind: Int) {
        this.kind = kind
        third = target
        second = extra
        first = callback
    }

    /**
     * Keeps target in first, source in third and extra in second. Callers must know this crossed
     * order, because branches such as kind 3 pass third before second to their composable.
     */
    constructor(target: Any?, source: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        first = target
        third = source
        second = extra
    }

    /**
     * Always sets kind 16, so invoke goes to renderHeader. That method reads second as a
     * MutableState of UiState, third as the view model and first as the action callback, the same
     * slots this constructor fills.
     */
    constructor(viewModel: MemberHeaderViewModel, onAction: (Any?) -> Any?, state: MutableState<*>) {
        kind = 16
        third = viewModel
        first = onAction
        second = state
    }

    /**
     * Draws one tier tab for kind 8. first must be a one-argument selection callback, third the
     * tab for this instance and second the currently selected tab, or null.
     */
    private fun renderTierTabs(p0: Any?, p1Raw: Any?): Any {
        val composer = p0 as Composer
        // The low two bits of p1Raw decide whether to skip. For 6, 6 and 3 is 2, so the body is
        // skipped after O() if y() also returns true. For 7, 7 and 3 is 3, so the body always
        // runs. Every render method and every invoke branch starts with this same check.
        if (((p1Raw as Number).toInt() and 3) == 2 && (composer as ComposerImpl).y()) {
            (composer as ComposerImpl).O()
        } else {
            val modifier = Modifier
            val composerImpl = composer as ComposerImpl
            composerImpl.U(-1633490746)
            val onTabSelected = first as (Any?) -> Any?
            val handlerChanged = composerImpl.h(onTabSelected)
            val tab = third as GalrifenTiersTabUiType
            // The combined flag is true when h reports a new callback or f reports a new tab
            // ordinal. Only then is a fresh CapturedAction built. Otherwise the object the
            // composer returned is reused, so the click target stays the same instance across
            // passes with the same inputs.
            val changed = handlerChanged or composerImpl.f(tab.ordinal)
            var onClick = composerImpl.I()
            if (changed || onClick === Composer.Empty) {
                onClick = CapturedAction(7, onTabSelected, tab)
                composerImpl.f0(onClick)
            }
            // The tab counts as selected only when it equals second. A null second compares
            // unequal to every tab, so no tab is marked selected. The click action is passed
            // through endGroupWith with false before reaching the modifier builder.
            TierTabs.TierTab(
                androidx.compose.foundation.a_2.e(
                    modifier,
                    false,
                    null,
                    ComposerHelpers.endGroupWith(composerImpl, false, onClick as () -> Any?),
                    7
                ),
                tab == second as GalrifenTiersTabUiType?,
                tab,
                composerImpl,
                0
            )
        }
        return Unit
    }

    /**
     * Draws the coupon list for kind 9. second must hold a List and third a Boolean loading flag,
     * both inside MutableState, and first must be a MyCouponViewModel. The seven view-model
     * callbacks are built one after another, each between U(5004770) and q(false).
     */
    private fun renderCouponList(p0: Any?, p1Raw: Any?): Any {
        val composer = p0 as Composer
        if (((p1Raw as Number).toInt() and 3) == 2 && (composer as ComposerImpl).y()) {
            (composer as ComposerImpl).O()
        } else {
            val coupons = (second as MutableState<*>).value as List<*>
            val loading = (third as MutableState<*>).value as Boolean
            val composerImpl = composer as ComposerImpl
            composerImpl.U(5004770)
            val viewModel = first as MyCouponViewModel
            val retryStartChanged = composerImpl.j(viewModel)
            var onRetryFromStart = composerImpl.I()
            val empty = Composer.Empty
            // This check repeats for each of the seven callbacks. A new BoundCallReference to
            // onRetryFromStart is built only if j reports that the view model changed or the
            // composer returns Composer.Empty, on the first pass for example. Otherwise the stored
            // reference is reused.
            if (retryStartChanged || onRetryFromStart === empty) {
                onRetryFromStart = BoundCallReference(
                    0, viewModel, MyCouponViewModel::class.java, "onRetryFromStart", "onRetryFromStart()V", 0, 28
                )
                composerImpl.f0(onRetryFromStart)
            }
            composerImpl.q(false)
            composerImpl.U(5004770)
            val retryTabChanged = composerImpl.j(viewModel)
            var onRetryFromTab = composerImpl.I()
            if (retryTabChanged || onRetryFromTab === empty) {
                val reference = BoundCallReference(
                    0, viewModel, MyCouponViewModel::class.java, "onRetryFromTab", "onRetryFromTab()V", 0, 29
                )
                composerImpl.f0(reference)
                onRetryFromTab = reference
            }
            composerImpl.q(false)
            composerImpl.U(5004770)
            val backChanged = composerImpl.j(viewModel)
            var onBack = composerImpl.I()
            if (backChanged || onBack === empty) {
                val reference = CouponCallReference(0, viewModel, MyCouponViewModel::class.java, "onBack", "onBack()V", 0, 0)
                composerImpl.f0(reference)
                onBack = reference
            }
            composerImpl.q(false)
            composerImpl.U(5004770)
            val loadMoreChanged = composerImpl.j(viewModel)
            var loadMore = composerImpl.I()
            if (loadMoreChanged || loadMore === empty) {
                val reference = CouponCallReference(0, viewModel, MyCouponViewModel::class.java, "loadMore", "loadMore()V", 0, 1)
                composerImpl.f0(reference)
                loadMore = reference
            }
            composerImpl.q(false)
            composerImpl.U(5004770)
            val loadMoreRetryChanged = composerImpl.j(viewModel)
            var onLoadMoreRetry = composerImpl.I()
            if (loadMoreRetryChanged || onLoadMoreRetry === empty) {
                val reference = CouponCallReference(
                    0, viewModel, MyCouponViewModel::class.java, "onLoadMoreRetry", "onLoadMoreRetry()V", 0, 2
                )
                composerImpl.f0(reference)
                onLoadMoreRetry = reference
            }
            composerImpl.q(false)
            // selectedTab is read from the view model's state at this point, between building the
            // callbacks. The list therefore gets the tab value current for this pass, while
            // selectTab is the reference that later changes it.
            val selectedTab = viewModel.selectedTab.value
            composerImpl.U(5004770)
            val selectTabChanged = composerImpl.j(viewModel)
            var selectTab = composerImpl.I()
            if (selectTabChanged || selectTab === empty) {
                val reference = UnaryCallReference(
                    1, viewModel, MyCouponViewModel::class.java, "selectTab",
                    "selectTab(Lcom/galrifen/android/reward/domain/model/mycoupon/MyCouponTabType;)V", 0, 25
                )
                composerImpl.f0(reference)
                selectTab = reference
            }
            composerImpl.q(false)
            composerImpl.U(5004770)
            val couponClickChanged = composerImpl.j(viewModel)
            var onCouponClicked = composerImpl.I()
            if (couponClickChanged || onCouponClicked === empty) {
                onCouponClicked = UnaryCallReference(
                    1, viewModel, MyCouponViewModel::class.java, "onCouponClicked",
                    "onCouponClicked(Lcom/galrifen/android/reward/domain/model/MyCouponEntity;)V", 0, 26
                )
                composerImpl.f0(onCouponClicked)
            }
            composerImpl.q(false)
            // The positional order must match CouponList's parameters: the three no-argument retry
            // and back callbacks, then loadMore and onLoadMoreRetry, the selected tab, and last
            // the one-argument selectTab and onCouponClicked references. Swapping two same-typed
            // callbacks would still compile but would call the wrong view-model method.
            CouponLists.CouponList(
                coupons,
                loading,
                null,
                onRetryFromStart as () -> Any?,
                onRetryFromTab as () -> Any?,
                onBack as () -> Any?,
                loadMore as () -> Any?,
                onLoadMoreRetry as () -> Any?,
                selectedTab,
                selectTab as (Any?) -> Any?,
                onCouponClicked as (Any?) -> Any?,
                composerImpl,
                0
            )
        }
        return Unit
    }

    /**
     * Draws the coupon action button for kind 10. first is the button type, second a no-argument
     * click callback and third the screen state. Nothing is drawn for IDLE, or when third is not a
     * SuccessState.
     */
    private fun renderCouponButton(p0: Any?, p1Raw: Any?): Any {
        val composer = p0 as Composer
        if (((p1Raw as Number).toInt() and 3) == 2 && (composer as ComposerImpl).y()) {
            (composer as ComposerImpl).O()
        } else {
            val idle = MyCouponButtonType.IDLE
            val buttonType = first as MyCouponButtonType
            // Both conditions must hold. An IDLE button, or a state such as loading or error,
            // draws no column and no button. In that case no node groups are opened either, so the
            // closing q(true) below is reached only inside this block.
            if (buttonType != idle && third is SuccessState) {
                val modifier = Modifier
                val columnModifier = androidx.compose.foundation.layout.e_2.r(modifier)
                val arrangement = androidx.compose.foundation.layout.o_2.c
                val alignment = androidx.compose.ui.c_2.n
                var ready = false
                val measurePolicy = androidx.compose.foundation.layout.D_2.a(arrangement, alignment, composer, 0)
                val composerImpl = composer as ComposerImpl
                val compoundKey = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = androidx.compose.ui.a_2.c(composer, columnModifier)
                val factory = androidx.compose.ui.node.j.b
                // Emits the column node and applies its policy, locals and modifier.
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.i0()
                }
                androidx.compose.runtime.b_2.y(androidx.compose.ui.node.j.f, composer, measurePolicy)
                androidx.compose.runtime.b_2.y(androidx.compose.ui.node.j.e, composer, localMap)
                val setCompoundKey = androidx.compose.ui.node.j.g
                // The compound key is written again only on the O path or when the value read back
                // from the composer differs from compoundKey. If it is unchanged, the write is
                // skipped.
                if (composerImpl.O || composerImpl.I() != compoundKey) {
                    net.bytebuddy.asm.a_2.w(compoundKey, composerImpl, compoundKey, setCompoundKey)
                }
                androidx.compose.runtime.b_2.y(androidx.compose.ui.node.j.d, composer, materialized)
                val buttonModifier = androidx.compose.foundation.layout.a_2.l(
                    modifier.fillMaxWidth(),
                    16f
                )
                // ready starts false and becomes true only for READY, so the button gets true only
                // in that state. USED, EXPIRED and any other non-idle type pass false.
                if (buttonType == MyCouponButtonType.READY) {
                    ready = true
                }
                val clickAction = Widgets.clickAction(second as () -> Any?)
                val verticalPadding = 12f
                // USED and EXPIRED each map to their own string resource. READY and any other
                // non-idle value share the default resource, so adding a new button type silently
                // uses that default label.
                val labelRes = when (buttonType) {
                    MyCouponButtonType.USED -> 2131886931
                    MyCouponButtonType.EXPIRED -> 2131886923
                    else -> 2131886930
                }
                val label = Strings.stringOf(composer, labelRes)
                Buttons.PrimaryButton(
                    buttonModifier,
                    clickAction,
                    0.0f,
                    verticalPadding,
                    null,
                    ready,
                    false,
                    null,
                    label,
                    composer,
                    3142,
                    212
                )
                // Matches the node setup opened above. The PrimaryButton call has to stay between
                // that setup and this q(true) so it is emitted inside the column.
                composerImpl.q(true)
            }
        }
        return Unit
    }

    /**
     * Draws the how-to screen for kind 11. It reads four state values from the HowToViewModel in
     * first on each pass that is not skipped.
     */
    private fun renderHowToContent(p0: Any?, p1Raw: Any?): Any {
        val composer = p0 as Composer
        if (((p1Raw as Number).toInt() and 3) == 2 && (composer as ComposerImpl).y()) {
            (composer as ComposerImpl).O()
        } else {
            val viewModel = first as HowToViewModel
            val treeCount = viewModel.treeCount.value
            val carbonAmount = viewModel.carbonAmount.value
            val targetAmount = viewModel.targetAmount.value
            val uiState = viewModel.uiState.value
            // third is passed before second, so the first callback HowToContent receives comes
            // from the third slot. Whoever builds this kind must put the callbacks in that crossed
            // order.
            ScreenParts.HowToContent(
                third as () -> Any?,
                second as () -> Any?,
                uiState,
                treeCount,
                carbonAmount,
                targetAmount,
                composer,
                0
            )
        }
        return Unit
    }

    /**
     * Draws the station map landing screen for kind 12. third is the StationMapViewModel, second
     * the UiState and first the action callback. Most inputs are read from the view model's state
     * values here, while userLatLng, the two recommendation lists and cachedMapStyle are passed as
     * they are, without reading .value.
     */
    private fun renderStationMapLanding(p0: Any?, p1Raw: Any?): Any {
        val composer = p0 as Composer
        if (((p1Raw as Number).toInt() and 3) == 2 && (composer as ComposerImpl).y()) {
            (composer as ComposerImpl).O()
        } else {
            val viewModel = third as StationMapViewModel
            val mapConfig = viewModel.mapConfig.value
            val isFilterActive = viewModel.isFilterActive.value
            val isLoading = viewModel.isLoading.value
            val carParkingSpaceIndicator = viewModel.carParkingSpaceIndicator()
            val mapDetailSource = viewModel.mapDetailSource.value
            val selectedStation = viewModel.selectedStation.value
            val hasControllerPlugin = viewModel.hasControllerPlugin.value
            val mapStartingPopupText = viewModel.mapStartingPopupText()
            val checkedShowMapStartingPopup = viewModel.checkedShowMapStartingPopup.value
            val shouldPingStationsNow = viewModel.shouldPingStationsNow.value
            // The callback is passed straight through, not wrapped or stored by the composer, so a
            // new first requires a new ComposeContentLambda.
            val onAction = first as (Any?) -> Any?
            LandingContents.LandingContent(
                second as UiState,
                mapConfig,
                viewModel.userLatLng,
                isFilterActive,
                viewModel.fuelRecommendationStations,
                viewModel.lightningRecommendationStations,
                isLoading,
                carParkingSpaceIndicator,
                mapDetailSource,
                selectedStation,
                viewModel.cachedMapStyle,
                hasControllerPlugin,
                mapStartingPopupText,
                checkedShowMapStartingPopup,
                shouldPingStationsNow,
                onAction,
                composer,
                512
            )
        }
        return Unit
    }

    /**
     * Sets up the app host for kind 13. first is the AppShell, second the AccountController and
     * third the ScreenScope. It installs a request handler on the shell's controller, then hands
     * an effect and the controller to the composer and to AppHost.Content.
     */
    private fun renderLaunchEffect(p0: Any?, p1Raw: Any?): Any {
        val composer = p0 as Composer
        if (((p1Raw as Number).toInt() and 3) == 2 && (composer as ComposerImpl).y()) {
            (composer as ComposerImpl).O()
        } else {
            val composerImpl = composer as ComposerImpl
            composerImpl.U(703636378)
            val shell = first as AppShell
            val controller = shell.controller
            composerImpl.U(-1746271574)
            val shellChanged = composerImpl.j(shell)
            val account = second as AccountController
            val accountChanged = shellChanged or composerImpl.j(account)
            val scope = third as ScreenScope
            val changed = accountChanged or composerImpl.j(scope)
            var onRequest = composerImpl.I()
            val empty = Composer.Empty
            // The SessionAction is rebuilt when j reports a change in the shell, the account or
            // the scope, or when nothing is stored yet. All three feed the action, so dropping one
            // from the check would leave an old action holding an outdated reference.
            if (changed || onRequest === empty) {
                onRequest = SessionAction(shell, account, scope)
                composerImpl.f0(onRequest)
            }
            composerImpl.q(false)
            // This write to the controller runs on every pass that reaches it, not only when the
            // action changes. When the inputs are the same, the same stored instance is assigned
            // again.
            controller.onRequest = onRequest as () -> Any?
            composerImpl.q(false)
            val effectController = shell.controller
            composerImpl.U(5004770)
            val controllerChanged = composerImpl.j(effectController)
            var effect = composerImpl.I()
            // The ControllerEffect is kept while the controller read from shell.controller is
            // unchanged, and rebuilt when that controller changes.
            if (controllerChanged || effect === empty) {
                effect = ControllerEffect(effectController, null)
                composerImpl.f0(effect)
            }
            composerImpl.q(false)
            // The effect is passed to b_2.f together with scope. It is registered before
            // AppHost.Content, so it is in place in the same pass as the host content.
            androidx.compose.runtime.b_2.f(effect as (Any?, Any?) -> Any?, composerImpl, scope)
            AppHost.Content(effectController, composerImpl, 8)
        }
        return Unit
    }

    /**
     * Draws the promotion list for kind 14. second must hold a List and third a nullable Throwable
     * inside MutableState, and first must be a PromotionViewModel. Nine call references are built,
     * one per view-model method, each in its own U(5004770) and q(false) group.
     */
    private fun renderPromotionList(p0: Any?, p1Raw: Any?): Any {
        val composer = p0 as Composer
        if (((p1Raw as Number).toInt() and 3) == 2 && (composer as ComposerImpl).y()) {
            (composer as ComposerImpl).O()
        } else {
            val promotions = (second as MutableState<*>).value as List<*>
            val error = (third as MutableState<*>).value as Throwable?
            val composerImpl = composer as ComposerImpl
            composerImpl.U(5004770)
            val viewModel = first as PromotionViewModel
            val detailChanged = composerImpl.j(viewModel)
            var goToDetailPage = composerImpl.I()
            val empty = Composer.Empty
            // goToDetailPage takes two String arguments, so a BinaryCallReference of arity 2 is
            // used. goToPrivilegeDetailPage and selectTab take one argument and use
            // PrivilegeCallReference. The rest are no-argument PromotionCallReference objects.
            if (detailChanged || goToDetailPage === empty) {
                goToDetailPage = BinaryCallReference(
                    2, viewModel, PromotionViewModel::class.java, "goToDetailPage",
                    "goToDetailPage(Ljava/lang/String;Ljava/lang/String;)V", 0, 6
                )
                composerImpl.f0(goToDetailPage)
            }
            composerImpl.q(false)
            composerImpl.U(5004770)
            val privilegeChanged = composerImpl.j(viewModel)
            var goToPrivilegeDetailPage = composerImpl.I()
            if (privilegeChanged || goToPrivilegeDetailPage === empty) {
                val reference = PrivilegeCallReference(
                    1, viewModel, PromotionViewModel::class.java, "goToPrivilegeDetailPage",
                    "goToPrivilegeDetailPage(Ljava/lang/String;)V", 0, 5
                )
                composerImpl.f0(reference)
                goToPrivilegeDetailPage = reference
            }
            composerImpl.q(false)
            composerImpl.U(5004770)
            val backChanged = composerImpl.j(viewModel)
            var onBack = composerImpl.I()
            if (backChanged || onBack === empty) {
                val reference = PromotionCallReference(0, viewModel, PromotionViewModel::class.java, "onBack", "onBack()V", 0, 5)
                composerImpl.f0(reference)
                onBack = reference
            }
            composerImpl.q(false)
            composerImpl.U(5004770)
            val loadMoreChanged = composerImpl.j(viewModel)
            var loadMore = composerImpl.I()
            if (loadMoreChanged || loadMore === empty) {
                val reference = PromotionCallReference(0, viewModel, PromotionViewModel::class.java, "loadMore", "loadMore()V", 0, 6)
                composerImpl.f0(reference)
                loadMore = reference
            }
            composerImpl.q(false)
            composerImpl.U(5004770)
            val retryStartChanged = composerImpl.j(viewModel)
            var onRetryFromStart = composerImpl.I()
            if (retryStartChanged || onRetryFromStart === empty) {
                val reference = PromotionCallReference(
                    0, viewModel, PromotionViewModel::class.java, "onRetryFromStart", "onRetryFromStart()V", 0, 7
                )
                composerImpl.f0(reference)
                onRetryFromStart = reference
            }
            composerImpl.q(false)
            composerImpl.U(5004770)
            val retryTabChanged = composerImpl.j(viewModel)
            var onRetryFromTab = composerImpl.I()
            if (retryTabChanged || onRetryFromTab === empty) {
                val reference = PromotionCallReference(
                    0, viewModel, PromotionViewModel::class.java, "onRetryFromTab", "onRetryFromTab()V", 0, 8
                )
                composerImpl.f0(reference)
                onRetryFromTab = reference
            }
            composerImpl.q(false)
            composerImpl.U(5004770)
            val retryBirthDayChanged = composerImpl.j(viewModel)
            var onRetryFromBirthDayShelf = composerImpl.I()
            if (retryBirthDayChanged || onRetryFromBirthDayShelf === empty) {
                val reference = PromotionCallReference(
                    0, viewModel, PromotionViewModel::class.java, "onRetryFromBirthDayShelf", "onRetryFromBirthDayShelf()V", 0,
                    9
                )
                composerImpl.f0(reference)
                onRetryFromBirthDayShelf = reference
            }
            composerImpl.q(false)
            composerImpl.U(5004770)
            val loadMoreRetryChanged = composerImpl.j(viewModel)
            var onLoadMoreRetry = composerImpl.I()
            if (loadMoreRetryChanged || onLoadMoreRetry === empty) {
                val reference = PromotionCallReference(
                    0, viewModel, PromotionViewModel::class.java, "onLoadMoreRetry", "onLoadMoreRetry()V", 0, 10
                )
                composerImpl.f0(reference)
                onLoadMoreRetry = reference
            }
            composerImpl.q(false)
            composerImpl.U(5004770)
            val selectTabChanged = composerImpl.j(viewModel)
            var selectTab = composerImpl.I()
            if (selectTabChanged || selectTab === empty) {
                val reference = PrivilegeCallReference(
                    1, viewModel, PromotionViewModel::class.java, "selectTab",
                    "selectTab(Lcom/galrifen/android/promotion/domain/model/PromotionCategoryType;)V", 0, 6
                )
                composerImpl.f0(reference)
                selectTab = reference
            }
            composerImpl.q(false)
            composerImpl.U(5004770)
            val loginChanged = composerImpl.j(viewModel)
            var onLoginClicked = composerImpl.I()
            if (loginChanged || onLoginClicked === empty) {
                onLoginClicked = PromotionCallReference(
                    0, viewModel, PromotionViewModel::class.java, "onLoginClicked", "onLoginClicked()V", 0, 4
                )
                composerImpl.f0(onLoginClicked)
            }
            composerImpl.q(false)
            // The list, the error and the nine callbacks go to d_2.a in a fixed order. Several
            // callbacks share the () -> Any? type, so their order is the only thing that pairs
            // each one with its parameter.
            com.google.common.reflect.d_2.a(
                promotions,
                error,
                goToDetailPage as (Any?, Any?) -> Any?,
                goToPrivilegeDetailPage as (Any?) -> Any?,
                onRetryFromStart as () -> Any?,
                onRetryFromTab as () -> Any?,
                onRetryFromBirthDayShelf as () -> Any?,
                onBack as () -> Any?,
                loadMore as () -> Any?,
                onLoadMoreRetry as () -> Any?,
                selectTab as (Any?) -> Any?,
                onLoginClicked as () -> Any?,
                composerImpl,
                0
            )
        }
        return Unit
    }

    /**
     * Draws a filter bar row for kind 15. second must be FilterTabs, first a one-argument
     * selection callback and third the ListState the bar scrolls with.
     */
    private fun renderFilterRow(p0: Any?, p1Raw: Any?): Any {
        val composer = p0 as Composer
        if (((p1Raw as Number).toInt() and 3) == 2 && (composer as ComposerImpl).y()) {
            (composer as ComposerImpl).O()
        } else {
            val padding = androidx.compose.foundation.layout.a_2.a(16f, 0.0f, 2)
            val arrangement = androidx.compose.foundation.layout.o_2.g(19f)
            val composerImpl = composer as ComposerImpl
            composerImpl.U(-1633490746)
            val tabs = second as FilterTabs
            val tabsChanged = composerImpl.j(tabs)
            val onSelect = first as (Any?) -> Any?
            val changed = tabsChanged or composerImpl.h(onSelect)
            var selectAction = composerImpl.I()
            // TabSelectAction wraps both the tabs and the callback, so it is rebuilt when j
            // reports new tabs or h reports a new callback. A new tabs object gives a new action
            // even when the callback is the same.
            if (changed || selectAction === Composer.Empty) {
                selectAction = TabSelectAction(11, tabs, onSelect)
                composerImpl.f0(selectAction)
            }
            composerImpl.q(false)
            // Passes the row padding, the arrangement, the scroll state and the selection action.
            // The remaining slots are null or false, and the two trailing numbers are passed as
            // they are.
            FilterBars.FilterBar(
                null,
                third as ListState,
                padding,
                arrangement,
                null,
                null,
                false,
                null,
                selectAction as (Any?) -> Any?,
                composerImpl,
                24960,
                489
            )
        }
        return Unit
    }

    /**
     * Draws the member header for kind 16 with the slot layout of the view-model constructor.
     */
    private fun renderHeader(p0: Any?, p1Raw: Any?): Any {
        val composer = p0 as Composer
        if (((p1Raw as Number).toInt() and 3) == 2 && (composer as ComposerImpl).y()) {
            (composer as ComposerImpl).O()
        } else {
            // The UiState comes from second's MutableState. The six other values are read from the
            // view model's states, so a change to any of them is picked up on the next pass that
            // runs this body.
            val uiState = (second as MutableState<*>).value as UiState
            val viewModel = third as MemberHeaderViewModel
            Widgets.MemberHeader(
                uiState,
                viewModel.tierView.value,
                viewModel.tierInfoQualified.value,
                viewModel.cancelled.value,
                viewModel.notEv.value,
                viewModel.evView.value,
                viewModel.atNumber.value,
                first as (Any?) -> Any?,
                composer,
                0
            )
        }
        return Unit
    }

    /**
     * Shows the session dialogs for kind 17. first is the AccountController, second the
     * ScreenScope and third the AuthController. Two Boolean states held by the composer drive an
     * auth dialog and an account menu.
     */
    private fun renderDialogs(p0: Any?, p1Raw: Any?): Any {
        val composer = p0 as Composer
        if (((p1Raw as Number).toInt() and 3) == 2 && (composer as ComposerImpl).y()) {
            (composer as ComposerImpl).O()
        } else {
            val composerImpl = composer as ComposerImpl
            val context = composerImpl.l(LocalContext) as Context
            composerImpl.U(1849434622)
            var rememberedAuthDialog = composerImpl.I()
            val empty = Composer.Empty
            // Both flags start false and are created only when the composer returns
            // Composer.Empty. There is no change check, so the same MutableState objects are
            // reused on later passes.
            if (rememberedAuthDialog === empty) {
                rememberedAuthDialog = androidx.compose.runtime.b_2.u(false)
                composerImpl.f0(rememberedAuthDialog)
            }
            val showAuthDialog = rememberedAuthDialog as MutableState<*>
            var rememberedMenu = ComposerHelpers.nextRememberedValue(1849434622, composerImpl, false)
            if (rememberedMenu === empty) {
                rememberedMenu = androidx.compose.runtime.b_2.u(false)
                composerImpl.f0(rememberedMenu)
            }
            val showAccountMenu = rememberedMenu as MutableState<*>
            // DialogTrigger captures showAuthDialog and is built once, only when the slot is
            // empty. It is passed to b_2.f with the account controller, so the trigger object
            // stays the same even if the account argument changes.
            var trigger = ComposerHelpers.nextRememberedValue(5004770, composerImpl, false)
            if (trigger === empty) {
                trigger = DialogTrigger(showAuthDialog, null)
                composerImpl.f0(trigger)
            }
            composerImpl.q(false)
            val account = first as AccountController
            androidx.compose.runtime.b_2.f(trigger as (Any?, Any?) -> Any?, composerImpl, account)
            composerImpl.U(-1891641778)
            val authDialogVisible = showAuthDialog.value as Boolean
            val scope = second as ScreenScope
            val auth = third as AuthController
            // The dialog is drawn only while showAuthDialog is true. Its callbacks are built
            // inside this block, so while the flag is false they are not built.
            if (authDialogVisible) {
                composerImpl.U(-1633490746)
                var onDismiss = composerImpl.I()
                // CapturedAction(11) captures both showAccountMenu and showAuthDialog and is built
                // once, because neither state object is replaced after creation.
                if (onDismiss === empty) {
                    onDismiss = CapturedAction(11, showAccountMenu, showAuthDialog)
                    composerImpl.f0(onDismiss)
                }
                composerImpl.q(false)
                composerImpl.U(-1746271574)
                val confirmChanged = composerImpl.j(auth) or composerImpl.j(scope)
                var onConfirm = composerImpl.I()
                if (confirmChanged || onConfirm === empty) {
                    onConfirm = SessionAction(auth, scope, showAuthDialog)
                    composerImpl.f0(onConfirm)
                }
                composerImpl.q(false)
                Dialogs.TwoActionDialog(onDismiss as () -> Any?, onConfirm as () -> Any?, composerImpl, 6)
            }
            composerImpl.q(false)
            // The menu group uses V rather than U, and two V groups wrap the view-model lookup.
            // Each is matched by one of the two q(false) calls that follow it.
            if (showAccountMenu.value as Boolean) {
                composerImpl.V(-505490445)
                val owner = ViewModelOwners.current(composerImpl)
                val scopeHolder = Scopes.currentScope(null, composerImpl)
                composerImpl.V(511388516)
                val ownerChanged = composerImpl.h(null) or composerImpl.h(owner)
                val rememberedViewModel = composerImpl.I()
                // resolveViewModel is called when h reports a new owner or the composer returns
                // Composer.Empty. Otherwise the returned object is used as the
                // AccountMenuViewModel, and the cast fails if it is anything else.
                val resolved = if (ownerChanged || rememberedViewModel === empty) {
                    ComposerHelpers.resolveViewModel(AccountMenuViewModel::class.java, owner, null, scopeHolder.scope, composerImpl)
                } else {
                    rememberedViewModel
                }
                composerImpl.q(false)
                composerImpl.q(false)
                val accountMenu = resolved as AccountMenuViewModel
                composerImpl.U(5004770)
                val contextChanged = composerImpl.j(context)
                var openLink = composerImpl.I()
                if (contextChanged || openLink === empty) {
                    openLink = ContextAction(context, 5)
                    composerImpl.f0(openLink)
                }
                composerImpl.q(false)
                composerImpl.U(-1224400529)
                // LogoutAction depends on the scope, account and auth controllers, so j checks all
                // three. It also captures showAccountMenu, which stays the same object throughout.
                val logoutChanged = composerImpl.j(scope) or composerImpl.j(account) or composerImpl.j(auth)
                var onLogout = composerImpl.I()
                if (logoutChanged || onLogout === empty) {
                    onLogout = LogoutAction(scope, account, auth, showAccountMenu)
                    composerImpl.f0(onLogout)
                }
                composerImpl.q(false)
                composerImpl.U(-1746271574)
                val closeChanged = composerImpl.j(scope) or composerImpl.j(auth)
                var onClose = composerImpl.I()
                if (closeChanged || onClose === empty) {
                    // The close callback reuses the SessionAction type with (scope, auth,
                    // showAccountMenu), a different argument layout from the one in the auth
                    // dialog. The three callbacks go to Content in the order open link, logout,
                    // close.
                    onClose = SessionAction(scope, auth, showAccountMenu)
                    composerImpl.f0(onClose)
                }
                composerImpl.q(false)
                accountMenu.Content(
                    openLink as () -> Any?,
                    onLogout as () -> Any?,
                    onClose as () -> Any?,
                    composerImpl,
                    0
                )
            }
        }
        return Unit
    }

    // Dispatches to the composable body selected by kind.
    override fun invoke(p0: Any?, p1Raw: Any?): Any? {
        // boxScope, modifier and empty are read once before the when, so the inline branches share
        // them instead of reading them again.
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val modifier = Modifier
        val empty = Composer.Empty
        // Kinds 0 to 7 and the fallback are written inline below, while 8 to 17 call the render
        // methods.
        return when (kind) {
            0 -> {
                val composer = p0 as Composer
                // This is the same low-bits skip test as in the render methods, written out with
                // an early return Unit.
                if (((p1Raw as Number).toInt() and 3) == 2) {
                    val skipping = composer as ComposerImpl
                    if (skipping.y()) {
                        skipping.O()
                        return Unit
                    }
                }
                // Kind 0 draws redemption detail. second must hold a nullable Double amount and
                // third must be the detail view model. Most values come from state reads, while
                // isRedeemable, uiState and quantity.h are calls whose result is taken fresh on
                // each pass.
                val amount = (second as MutableState<*>).value as Double?
                val viewModel = third as RedemptionDetailViewModel
                val redeemable = viewModel.isRedeemable()
                val loading = viewModel.isLoading.value
                val refreshing = viewModel.isRefreshing.value
                val rewardDetail = viewModel.rewardDetail.value
                val redeemInfo = viewModel.redeemInfo.value
                val uiState = viewModel.uiState()
                val selectedTab = viewModel.selectedTab.value
                val showConfirm = viewModel.showConfirm.value
                val showSuccess = viewModel.showSuccess.value
                val quantity = viewModel.quantity.h()
                val errorMessage = viewModel.errorMessage.value
                // first goes in as the one-argument callback ahead of the data. The twelve values
                // then follow in the order they were read above, which must match
                // RedemptionDetailContent's parameters.
                TierComponents.RedemptionDetailContent(
                    first as (Any?) -> Any?,
                    amount,
                    redeemable,
                    loading,
                    refreshing,
                    rewardDetail,
                    redeemInfo,
                    uiState,
                    selectedTab,
                    showConfirm,
                    showSuccess,
                    quantity,
                    errorMessage,
                    composer,
                    0
                )
                Unit
            }
            1 -> {
                val composer = p0 as Composer
                if (((p1Raw as Number).toInt() and 3) == 2) {
                    val skipping = composer as ComposerImpl
                    if (skipping.y()) {
                        skipping.O()
                        return Unit
                    }
                }
                // Kind 1 draws a prompt sheet only when first holds PromptData. With null it emits
                // nothing and still returns Unit.
                val prompt = first as PromptData?
                if (prompt != null) {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.U(-1746271574)
                    val promptChanged = composerImpl.h(prompt)
                    val onDismiss = third as () -> Any?
                    val dismissChanged = promptChanged or composerImpl.h(onDismiss)
                    val onConfirm = second as () -> Any?
                    val changed = dismissChanged or composerImpl.h(onConfirm)
                    var action = composerImpl.I()
                    // PromptAction captures the prompt, third as the dismiss callback and second
                    // as the confirm callback. It is rebuilt when any of the three is reported
                    // changed, so the sheet never runs callbacks from an earlier prompt.
                    if (changed || action === empty) {
                        action = PromptAction(prompt, onDismiss, onConfirm, 0)
                        composerImpl.f0(action)
                    }
                    composerImpl.q(false)
                    Sheets.PromptSheet(prompt, action as () -> Any?, composerImpl, 0)
                }
                Unit
            }
            2 -> {
                val composer = p0 as Composer
                if (((p1Raw as Number).toInt() and 3) == 2) {
                    val skipping = composer as ComposerImpl
                    if (skipping.y()) {
                        skipping.O()
                        return Unit
                    }
                }
                // Kind 2 draws the home screen. first is the HomeViewModel, second a MutableState
                // of a List and third a Ref.BooleanRef. The message and login event streams are
                // collected into states before any dialog logic, because the effects below key on
                // them.
                val listState = ListStates.rememberListState(composer)
                val viewModel = first as HomeViewModel
                val messageEventState = ScreenParts.collectState(viewModel.messageEvents, composer)
                val loginEventState = ScreenParts.collectState(viewModel.loginEvents, composer)
                val composerImpl = composer as ComposerImpl
                val context = composerImpl.l(LocalContext) as Context
                // showDialog and showAccountMenu start false and are created once, the same way as
                // the session flags in renderDialogs.
                composerImpl.U(1849434622)
                var rememberedDialog = composerImpl.I()
                if (rememberedDialog === empty) {
                    rememberedDialog = androidx.compose.runtime.b_2.u(false)
                    composerImpl.f0(rememberedDialog)
                }
                val showDialog = rememberedDialog as MutableState<*>
                var rememberedMenu = ComposerHelpers.nextRememberedValue(1849434622, composerImpl, false)
                if (rememberedMenu === empty) {
                    rememberedMenu = androidx.compose.runtime.b_2.u(false)
                    composerImpl.f0(rememberedMenu)
                }
                val showAccountMenu = rememberedMenu as MutableState<*>
                composerImpl.q(false)
                val messageEvent = messageEventState.value as ScreenEvent?
                composerImpl.U(-1633490746)
                // The message effect is rebuilt when the collected state object or the context
                // changes. It is run with the current messageEvent value, so each new event passed
                // to b_2.f reaches the effect.
                val messageChanged = composerImpl.h(messageEventState) or composerImpl.j(context)
                var messageEffect = composerImpl.I()
                if (messageChanged || messageEffect === empty) {
                    messageEffect = MessageEventEffect(context, messageEventState, null)
                    composerImpl.f0(messageEffect)
                }
                composerImpl.q(false)
                androidx.compose.runtime.b_2.f(messageEffect as (Any?, Any?) -> Any?, composerImpl, messageEvent)
                val loginEvent = loginEventState.value as ScreenEvent?
                composerImpl.U(-1746271574)
                val loginChanged = composerImpl.h(loginEventState) or composerImpl.j(context)
                var loginEffect = composerImpl.I()
                if (loginChanged || loginEffect === empty) {
                    // The login effect also receives showDialog, which lets the effect code set
                    // that flag. It is run with the current login event.
                    loginEffect = LoginEventEffect(context, loginEventState, showDialog, null)
                    composerImpl.f0(loginEffect)
                }
                composerImpl.q(false)
                androidx.compose.runtime.b_2.f(loginEffect as (Any?, Any?) -> Any?, composerImpl, loginEvent)
                composerImpl.U(-1238368977)
                // Shown only while showDialog is true. Modes 0 and 1 of VisibilityToggle pick
                // different behaviours over the two states they capture.
                if (showDialog.value as Boolean) {
                    composerImpl.U(-1633490746)
                    var onDismiss = composerImpl.I()
                    if (onDismiss === empty) {
                        onDismiss = VisibilityToggle(showAccountMenu, showDialog, 0)
                        composerImpl.f0(onDismiss)
                    }
                    composerImpl.q(false)
                    composerImpl.U(-1633490746)
                    val confirmChanged = composerImpl.h(loginEventState)
                    var onConfirm = composerImpl.I()
                    if (confirmChanged || onConfirm === empty) {
                        onConfirm = VisibilityToggle(loginEventState, showDialog, 1)
                        composerImpl.f0(onConfirm)
                    }
                    composerImpl.q(false)
                    Dialogs.TwoActionDialog(onDismiss as () -> Any?, onConfirm as () -> Any?, composerImpl, 6)
                }
                composerImpl.q(false)
                composerImpl.U(-1238350533)
                // The menu resolves AccountMenuViewModel the same way as renderDialogs. Its open,
                // login and close actions are ContextLaunchAction mode 0 and VisibilityToggle
                // modes 2 and 3.
                if (showAccountMenu.value as Boolean) {
                    composerImpl.V(-505490445)
                    val owner = ViewModelOwners.current(composerImpl)
                    val scopeHolder = Scopes.currentScope(null, composerImpl)
                    composerImpl.V(511388516)
                    val keyChanged = composerImpl.h(null)
                    val ownerChanged = composerImpl.h(owner) or keyChanged
                    val rememberedViewModel = composerImpl.I()
                    val resolved = if (ownerChanged || rememberedViewModel === empty) {
                        ComposerHelpers.resolveViewModel(AccountMenuViewModel::class.java, owner, null, scopeHolder.scope, composerImpl)
                    } else {
                        rememberedViewModel
                    }
                    composerImpl.q(false)
                    composerImpl.q(false)
                    val accountMenu = resolved as AccountMenuViewModel
                    composerImpl.U(5004770)
                    val contextChanged = composerImpl.j(context)
                    var onOpen = composerImpl.I()
                    if (contextChanged || onOpen === empty) {
                        onOpen = ContextLaunchAction(context, 0)
                        composerImpl.f0(onOpen)
                    }
                    composerImpl.q(false)
                    composerImpl.U(-1633490746)
                    val loginStateChanged = composerImpl.h(loginEventState)
                    var onLogin = composerImpl.I()
                    if (loginStateChanged || onLogin === empty) {
                        onLogin = VisibilityToggle(showAccountMenu, loginEventState, 2)
                        composerImpl.f0(onLogin)
                    }
                    composerImpl.q(false)
                    composerImpl.U(-1633490746)
                    val closeStateChanged = composerImpl.h(loginEventState)
                    var onClose = composerImpl.I()
                    if (closeStateChanged || onClose === empty) {
                        onClose = VisibilityToggle(showAccountMenu, loginEventState, 3)
                        composerImpl.f0(onClose)
                    }
                    composerImpl.q(false)
                    accountMenu.Content(
                        onOpen as () -> Any?,
                        onLogin as () -> Any?,
                        onClose as () -> Any?,
                        composerImpl,
                        0
                    )
                }
                composerImpl.q(false)
                composerImpl.U(-1238324355)
                // A plain alert, shown when the view model's showConfirmDialog is true. Modes 7
                // and 8 of HomeViewModelAction serve as confirm and dismiss, and the four strings
                // are resolved from resources on each pass that shows it.
                if (viewModel.showConfirmDialog.value) {
                    val title = Strings.stringOf(composerImpl, 2131886496)
                    val message = Strings.stringOf(composerImpl, 2131886495)
                    val confirmText = Strings.stringOf(composerImpl, 2131886449)
                    val dismissText = Strings.stringOf(composerImpl, 2131886420)
                    val icon = HomeDialogSlots.icon
                    composerImpl.U(5004770)
                    val confirmChanged = composerImpl.j(viewModel)
                    var onConfirm = composerImpl.I()
                    if (confirmChanged || onConfirm === empty) {
                        onConfirm = HomeViewModelAction(viewModel, 7)
                        composerImpl.f0(onConfirm)
                    }
                    composerImpl.q(false)
                    composerImpl.U(5004770)
                    val dismissChanged = composerImpl.j(viewModel)
                    var onDismiss = composerImpl.I()
                    if (dismissChanged || onDismiss === empty) {
                        onDismiss = HomeViewModelAction(viewModel, 8)
                        composerImpl.f0(onDismiss)
                    }
                    composerImpl.q(false)
                    AlertDialogs.AlertDialog(
                        title, message, null, confirmText, dismissText, false, null, null, icon, null, null,
                        onConfirm as () -> Any?, onDismiss as () -> Any?, null, composerImpl, 100859904, 0, 9924
                    )
                }
                composerImpl.q(false)
                val settings = viewModel.settings
                val languageState = settings.languageState()
                // While the collected restart signal is non-null and the context is a ScreenHost,
                // onSignal runs during composition. It runs again on every pass that reaches this
                // line while the signal stays non-null.
                if (ScreenParts.collectState(settings.restartSignal(), composerImpl).value != null && context is ScreenHost) {
                    context.onSignal()
                }
                composerImpl.U(5004770)
                val handlerChanged = composerImpl.j(viewModel)
                var eventHandler = composerImpl.I()
                if (handlerChanged || eventHandler === empty) {
                    eventHandler = HomeEventHandler(viewModel, 4)
                    composerImpl.f0(eventHandler)
                }
                composerImpl.q(false)
                // The HomeEventHandler is passed through Callbacks.rememberUpdated, and HomeScreen
                // receives that result rather than the raw handler.
                val updatedHandler = Callbacks.rememberUpdated(eventHandler as (Any?) -> Any?, composerImpl)
                val pointBalance = w0_2.p(viewModel.pointBalance, composerImpl).value as Double?
                val header = viewModel.homeHeader()
                val oilPriceSection = viewModel.oilPriceSection.value
                val pointSection = viewModel.pointSection.value
                val bannerSection = viewModel.bannerSection.value
                val menuSection = viewModel.menuSection.value
                val highlightSection = viewModel.highlightSection.value
                val myTreeSection = viewModel.myTreeSection.value
                val favoriteMenus = viewModel.favoriteMenus.value
                val offerBanners = viewModel.offerBanners.value
                val highlightBanners = viewModel.highlightBanners.value
                val segmentBanners = viewModel.segmentBanners.value
                val suggestionBanners = viewModel.suggestionBanners.value
                val displayState = viewModel.preferences.displayState()
                val oilPriceLoading = viewModel.oilPriceLoading
                val pointLoading = viewModel.pointLoading
                val bannerLoading = viewModel.bannerLoading
                val menuLoading = viewModel.menuLoading
                val highlightLoading = viewModel.highlightLoading
                composerImpl.U(5004770)
                val navigationChanged = composerImpl.j(viewModel)
                var onNavigationTrigger = composerImpl.I()
                if (navigationChanged || onNavigationTrigger === empty) {
                    onNavigationTrigger = UnaryCallReference(
                        1, viewModel, HomeViewModel::class.java, "onNavigationTrigger",
                        "onNavigationTrigger(Ljava/lang/String;)V", 0, 8
                    )
                    composerImpl.f0(onNavigationTrigger)
                }
                composerImpl.q(false)
                // scrollState is produced from the view model's scrollEvents through b_2.n, not
                // from listState, so the two are separate inputs to HomeScreen.
                val scrollState = androidx.compose.runtime.b_2.n(viewModel.scrollEvents, composerImpl, 0)
                // element is read as a plain Boolean at this moment. A later change to the
                // BooleanRef is seen only on a pass that runs this branch again, not by itself.
                val flag = (third as Ref.BooleanRef).element
                val isLoggedIn = viewModel.isLoggedIn.value
                val greeting = viewModel.greeting.value
                val items = (second as MutableState<*>).value as List<*>
                val language = languageState.value
                composerImpl.U(5004770)
                val refreshChanged = composerImpl.j(viewModel)
                var refreshFavMenuList = composerImpl.I()
                if (refreshChanged || refreshFavMenuList === empty) {
                    refreshFavMenuList = NullaryCallReference(
                        0, viewModel, HomeViewModel::class.java, "refreshFavMenuList", "refreshFavMenuList()V", 0, 21
                    )
                    composerImpl.f0(refreshFavMenuList)
                }
                composerImpl.q(false)
                composerImpl.U(5004770)
                val oilPriceChanged = composerImpl.j(viewModel)
                var onTrackOilPriceClicked = composerImpl.I()
                if (oilPriceChanged || onTrackOilPriceClicked === empty) {
                    onTrackOilPriceClicked = NullaryCallReference(
                        0, viewModel, HomeViewModel::class.java, "onTrackOilPriceClicked", "onTrackOilPriceClicked()V", 0,
                        22
                    )
                    composerImpl.f0(onTrackOilPriceClicked)
                }
                composerImpl.q(false)
                composerImpl.U(5004770)
                val offerBannerChanged = composerImpl.j(viewModel)
                var onTrackOfferBannerClicked = composerImpl.I()
                if (offerBannerChanged || onTrackOfferBannerClicked === empty) {
                    onTrackOfferBannerClicked = UnaryCallReference(
                        1, viewModel, HomeViewModel::class.java, "onTrackOfferBannerClicked",
                        "onTrackOfferBannerClicked(Lcom/galrifen/android/home/domain/model/home/OfferBannerEntity;)V",
                        0, 9
                    )
                    composerImpl.f0(onTrackOfferBannerClicked)
                }
                composerImpl.q(false)
                composerImpl.U(5004770)
                val greenMileChanged = composerImpl.j(viewModel)
                var onTrackGreenMilePointClicked = composerImpl.I()
                if (greenMileChanged || onTrackGreenMilePointClicked === empty) {
                    onTrackGreenMilePointClicked = NullaryCallReference(
                        0, viewModel, HomeViewModel::class.java, "onTrackGreenMilePointClicked",
                        "onTrackGreenMilePointClicked()V", 0, 23
                    )
                    composerImpl.f0(onTrackGreenMilePointClicked)
                }
                composerImpl.q(false)
                composerImpl.U(5004770)
                val seeMoreChanged = composerImpl.j(viewModel)
                var onTrackMenuSeeMoreClicked = composerImpl.I()
                if (seeMoreChanged || onTrackMenuSeeMoreClicked === empty) {
                    onTrackMenuSeeMoreClicked = UnaryCallReference(
                        1, viewModel, HomeViewModel::class.java, "onTrackMenuSeeMoreClicked",
                        "onTrackMenuSeeMoreClicked(Lcom/galrifen/android/home/shared/domain/MenuEntity;)V", 0,
                        10
                    )
                    composerImpl.f0(onTrackMenuSeeMoreClicked)
                }
                composerImpl.q(false)
                composerImpl.U(5004770)
                val highlightChanged = composerImpl.j(viewModel)
                var onTrackHighlightBannerClicked = composerImpl.I()
                if (highlightChanged || onTrackHighlightBannerClicked === empty) {
                    onTrackHighlightBannerClicked = UnaryCallReference(
                        1, viewModel, HomeViewModel::class.java, "onTrackHighlightBannerClicked",
                        "onTrackHighlightBannerClicked(Lcom/galrifen/android/home/domain/model/home/HomeCdsBannerEntity;)V",
                        0, 11
                    )
                    composerImpl.f0(onTrackHighlightBannerClicked)
                }
                composerImpl.q(false)
                composerImpl.U(5004770)
                val myTreeChanged = composerImpl.j(viewModel)
                var onTrackMyTreeClicked = composerImpl.I()
                if (myTreeChanged || onTrackMyTreeClicked === empty) {
                    onTrackMyTreeClicked = NullaryCallReference(
                        0, viewModel, HomeViewModel::class.java, "onTrackMyTreeClicked", "onTrackMyTreeClicked()V", 0, 24
                    )
                    composerImpl.f0(onTrackMyTreeClicked)
                }
                composerImpl.q(false)
                composerImpl.U(5004770)
                val segmentChanged = composerImpl.j(viewModel)
                var onTrackSegmentBannerClicked = composerImpl.I()
                if (segmentChanged || onTrackSegmentBannerClicked === empty) {
                    onTrackSegmentBannerClicked = QuinaryCallReference(
                        5, 0, HomeViewModel::class.java, viewModel, "onTrackSegmentBannerClicked",
                        "onTrackSegmentBannerClicked(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;ILjava/lang/Integer;)V"
                    )
                    composerImpl.f0(onTrackSegmentBannerClicked)
                }
                composerImpl.q(false)
                composerImpl.U(5004770)
                val suggestionChanged = composerImpl.j(viewModel)
                var onTrackSuggestionBannerClicked = composerImpl.I()
                if (suggestionChanged || onTrackSuggestionBannerClicked === empty) {
                    onTrackSuggestionBannerClicked = TernaryCallReference(
                        3, 0, HomeViewModel::class.java, viewModel, "onTrackSuggestionBannerClicked",
                        "onTrackSuggestionBannerClicked(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V"
                    )
                    composerImpl.f0(onTrackSuggestionBannerClicked)
                }
                composerImpl.q(false)
                composerImpl.U(5004770)
                val homeActionChanged = composerImpl.j(viewModel)
                var homeAction = composerImpl.I()
                if (homeActionChanged || homeAction === empty) {
                    homeAction = UnaryCallReference(
                        1, viewModel, HomeViewModel::class.java, "homeAction",
                        "homeAction(Lcom/galrifen/android/home/presentation/home/HomeAction;)V", 0, 12
                    )
                    composerImpl.f0(homeAction)
                }
                composerImpl.q(false)
                // The arguments are positional and many share a type, so the order alone pairs
                // each callback with its parameter: the segment reference takes five arguments,
                // the suggestion reference three, and the five loading values come last.
                HomeScreens.HomeScreen(
                    listState, pointBalance, header, oilPriceSection, pointSection, bannerSection, menuSection,
                    highlightSection, myTreeSection, favoriteMenus, offerBanners, highlightBanners, segmentBanners,
                    suggestionBanners, displayState, onNavigationTrigger as (Any?) -> Any?, scrollState, flag, isLoggedIn,
                    greeting, items, homeAction as (Any?) -> Any?, refreshFavMenuList as () -> Any?,
                    onTrackOilPriceClicked as () -> Any?, onTrackGreenMilePointClicked as () -> Any?,
                    onTrackMenuSeeMoreClicked as (Any?) -> Any?, onTrackOfferBannerClicked as (Any?) -> Any?,
                    onTrackHighlightBannerClicked as (Any?) -> Any?, language, updatedHandler,
                    onTrackMyTreeClicked as () -> Any?,
                    onTrackSegmentBannerClicked as (Any?, Any?, Any?, Any?, Any?) -> Any?,
                    onTrackSuggestionBannerClicked as (Any?, Any?, Any?) -> Any?, oilPriceLoading, pointLoading,
                    bannerLoading, menuLoading, highlightLoading, composerImpl, 0
                )
                // The sheet state is created after HomeScreen in the same pass, so the sheet
                // effect below can drive it from the view model's bottomSheetContent.
                val sheetState = androidx.compose.material3.V0_2.f(6, 2, composerImpl)
                val sheetContent = viewModel.bottomSheetContent
                val sheetKey = sheetContent.value
                composerImpl.U(-1746271574)
                // SheetEffect captures the content state, the sheet state and the view model. It
                // is rebuilt when any of them changes and run with the current sheetKey value.
                val sheetChanged = composerImpl.h(sheetContent) or composerImpl.h(sheetState) or composerImpl.j(viewModel)
                var sheetEffect = composerImpl.I()
                if (sheetChanged || sheetEffect === empty) {
                    sheetEffect = SheetEffect(sheetContent, sheetState, viewModel, null)
                    composerImpl.f0(sheetEffect)
                }
                composerImpl.q(false)
                androidx.compose.runtime.b_2.f(sheetEffect as (Any?, Any?) -> Any?, composerImpl, sheetKey)
                // The sheet is drawn only while sheetMessage is non-null. Its dismiss action is
                // HomeViewModelAction mode 9, and its body is a SheetContentLambda of kind 8 built
                // under key 875737018.
                if (viewModel.sheetMessage.value != null) {
                    val sheetColor = Colors.sheetColor
                    composerImpl.U(5004770)
                    val dismissChanged = composerImpl.j(viewModel)
                    var onDismissSheet = composerImpl.I()
                    if (dismissChanged || onDismissSheet === empty) {
                        onDismissSheet = HomeViewModelAction(viewModel, 9)
                        composerImpl.f0(onDismissSheet)
                    }
                    composerImpl.q(false)
                    androidx.compose.material3.V0_2.a(
                        onDismissSheet as () -> Any?, null, sheetState, 0.0f, null, sheetColor, sheetColor, 0.0f, 0L, null,
                        HomeSheetSlots.dragHandle, null,
                        ComposableLambdas.rememberLambda(875737018, SheetContentLambda(8, viewModel, sheetContent), composerImpl),
                        composerImpl, 807075840, 2458
                    )
                }
                Unit
            }
            3 -> {
                val composer = p0 as Composer
                if (((p1Raw as Number).toInt() and 3) == 2) {
                    val skipping = composer as ComposerImpl
                    if (skipping.y()) {
                        skipping.O()
                        return Unit
                    }
                }
                // Kind 3 emits a box with 8 units in the second padding slot and places the filter
                // sheet inside it.
                val boxModifier = androidx.compose.foundation.layout.a_2.p(Modifier, 0.0f, 8f, 0.0f, 0.0f, 13)
                val measurePolicy = androidx.compose.foundation.layout.v_2.d(androidx.compose.ui.c_2.b, false)
                val composerImpl = composer as ComposerImpl
                val compoundKey = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = androidx.compose.ui.a_2.c(composer, boxModifier)
                val factory = androidx.compose.ui.node.j.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.i0()
                }
                androidx.compose.runtime.b_2.y(androidx.compose.ui.node.j.f, composer, measurePolicy)
                androidx.compose.runtime.b_2.y(androidx.compose.ui.node.j.e, composer, localMap)
                val setCompoundKey = androidx.compose.ui.node.j.g
                if (composerImpl.O || composerImpl.I() != compoundKey) {
                    net.bytebuddy.asm.a_2.w(compoundKey, composerImpl, compoundKey, setCompoundKey)
                }
                androidx.compose.runtime.b_2.y(androidx.compose.ui.node.j.d, composer, materialized)
                val onApply = second as () -> Any?
                Sheets.FilterSheet(first as FilterOptions, third as () -> Any?, onApply, composer, 0)
                composerImpl.q(true)
                Unit
            }
            4 -> {
                val composer = p0 as Composer
                if (((p1Raw as Number).toInt() and 3) == 2) {
                    val skipping = composer as ComposerImpl
                    if (skipping.y()) {
                        skipping.O()
                        return Unit
                    }
                }
                val boxModifier = androidx.compose.foundation.layout.a_2.p(Modifier, 0.0f, 8f, 0.0f, 0.0f, 13)
                val measurePolicy = androidx.compose.foundation.layout.v_2.d(androidx.compose.ui.c_2.b, false)
                val composerImpl = composer as ComposerImpl
                val compoundKey = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = androidx.compose.ui.a_2.c(composer, boxModifier)
                val factory = androidx.compose.ui.node.j.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.i0()
                }
                androidx.compose.runtime.b_2.y(androidx.compose.ui.node.j.f, composer, measurePolicy)
                androidx.compose.runtime.b_2.y(androidx.compose.ui.node.j.e, composer, localMap)
                val setCompoundKey = androidx.compose.ui.node.j.g
                if (composerImpl.O || composerImpl.I() != compoundKey) {
                    net.bytebuddy.asm.a_2.w(compoundKey, composerImpl, compoundKey, setCompoundKey)
                }
                androidx.compose.runtime.b_2.y(androidx.compose.ui.node.j.d, composer, materialized)
                composerImpl.U(-619418102)
                // Kind 4 draws the filter footer. first may be null, and then countLabel is null
                // and no count is formatted.
                val selection = first as FilterSelection?
                val countLabel: String?
                if (selection == null) {
                    countLabel = null
                } else {
                    // Total number of selected filter entries across all groups.
                    val args = arrayOfNulls<Any>(1)
                    val servicesCount = selection.services.size
                    val withFuelTypes = selection.fuelTypes.size + servicesCount
                    val withChargers = selection.evChargers.size + withFuelTypes
                    val withFacilities = selection.facilities.size + withChargers
                    // The sum adds up step by step. With 2 services, 1 fuel type, 0 chargers, 3
                    // facilities and 1 brand: 1 + 2 = 3, then 3 + 0 = 3, then 3 + 3 = 6, then 6 +
                    // 1 = 7, and 7 is the single format argument.
                    args[0] = selection.brands.size + withFacilities
                    // Formatting runs inside the U(-619418102) group, which the q(false) below
                    // closes before the title is read.
                    countLabel = Strings.formattedStringOf(2131887373, args, composer)
                }
                composerImpl.q(false)
                val title = Strings.stringOf(composer, 2131887372)
                val onApply = second as () -> Any?
                V1_2.b(countLabel, title, third as () -> Any?, onApply, composer, 0)
                composerImpl.q(true)
                Unit
            }
            5 -> {
                val composer = p0 as Composer
                if (((p1Raw as Number).toInt() and 3) == 2) {
                    val skipping = composer as ComposerImpl
                    if (skipping.y()) {
                        skipping.O()
                        return Unit
                    }
                }
                // Kind 5 draws an overlay. The box uses fill, a value from first through h(), and
                // an animation spec built with 10000.0f. The same fill modifier is reused later on
                // the image.
                val fill = androidx.compose.ui.Modifier.fillMaxSize()
                val boxModifier = androidx.compose.animation.c_2.a(
                    androidx.compose.foundation.layout.a_2.d(fill, (first as androidx.compose.runtime.d0_2).h(), false),
                    AnimationSpecs.animationSpec(10000.0f, null, 5),
                    2
                )
                val measurePolicy = androidx.compose.foundation.layout.v_2.d(androidx.compose.ui.c_2.b, false)
                val composerImpl = composer as ComposerImpl
                val compoundKey = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = androidx.compose.ui.a_2.c(composer, boxModifier)
                val factory = androidx.compose.ui.node.j.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.i0()
                }
                androidx.compose.runtime.b_2.y(androidx.compose.ui.node.j.f, composer, measurePolicy)
                androidx.compose.runtime.b_2.y(androidx.compose.ui.node.j.e, composer, localMap)
                val setCompoundKey = androidx.compose.ui.node.j.g
                if (composerImpl.O || composerImpl.I() != compoundKey) {
                    net.bytebuddy.asm.a_2.w(compoundKey, composerImpl, compoundKey, setCompoundKey)
                }
                androidx.compose.runtime.b_2.y(androidx.compose.ui.node.j.d, composer, materialized)
                val padding = 4f
                // The close button is aligned in the box and sized 48dp. It gets padding 4 in two
                // sides and calls third when clicked.
                val buttonModifier = (androidx.compose.foundation.layout.a_2.p(
                        boxScope.a(androidx.compose.ui.a_2.d(modifier, 1.0f), androidx.compose.ui.c_2.d),
                        0.0f, padding, padding, 0.0f, 9
                    )).size(48.dp)
                val clickAction = Widgets.clickAction(third as () -> Any?)
                val closeIcon = OverlaySlots.closeIcon
                a1_2.g(clickAction, buttonModifier, false, null, closeIcon, composer, 196616, 28)
                // The image is clipped to rounded corners of 24 and then filled. It shows the
                // OverlayContent held in second's MutableState, which may be null.
                val imageModifier = ModifierExtensions.clipTo(modifier, RoundedShapes.ofSize(24f)).then(fill)
                Media.OverlayImage(
                    (second as MutableState<*>).value as OverlayContent?,
                    imageModifier,
                    OverlaySlots.content,
                    composer,
                    384,
                    0
                )
                composerImpl.q(true)
                Unit
            }
            6 -> {
                val composer = p0 as Composer
                if (((p1Raw as Number).toInt() and 3) == 2) {
                    val skipping = composer as ComposerImpl
                    if (skipping.y()) {
                        skipping.O()
                        return Unit
                    }
                }
                // Kind 6 emits a full-width, full-height box holding a search bar aligned through
                // boxScope, with padding 4.
                val boxModifier = modifier.fillMaxWidth().fillMaxHeight()
                val measurePolicy = androidx.compose.foundation.layout.v_2.d(androidx.compose.ui.c_2.b, false)
                val composerImpl = composer as ComposerImpl
                val compoundKey = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = androidx.compose.ui.a_2.c(composer, boxModifier)
                val factory = androidx.compose.ui.node.j.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.i0()
                }
                androidx.compose.runtime.b_2.y(androidx.compose.ui.node.j.f, composer, measurePolicy)
                androidx.compose.runtime.b_2.y(androidx.compose.ui.node.j.e, composer, localMap)
                val setCompoundKey = androidx.compose.ui.node.j.g
                if (composerImpl.O || composerImpl.I() != compoundKey) {
                    net.bytebuddy.asm.a_2.w(compoundKey, composerImpl, compoundKey, setCompoundKey)
                }
                androidx.compose.runtime.b_2.y(androidx.compose.ui.node.j.d, composer, materialized)
                val alignedModifier = boxScope.a(
                    modifier.fillMaxWidth(),
                    androidx.compose.ui.c_2.f
                )
                val padding = 4f
                val searchModifier = androidx.compose.foundation.layout.a_2.p(alignedModifier, 0.0f, padding, padding, padding, 1)
                val hint = Strings.stringOf(composer, 2131887143)
                composerImpl.U(-1633490746)
                val input = second as InputHolder
                val inputChanged = composerImpl.h(input)
                val onQueryChange = first as (Any?) -> Any?
                val changed = inputChanged or composerImpl.h(onQueryChange)
                var queryAction = composerImpl.I()
                // QueryChangeAction is rebuilt when the input holder or the query callback
                // changes, so typing always reaches the current callback.
                if (changed || queryAction === empty) {
                    queryAction = QueryChangeAction(input, onQueryChange, 0)
                    composerImpl.f0(queryAction)
                }
                // a_2.A is given false, 5004770 and the callback, and its Boolean result decides
                // whether ClearAction mode 2 is rebuilt. Both actions share onQueryChange.
                val clearChanged = net.bytebuddy.asm.a_2.A(composerImpl, false, 5004770, onQueryChange)
                var clearAction = composerImpl.I()
                if (clearChanged || clearAction === empty) {
                    clearAction = ClearAction(onQueryChange, 2)
                    composerImpl.f0(clearAction)
                }
                composerImpl.q(false)
                SearchBars.SearchBar(
                    searchModifier,
                    third as QueryState,
                    hint,
                    false,
                    0L,
                    queryAction as (Any?) -> Any?,
                    clearAction as () -> Any?,
                    composer,
                    24576,
                    8
                )
                composerImpl.q(true)
                Unit
            }
            7 -> {
                val composer = p0 as Composer
                if (((p1Raw as Number).toInt() and 3) == 2) {
                    val skipping = composer as ComposerImpl
                    if (skipping.y()) {
                        skipping.O()
                        return Unit
                    }
                }
                // Kind 7 draws order detail. third is the OrderDetailViewModel and second is a
                // V0_2 state whose value must be a Boolean.
                val viewModel = third as OrderDetailViewModel
                val detail = viewModel.detail.value
                val mainSection = viewModel.mainSection()
                val extraSection = viewModel.extraSection()
                val detailState = viewModel.detailState.value
                // The visibility flag comes from second, not from the view model, so the caller
                // that owns that state controls it.
                val visible = (second as androidx.compose.runtime.V0_2).value as Boolean
                val submitState = viewModel.submitState.value
                val confirmVisible = viewModel.isConfirmVisible.value
                val canSubmit = viewModel.canSubmit
                val isValid = viewModel.isValid
                val processing = viewModel.isProcessing.value
                val summary = viewModel.summary.value
                val note = viewModel.note.value
                val refreshing = viewModel.isRefreshing.value
                OrderDetailScreens.OrderDetail(
                    first as (Any?) -> Any?,
                    viewModel.inputState,
                    detail,
                    mainSection,
                    extraSection,
                    detailState,
                    visible,
                    submitState,
                    viewModel.selectedOptions,
                    confirmVisible,
                    canSubmit,
                    isValid,
                    processing,
                    summary,
                    note,
                    refreshing,
                    composer,
                    36928
                )
                Unit
            }
            // Each of these kinds calls one render method with the same two arguments, and the
            // method's Unit becomes the result of invoke.
            8 -> renderTierTabs(p0, p1Raw)
            9 -> renderCouponList(p0, p1Raw)
            10 -> renderCouponButton(p0, p1Raw)
            11 -> renderHowToContent(p0, p1Raw)
            12 -> renderStationMapLanding(p0, p1Raw)
            13 -> renderLaunchEffect(p0, p1Raw)
            14 -> renderPromotionList(p0, p1Raw)
            15 -> renderFilterRow(p0, p1Raw)
            16 -> renderHeader(p0, p1Raw)
            17 -> renderDialogs(p0, p1Raw)
            else -> {
                // The fallback draws a member card row from the MemberCard in third, with first as
                // the click callback and second as the two-argument action.
                val composer = p0 as Composer
                if (((p1Raw as Number).toInt() and 3) == 2) {
                    val skipping = composer as ComposerImpl
                    if (skipping.y()) {
                        skipping.O()
                        return Unit
                    }
                }
                val imageModifier = modifier.size(56.dp)
                val card = third as MemberCard
                // A 56dp remote image of card.imageUrl with caching disabled and a drawable
                // resource supplied. The fixed flag numbers are passed as they are.
                RemoteImages.RemoteImage(
                    imageModifier, card.imageUrl, null, null, androidx.compose.ui.layout.j.c, RoundedShapes.ofPercent(50),
                    CachePolicy.DISABLED, 2131231320, null, false, false, composer, 12779526, 0, 3612
                )
                // A column with spacing 2 is opened here. The row, the tag box and the points text
                // below are emitted inside it until the last q(true).
                val columnPolicy = androidx.compose.foundation.layout.D_2.a(
                    androidx.compose.foundation.layout.o_2.g(2f),
                    androidx.compose.ui.c_2.n,
                    composer,
                    6
                )
                val composerImpl = composer as ComposerImpl
                val columnKey = composerImpl.P
                val columnLocals = composerImpl.n()
                val columnModifier = androidx.compose.ui.a_2.c(composer, modifier)
                val factory = androidx.compose.ui.node.j.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.j.f
                androidx.compose.runtime.b_2.y(setMeasurePolicy, composer, columnPolicy)
                val setLocals = androidx.compose.ui.node.j.e
                androidx.compose.runtime.b_2.y(setLocals, composer, columnLocals)
                val setCompoundKey = androidx.compose.ui.node.j.g
                if (composerImpl.O || composerImpl.I() != columnKey) {
                    net.bytebuddy.asm.a_2.w(columnKey, composerImpl, columnKey, setCompoundKey)
                }
                val setModifier = androidx.compose.ui.node.j.d
                androidx.compose.runtime.b_2.y(setModifier, composer, columnModifier)
                val rowModifierSource = androidx.compose.foundation.layout.a_2.p(
                    modifier.fillMaxWidth(),
                    0.0f, 0.0f, 16f, 0.0f, 11
                )
                // The row holds the name and the action icon. It has 16 units in the third padding
                // slot and is closed by the q(true) after the icon.
                val rowPolicy = androidx.compose.foundation.layout.V0_2.a(
                    androidx.compose.foundation.layout.o_2.g,
                    androidx.compose.ui.c_2.l,
                    composer,
                    54
                )
                val rowKey = composerImpl.P
                val rowLocals = composerImpl.n()
                val rowModifier = androidx.compose.ui.a_2.c(composer, rowModifierSource)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.i0()
                }
                androidx.compose.runtime.b_2.y(setMeasurePolicy, composer, rowPolicy)
                androidx.compose.runtime.b_2.y(setLocals, composer, rowLocals)
                if (composerImpl.O || composerImpl.I() != rowKey) {
                    net.bytebuddy.asm.a_2.w(rowKey, composerImpl, rowKey, setCompoundKey)
                }
                androidx.compose.runtime.b_2.y(setModifier, composer, rowModifier)
                // The weight must be positive, and the literal 1.0 passes, so the call that throws
                // IllegalArgumentException is not reached here.
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                val element = LayoutWeightElement(1.0f, true)
                val textComposer = composer as ComposerImpl
                textComposer.U(-1305345164)
                val nameStyle = TextStyles.nameStyle
                textComposer.q(false)
                val textColor = Colors.textColor
                p2_2.b(
                    card.name, element, textColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle, composer,
                    384, 3120, 55288
                )
                val iconModifier = modifier.size(32.dp)
                composerImpl.U(-1633490746)
                val onClick = first as (Any?) -> Any?
                val clickChanged = composerImpl.h(onClick)
                val onAction = second as (Any?, Any?) -> Any?
                val changed = clickChanged or composerImpl.h(onAction)
                var cardAction = composerImpl.I()
                if (changed || cardAction === empty) {
                    // CardAction mode 2 captures both callbacks and is rebuilt when h reports
                    // either one changed. It is passed through endGroupWith with false before it
                    // reaches the icon button.
                    cardAction = CardAction(onClick, onAction, 2)
                    composerImpl.f0(cardAction)
                }
                a1_2.g(
                    ComposerHelpers.endGroupWith(composerImpl, false, cardAction as () -> Any?),
                    iconModifier,
                    false,
                    null,
                    CardSlots.actionIcon,
                    composer,
                    196664,
                    28
                )
                composerImpl.q(true)
                // The tag box is 30dp tall and shifted by -4 through a_2.j. It is closed by its
                // own q(true) after the tag.
                val tagModifier = androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, -4f, 1).height(30.dp)
                val boxPolicy = androidx.compose.foundation.layout.v_2.d(androidx.compose.ui.c_2.b, false)
                val boxKey = composerImpl.P
                val boxLocals = composerImpl.n()
                val boxModifier = androidx.compose.ui.a_2.c(composer, tagModifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.i0()
                }
                androidx.compose.runtime.b_2.y(setMeasurePolicy, composer, boxPolicy)
                androidx.compose.runtime.b_2.y(setLocals, composer, boxLocals)
                if (composerImpl.O || composerImpl.I() != boxKey) {
                    net.bytebuddy.asm.a_2.w(boxKey, composerImpl, boxKey, setCompoundKey)
                }
                androidx.compose.runtime.b_2.y(setModifier, composer, boxModifier)
                // Only the four listed tiers map to a tag type. Any other MemberTier value throws
                // UnmatchedBranchException during composition.
                val tagType = when (card.tier) {
                    MemberTier.GREEN -> GalrifenTierTagUiType.GREENMILES
                    MemberTier.PRO -> GalrifenTierTagUiType.GREENMILES_PRO
                    MemberTier.PREMIUM -> GalrifenTierTagUiType.GREENMILES_PREMIUM
                    MemberTier.GOLD -> GalrifenTierTagUiType.GREENMILES_GOLD
                    else -> throw UnmatchedBranchException(14)
                }
                TierComponents.TierTag(null, tagType, composer, 0)
                composerImpl.q(true)
                val pointsModifier = androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, -8f, 1)
                // card.points is the single format argument. The text is shifted by -8 and uses
                // the same textColor as the name.
                val pointsText = Strings.formattedStringOf(2131886248, arrayOf<Any?>(card.points), composer)
                textComposer.U(1571037426)
                val detailStyle = TextStyles.detailStyle
                textComposer.q(false)
                p2_2.b(
                    pointsText, pointsModifier, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, detailStyle,
                    composer, 432, 0, 65528
                )
                // Closes the column opened after the image, which completes the card layout for
                // this pass.
                composerImpl.q(true)
                Unit
            }
        }
    }
}
