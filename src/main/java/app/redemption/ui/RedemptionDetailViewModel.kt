/*
 * Backs a redemption detail screen for coupon, privilege or premium-product campaigns, holding
 * Compose state that the UI reads and sending every user action through onAction. Loading goes
 * through fetchSync into _campaignState, and most handlers read that cached detail back with
 * getCampaign, so they do little until a load has succeeded. The redeem path runs redeemItem, then
 * handleRedeemResult, then for some items activateCoupon, and ends in showRedeemResult. Any
 * failure goes to handleError, and dialogs are shown by writing _event. Before navigating away,
 * the code sets onNavigateBackCallback to choose what runs on return, either a refresh or the OTP
 * hand-off through the shared PendingFlowResult.
 */
package app.redemption.ui

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.analytics.AnalyticsLogger
import app.errors.ParseFailureError
import app.errors.RemoteFailureError
import app.navigation2.BirthdayBonusTransactionDetailDestination
import app.navigation2.NavigationHandler
import com.galrifen.android.core.navigator.Destinations
import com.galrifen.android.redemption.domain.usecase.BackendReachableUseCase
import com.galrifen.android.redemption.domain.usecase.CampaignDetailUseCase
import com.galrifen.android.redemption.domain.usecase.CampaignFavoriteUseCase
import com.galrifen.android.redemption.domain.usecase.RedeemCampaignUseCase
import com.galrifen.android.redemption.domain.usecase.RedeemedCouponUseCase
import app.navigation2.DeepLinkNavigate
import app.navigation2.LoginDestination
import app.navigation2.MyCouponDestination
import app.navigation2.PremiumAddressDestination
import app.navigation2.RedemptionWebViewDestination
import redemption.model.CouponCodeResult
import app.redemption.data.RedemptionRepository
import app.redemption3.RedeemResult
import app.redemption3.RedemptionItemDetail
import app.session.SessionViewModel
import redemption.repository.parseUtcMillis
import com.galrifen.android.core.data.api.GalrifenErrorResponse
import com.galrifen.android.core.data.model.ErrorExceptionResponse
import com.galrifen.android.core.navigator.BirthdayBonusTransactionDetailRoute
import com.galrifen.android.core.navigator.RedemptionWebViewRoute
import com.galrifen.android.core.navigator.RedemptionOtpRoute
import app.compose2.PendingFlowResult
import com.galrifen.android.redemption.domain.model.CampaignType
import com.galrifen.android.redemption.domain.model.RedemptionItemType
import com.galrifen.android.redemption.domain.usecase.CouponUseCase
import com.galrifen.android.redemption.domain.usecase.PrivilegeRepository
import com.galrifen.android.redemption.domain.usecase.RedeemCallback
import com.galrifen.android.redemption.domain.usecase.RedeemRepository
import com.galrifen.android.redemption.domain.usecase.RedeemUseCase
import com.galrifen.android.redemption.presentation.detail.RedemptionDetailContentTabType
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import login.SessionStore
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import redemption.RedemptionCategoryAnalyticModel
import retrofit2.HttpException
import uistate.OneShotEvent
import uistate.Failure
import uistate.Success
import unnamed.RewardEvent
import unnamed.StationEvent

/**
 * The injected use cases are declared as interfaces but are cast to concrete types where they are
 * used: CampaignDetailUseCase, RedeemCampaignUseCase, CampaignFavoriteUseCase,
 * RedeemedCouponUseCase and BackendReachableUseCase. Each instance must really be that type, or
 * the matching action throws ClassCastException.
 */
class RedemptionDetailViewModel(
    val campaignId: String,
    val itemType: RedemptionItemType,
    val category: RedemptionCategoryAnalyticModel?,
    val analyticsTracker: AnalyticsLogger,
    val resourceManager: SessionStore,
    val campaignUseCase: CouponUseCase,
    val redeemUseCase: PrivilegeRepository,
    val checkLoginUseCase: RedeemUseCase,
    val validateCouponUseCase: RedeemRepository,
    val fetchDetailUseCase: RedeemCallback,
    val redemptionRepository: RedemptionRepository,
) : SessionViewModel() {
    /**
     * Koin's inject delegate resolves this lazily on first read, which happens in init when
     * campaignWebViewUrl is built.
     */
    val baseUrl: String by inject(named("CUSTOM_LINK"))

    val _loading = mutableStateOf(false)
    val _isActivated = mutableStateOf(false)
    /**
     * Taken from the repository rather than created here, so any other holder of the same
     * repository sees the same point state.
     */
    val pointState = redemptionRepository.pointState
    val isRefreshing = mutableStateOf(false)
    val _isProcessingRedeem = mutableStateOf(false)
    /**
     * PromotionUpdate is the resting value. HideDialogState, ClickLoginDialog and RedeemClick
     * write it back to clear whichever dialog was showing.
     */
    val _event = mutableStateOf<DialogState>(PromotionUpdate)
    val _navigationEvent = mutableStateOf<UseCouponDialogState>(UseCouponDialogState.Hidden)
    val _campaignState = mutableStateOf<UiState<RedemptionItemDetail>>(UiState.Initial)
    val _selectedTab = mutableStateOf(RedemptionDetailContentTabType.DESCRIPTION)
    /**
     * Reset to 0 only by DismissScreen.
     */
    val listScrollIndex = mutableIntStateOf(0)
    val campaignWebViewUrl = mutableStateOf("")
    /**
     * Becomes true only after a successful load; a failed load leaves it unchanged.
     */
    var hasLoaded = false
    var loadCampaignJob: Job? = null
    /**
     * Each navigation away overwrites this with what should happen on return: a refresh for login,
     * web view and my-coupon, or takeOtpResult after the OTP screen.
     */
    var onNavigateBackCallback: (() -> Unit)? = null
    /**
     * Set by handleRedeemResult. activateCoupon does nothing while it is null, so activation needs
     * a completed redeem first.
     */
    var redeemResult: RedeemResult? = null
    /**
     * Starts true and is cleared only on a successful load, so a first load that fails keeps the
     * shimmer showing behind the error dialog.
     */
    val showShimmer = mutableStateOf(true)
    val _isConfirmed = mutableStateOf(false)
    val promoUpdatePopupReady = OneShotEvent(true)

    /**
     * The load starts at once, and the URL is computed in the same init. For example, a baseUrl of
     * B, a COUPON item and campaignId 42 give B followed by COUPON_REDEMPTION and then ?id=42.
     */
    init {
        loadCampaignDetails()
        val path = when (itemType) {
            RedemptionItemType.COUPON -> Destinations.COUPON_REDEMPTION
            RedemptionItemType.PRIVILEGE -> Destinations.PRIVILEGE_REDEMPTION
            RedemptionItemType.PREMIUM_PRODUCT -> Destinations.PREMIUM_REDEMPTION
        }
        campaignWebViewUrl.value = "$baseUrl$path?id=$campaignId"
    }

    /**
     * Turns the use case's Failure into a thrown exception, so callers wrap this in try/catch and
     * failures reach handleError or the network dialog.
     */
    suspend fun fetchSync(id: String): RedemptionItemDetail {
        return when (val result = (campaignUseCase as CampaignDetailUseCase)(id)) {
            is Failure -> throw result.exception
            is Success -> result.data
        }
    }

    /**
     * If fetchSync throws, isRefreshing is cleared and the network error dialog is shown, while
     * showShimmer and hasLoaded keep their earlier values.
     */
    fun loadCampaignDetails(isRefresh: Boolean = false): Job = launch(CoroutineStart.DEFAULT) {
        // A plain load passes false here, so only pull-to-refresh and the post-action reloads show
        // the refreshing indicator.
        isRefreshing.value = isRefresh
        try {
            _campaignState.value = UiState.Success(fetchSync(campaignId))
        } catch (t: Throwable) {
            isRefreshing.value = false
            setEvent(NetworkErrorDialog)
            return@launch
        }
        // Success path only: refreshing, shimmer and hasLoaded are all settled together once new
        // data is in _campaignState.
        isRefreshing.value = false
        showShimmer.value = false
        hasLoaded = true
    }

    /**
     * Single entry point for UI events. Some branches only set dialog or tab state, while others
     * start coroutines that finish later and report back through _event.
     */
    fun onAction(action: RedemptionAction) {
        when (action) {
            is ToggleFavorite -> {
                // Taps are ignored while a redeem is in progress, so a favourite toggle cannot
                // reload the detail in the middle of a redeem.
                if (!_isProcessingRedeem.value) {
                    val campaign = getCampaign()
                    if (campaign != null) {
                        trackFavoriteClick(campaign)
                    }

                    // _isActivated is refreshed from the session on each favourite or redeem tap,
                    // so isRedeemable reflects the login state at the moment of the tap.
                    _isActivated.value = resourceManager.isLoggedIn

                    if (isRedeemable()) {
                        toggleFavorite(campaignId)
                    } else {
                        // The true flag marks the login dialog as raised by a favourite tap.
                        // ApplyCouponClick passes false.
                        onAction(ShowLoginDialogState(true))
                    }
                }
            }

            is SelectContentTab -> _selectedTab.value = action.selectedTab
            is ApplyCouponClick -> {
                // A redeem tap during processing is dropped entirely, including its analytics
                // event.
                if (_isProcessingRedeem.value) return
                val campaign = getCampaign()
                if (campaign != null) {
                    // The event name prefix and bundle depend on item type. Only the privilege
                    // event adds the disabled reason as coupon_type, and only privilege and
                    // premium add the tab and category fields, which may be null when no category
                    // was passed in.
                    val eventToTrack = when (itemType) {
                        RedemptionItemType.COUPON -> StationEvent("vou_redeem_clicked")
                            .also {
                                it.bundle.apply {
                                    putString("campaign_id", campaignId)
                                    putString("campaign_name", campaign.name)
                                    putDouble("redeem_point", campaign.pointPerUnit)
                                }
                            }

                        RedemptionItemType.PRIVILEGE -> {
                            val disabledReason = campaign.getDisabledReason()
                            StationEvent("pvl_redeem_clicked")
                                .also {
                                    it.bundle.apply {
                                        putString("campaign_id", campaignId)
                                        putString("campaign_name", campaign.name)
                                        putDouble("redeem_point", campaign.pointPerUnit)
                                        putString("coupon_type", disabledReason)
                                        putString("tab_category_id", category?.tabCategoryId)
                                        putString("tab_category_name", category?.tabCategoryName)
                                        putString("category_id", category?.categoryId)
                                    }
                                }
                        }

                        RedemptionItemType.PREMIUM_PRODUCT -> RewardEvent("prm_redeem_clicked")
                            .also {
                                it.bundle.apply {
                                    putString("campaign_id", campaignId)
                                    putString("campaign_name", campaign.name)
                                    putDouble("redeem_point", campaign.pointPerUnit)
                                    putString("tab_category_id", category?.tabCategoryId)
                                    putString("tab_category_name", category?.tabCategoryName)
                                    putString("category_id", category?.categoryId)
                                }
                            }
                    }
                    analyticsTracker.logEvent(eventToTrack)
                }

                // This check runs after the click is tracked, so logged-out taps are still logged
                // as redeem clicks before the login dialog opens.
                _isActivated.value = resourceManager.isLoggedIn
                if (!isRedeemable()) {
                    onAction(ShowLoginDialogState(false))
                    return
                }
                // The branches below run in order, and the first one that matches returns. A
                // web-view item goes to the web view even if it is a premium product, a premium
                // product goes to address entry, a required-redeem item redeems with no confirm
                // step, and everything else gets a confirm dialog. If the detail never loaded,
                // none of them fires and the tap does nothing further.
                val itemDetail = getCampaign()
                if (itemDetail != null && itemDetail.isRedeemedOnWebView) {
                    // The web view redeems outside this screen, so the detail is reloaded when the
                    // user comes back to pick up the new state.
                    onNavigateBackCallback = { loadCampaignDetails(isRefresh = true) }
                    val navigator = (appNavigator() as NavigationHandler)
                    val url = buildUrl(
                        RedemptionWebViewDestination.baseRoute(),
                        RedemptionWebViewRoute(itemDetail.id),
                    )
                    navigator.dispatch(DeepLinkNavigate(url))
                    return
                }
                // The whole item detail is serialised to JSON and carried in the address
                // destination's URL. Its fields must therefore survive Gson serialisation.
                if (itemType == RedemptionItemType.PREMIUM_PRODUCT && itemDetail != null) {
                    (appNavigator() as NavigationHandler).dispatch(
                        DeepLinkNavigate(
                            PremiumAddressDestination.PREMIUM_ADDRESS.buildUrl(
                                Gson().toJson(itemDetail),
                            ),
                        ),
                    )
                    return
                }
                // Items flagged isRequiredRedeem skip the confirm dialog and call the redeem flow
                // directly.
                if (itemDetail != null && itemDetail.isRequiredRedeem) {
                    redeemItem()
                    return
                }
                val detail = getCampaign()
                if (detail != null) {
                    // The shared flag passed to the confirm dialog comes from isNeedActivation.
                    // Only coupon and privilege dialogs also get expiredIn.
                    val isShared = isSharedOrNot(detail)
                    val confirmInfo = when (itemType) {
                        RedemptionItemType.COUPON -> ConfirmDialog(
                            CouponConfirmInfo(
                                detail.pointPerUnit,
                                detail.name,
                                isShared,
                                detail.expiredIn,
                            ),
                        )
                        RedemptionItemType.PRIVILEGE -> ConfirmDialog(
                            PrivilegeConfirmInfo(
                                detail.pointPerUnit,
                                detail.name,
                                isShared,
                                detail.expiredIn,
                            ),
                        )
                        RedemptionItemType.PREMIUM_PRODUCT -> ConfirmDialog(
                            PremiumProductConfirmInfo(
                                detail.pointPerUnit,
                                detail.name,
                                isShared,
                            ),
                        )
                    }
                    setEvent(confirmInfo)
                }
            }
            is ClickLoginDialog -> {
                // Clears the dialog, logs a confirm from the popup, then runs the redeem. This is
                // the path the confirm dialog's positive button takes.
                setEvent(PromotionUpdate)
                trackConfirmPopup(true)
                redeemItem()
            }
            is RedeemClick -> {
                // The literal is passed straight through as the button_name analytics value.
                trackActivateClick("ใช้เลย")
                setEvent(PromotionUpdate)
                activateCoupon()
            }
            is SetNoInternetState -> setLoading(action.isShowing)
            is ShowLoginDialogState -> {
                setEvent(LoginDialog(action.isFavorite))
            }
            is HideDialogState -> {
                setEvent(PromotionUpdate)
                // A dismissal logs a cancel for at most one popup: the redeem confirm popup first,
                // otherwise the use-coupon popup, and neither when both flags are false.
                if (action.isFromRedeemDialog) {
                    trackConfirmPopup(false)
                } else if (action.isFromUseCouponDialog) {
                    trackActivateClick("ยกเลิก")
                }
            }
            is SetConfirmUseCouponDialogState -> {
                trackActivateClick("ใช้เลย")
                // Only switches the use-coupon dialog state; the coupon activation itself runs
                // from RedeemClick.
                setNavigationEvent(if (action.isShowing) UseCouponDialogState.Shown else UseCouponDialogState.Hidden)
            }
            is Refresh -> fetchDataSync()
            is RetryLoad -> loadCampaignDetails()
            is RefreshAction -> loadCampaignDetails(isRefresh = true)
            is OpenLogin -> {
                // The string detail is passed as the event name itself, since trackLoginClick uses
                // its second argument as the name.
                trackLoginClick(itemType, "detail")
                onNavigateBackCallback = { loadCampaignDetails(isRefresh = true) }
                (appNavigator() as NavigationHandler).dispatch(DeepLinkNavigate(LoginDestination.buildUrl()))
            }
            is GoToBirthdayBonusTransactionPage -> {
                // The transaction id travels as a query parameter built by buildUrl from the route
                // object.
                val url = buildUrl(
                    BirthdayBonusTransactionDetailDestination.INSTANCE.baseRoute(),
                    BirthdayBonusTransactionDetailRoute(action.transactionId),
                )
                (appNavigator() as NavigationHandler).dispatch(DeepLinkNavigate(url))
            }
            is OpenMyCoupon -> {
                trackActivateClick("เก็บในคูปองของฉัน")
                // Coupons kept from this screen may change its state, so the detail reloads on
                // return.
                onNavigateBackCallback = { loadCampaignDetails(isRefresh = true) }
                (appNavigator() as NavigationHandler).dispatch(DeepLinkNavigate(MyCouponDestination.baseRoute()))
            }
            is NavigateBack -> (appNavigator() as NavigationHandler).navigateUp()
            is DismissScreen -> listScrollIndex.intValue = 0
            is RedemptionActionConfirm -> {
                // Only the login-popup choice is logged here; opening login itself goes through
                // OpenLogin.
                val status = if (action.isLogin) "login" else "cancel"
                val eventToTrack = when (itemType) {
                    RedemptionItemType.COUPON -> StationEvent("vou_login_popup_cta_clicked")
                        .also { it.bundle.putString("button_name", status) }

                    RedemptionItemType.PRIVILEGE -> StationEvent("pvl_login_popup_cta_clicked")
                        .also { it.bundle.putString("button_name", status) }

                    RedemptionItemType.PREMIUM_PRODUCT -> RewardEvent("prm_login_popup_cta_clicked")
                        .also { it.bundle.putString("button_name", status) }
                }

                analyticsTracker.logEvent(eventToTrack)
            }
        }
    }

    /**
     * Favourite changes are not applied locally. The detail is fetched again after the call, so
     * the UI shows the server's view, and the reload runs even if the favourite call returned a
     * failure.
     */
    private fun toggleFavorite(campaignId: String) = launch {
        (checkLoginUseCase as CampaignFavoriteUseCase)(campaignId)
        loadCampaignDetails(isRefresh = true)
    }

    /**
     * Processing is set first so concurrent taps are ignored. Every exit clears it, either
     * directly or through handleError.
     */
    private fun redeemItem() = launch {
        setProcessing(isProcessing = true)
        try {
            // Depending on the campaign, the server may only validate the flow here and leave
            // completion to OTP, or it may redeem at once.
            val result = when (val outcome = (redeemUseCase as RedeemCampaignUseCase).validateFlowOrRedeem(campaignId)) {
                is Success -> outcome.data
                is Failure -> throw outcome.exception
            }
            // With OTP required, this coroutine ends without a redeem result. The outcome arrives
            // later through PendingFlowResult and takeOtpResult.
            if (result.isRequireOtpForRedeem) {
                // As RedeemItemAction does: the OTP screen finishes the redeem and leaves its
                // result in PendingFlowResult, which the detail takes when shown again.
                setProcessing(isProcessing = false)
                // PendingFlowResult is shared storage, so the OTP screen's parameters and the
                // result it leaves must be consumed exactly once, which takeOtpResult does.
                PendingFlowResult.params = NonPremium(result.otpRefCode, campaignId)
                onNavigateBackCallback = { takeOtpResult() }
                // Navigation is switched to the main dispatcher before touching the nav
                // controller, since this coroutine may be running elsewhere.
                withContext(Dispatchers.Main) { (appNavigator() as NavigationHandler).navController.navigate(RedemptionOtpRoute.INSTANCE) }
                return@launch
            }
            // A fresh detail is preferred for showing the result. If the refetch fails, the cached
            // detail is used, and the fetch error is rethrown only when nothing is cached.
            val campaign = try { fetchSync(campaignId) } catch (t: Throwable) { getCampaign() ?: throw t }
            setProcessing(isProcessing = false)
            handleRedeemResult(result, campaign)
        } catch (t: Throwable) {
            // Failures from both the redeem call and the refetch end here, and handleError chooses
            // the dialog and clears processing.
            handleError(t)
        }
    }

    /**
     * Runs when the screen is returned to after OTP, reading what the OTP flow left behind.
     */
    private fun takeOtpResult() = launch {
        val result = PendingFlowResult.redeemResult
        val error = PendingFlowResult.error
        // Both slots are cleared before handling, so a later return or a failure below cannot
        // replay the same result.
        PendingFlowResult.redeemResult = null
        PendingFlowResult.error = null
        try {
            // An error takes precedence over a result. When both are null, for example if the user
            // backed out of OTP, nothing is shown.
            if (error != null) handleError(error) else if (result != null) handleRedeemResult(result, fetchSync(campaignId))
        } catch (t: Throwable) {
            handleError(t)
        }
    }

    /**
     * Fetches the coupon code for the transaction stored by the last redeem, then shows it with
     * the server-supplied times.
     */
    private fun activateCoupon() = launch {
        // This returns before processing is set, so a missing redeem result leaves no stuck
        // processing flag.
        val result = redeemResult ?: return@launch
        setProcessing(isProcessing = true)
        try {
            val couponCode = when (val outcome = (validateCouponUseCase as RedeemedCouponUseCase)(result.transactionId)) {
                is Success -> outcome.data
                is Failure -> throw outcome.exception
            }
            setProcessing(isProcessing = false)
            showRedeemResult(result, couponCode)
        } catch (t: Throwable) {
            handleError(t)
        }
    }

    /**
     * Checks that the backend is reachable before reloading. Loading is cleared on every branch
     * before the outcome is acted on.
     */
    private fun fetchDataSync() = launch {
        setLoading(true)

        // A successful call with data false and a failed call both end in the network error
        // dialog. Only data true triggers a refresh.
        when (val result = (fetchDetailUseCase as BackendReachableUseCase)()) {
            is Success -> {
                setLoading(false)
                if (result.data) {
                    loadCampaignDetails(isRefresh = true)
                } else {
                    setEvent(NetworkErrorDialog)
                }
            }
            is Failure -> {
                setLoading(false)
                setEvent(NetworkErrorDialog)
            }
        }
    }

    // Serialises the route's fields into query parameters appended to the base route
    private fun buildUrl(baseRoute: String, route: Any): String {
        // The route object is turned into JSON first, so the query keys are its serialised field
        // names and fields Gson would skip are left out.
        val json = Gson().toJson(route)
        // LONG_OR_DOUBLE keeps whole numbers integral. A field holding 5 becomes 5 in the query
        // rather than the 5.0 that Gson's default Double mapping would give.
        val params: Map<String, Any> = GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create()
            .fromJson(json, object : TypeToken<Map<String, Any>>() {}.type)
        // Values are inserted with toString as they are. For example, fields a = x and n = 5 give
        // a=x&n=5.
        val query = params.entries.joinToString("&") { "${it.key}=${it.value}" }
        // A route with no serialisable fields yields the base route with no trailing question
        // mark.
        return if (query.isNotEmpty()) "$baseRoute?$query" else baseRoute
    }

    /**
     * A null item counts as not shared.
     */
    private fun isSharedOrNot(item: RedemptionItemDetail?): Boolean {
        return item?.isNeedActivation ?: false
    }

    /**
     * The event carries no bundle, and its name is whatever buttonName holds.
     */
    private fun trackLoginClick(
        itemType: RedemptionItemType,
        buttonName: String,
    ) {
        when (itemType) {
            RedemptionItemType.COUPON -> StationEvent(buttonName)
            RedemptionItemType.PRIVILEGE -> StationEvent(buttonName)
            RedemptionItemType.PREMIUM_PRODUCT -> RewardEvent(buttonName)
        }.let { analyticsTracker.logEvent(it) }
    }

    fun trackActivateClick(
        buttonName: String,
    ) {
        // Activation popup clicks are logged only for privileges, and only once a detail is
        // loaded. Otherwise this returns without logging.
        if (itemType == RedemptionItemType.PRIVILEGE) {
            val campaign = getCampaign() ?: return

            RewardEvent("coupon_activate_popup_cta_clicked").also {
                it.bundle.apply {
                    putString("campaign_id", campaignId)
                    putString("campaign_name", campaign.name)
                    putString("category_id", category?.categoryId)
                    putString("from_page", "pointredeem")
                    putString("button_name", buttonName)
                }
            }.let { analyticsTracker.logEvent(it) }
        }
    }

    /**
     * status true is logged as confirm and false as cancel.
     */
    fun trackConfirmPopup(
        status: Boolean,
    ) {
        val campaign = getCampaign() ?: return
        val cancelText = if (status) "confirm" else "cancel"
        when (itemType) {
            RedemptionItemType.COUPON -> StationEvent("vou_confirm_popup_cta_clicked")
                .also { event ->
                    event.bundle.apply {
                        putString("campaign_id", campaignId)
                        putString("campaign_name", campaign.name)
                        putString("button_name", cancelText)
                    }
                }
            RedemptionItemType.PRIVILEGE -> StationEvent("pvl_confirm_popup_cta_clicked")
                .also { event ->
                    event.bundle.apply {
                        putString("campaign_id", campaignId)
                        putString("campaign_name", campaign.name)
                        putString("category_id", category?.categoryId)
                        putString("button_name", cancelText)
                    }
                }
            // Premium products return here, so no confirm-popup event is logged for them.
            RedemptionItemType.PREMIUM_PRODUCT -> return
        }.let { analyticsTracker.logEvent(it) }
    }

    /**
     * Callers pass the detail already loaded; the campaign id comes from the constructor, not from
     * the detail.
     */
    private fun trackFavoriteClick(
        campaign: RedemptionItemDetail,
    ) {
        when (itemType) {
            RedemptionItemType.COUPON -> StationEvent("vou_fav_clicked")
                .also {
                    it.bundle.apply {
                        putString("campaign_id", campaignId)
                        putString("campaign_name", campaign.name)
                        putDouble("redeem_point", campaign.pointPerUnit)
                    }
                }
            RedemptionItemType.PRIVILEGE -> StationEvent("pvl_fav_clicked")
                .also {
                    it.bundle.apply {
                        putString("campaign_id", campaignId)
                        putString("campaign_name", campaign.name)
                        putDouble("redeem_point", campaign.pointPerUnit)
                        putString("category_id", category?.categoryId)
                    }
                }
            RedemptionItemType.PREMIUM_PRODUCT -> RewardEvent("prm_fav_clicked")
                .also {
                    it.bundle.apply {
                        putString("campaign_id", campaignId)
                        putString("campaign_name", campaign.name)
                        putDouble("redeem_point", campaign.pointPerUnit)
                        putString("category_id", category?.categoryId)
                    }
                }
        }.let {
            analyticsTracker.logEvent(it)
        }
    }

    /**
     * Maps a failure to a dialog. Every branch clears processing, so the redeem button is usable
     * again afterwards.
     */
    fun handleError(throwable: Throwable) {
        when (throwable) {
            is RemoteFailureError -> {
                com.google.android.gms.measurement.internal.C_2.j()
                setProcessing(isProcessing = false)
                setEvent(NetworkErrorDialog)
            }

            is ParseFailureError -> {
                com.google.android.gms.measurement.internal.C_2.j()
                setProcessing(isProcessing = false)
                setEvent(OtherOtpErrorDialog.INSTANCE)
            }

            else -> {
                com.google.android.gms.measurement.internal.C_2.j()

                // Only HTTP errors carry a body to read. Any other throwable leaves errorResponse
                // null, so analytics then records null code and message.
                val httpException = throwable as? HttpException
                val jsonBody = httpException?.response()?.errorBody()?.string()

                // An empty or unparseable body also gives null rather than an exception, so a
                // malformed error payload cannot break error handling.
                val errorResponse = if (jsonBody != null && jsonBody.isNotEmpty()) {
                    val type = object : TypeToken<ErrorExceptionResponse<GalrifenErrorResponse>>() {}.type
                    try {
                        Gson().fromJson<ErrorExceptionResponse<GalrifenErrorResponse>>(jsonBody, type)
                    } catch (e: JsonParseException) {
                        null
                    }
                } else {
                    null
                }

                val item = getCampaign()
                if (item != null) {
                    val disabledReason = item.getDisabledReason()
                    val id = campaignId
                    val name = item.name
                    val errorCode = errorResponse?.code
                    // The top-level message is preferred, falling back to the nested data message
                    // when the top level has none.
                    val errorMessage = errorResponse?.message
                        ?: (errorResponse?.data as GalrifenErrorResponse?)?.message

                    // Failure analytics are logged only for coupons and privileges, and only when
                    // a detail is loaded. Premium products get no fail event.
                    val event = when (itemType) {
                        RedemptionItemType.COUPON -> StationEvent("vou_redeem_fail")
                            .also {
                                it.bundle.apply {
                                    putString("campaign_id", id)
                                    putString("campaign_name", name)
                                    putString("error_code", errorCode)
                                    putString("error_message", errorMessage)
                                }
                            }

                        RedemptionItemType.PRIVILEGE -> StationEvent("pvl_redeem_fail")
                            .also {
                                it.bundle.apply {
                                    putString("campaign_id", id)
                                    putString("campaign_name", name)
                                    putString("category_id", category?.categoryId)
                                    putString("coupon_type", disabledReason)
                                    putString("error_code", errorCode)
                                    putString("error_message", errorMessage)
                                }
                            }

                        else -> null
                    }

                    event?.let { analyticsTracker.logEvent(it) }
                }

                // Whatever the error body said, this branch always ends on the generic unknown
                // error dialog.
                setProcessing(isProcessing = false)
                setEvent(UnknownErrorDialog)
            }
        }
    }

    /**
     * Stores the result for later activation, logs success, and picks the success dialog. The
     * analytics read the cached detail, while the dialog choice reads the campaign argument.
     */
    fun handleRedeemResult(
        result: RedeemResult,
        campaign: RedemptionItemDetail,
    ) {
        // Must be stored before any activation dialog is shown, because activateCoupon reads it
        // later and returns early if it is null.
        redeemResult = result
        val item = getCampaign()

        if (item != null) {
            val disabledReason = item.getDisabledReason()
            val id = campaignId
            val name = item.name
            val categoryId = category?.categoryId
            val pointPerUnit = item.pointPerUnit

            // Coupon and privilege successes log the same fields under different event names.
            // Premium products log nothing here.
            val event = when (itemType) {
                RedemptionItemType.COUPON -> StationEvent("vou_redeem_success")
                    .also {
                        it.bundle.apply {
                            putString("campaign_id", id)
                            putString("campaign_name", name)
                            putString("category_id", categoryId)
                            putString("coupon_type", disabledReason)
                            putDouble("redeem_point", pointPerUnit)
                        }
                    }

                RedemptionItemType.PRIVILEGE -> StationEvent("pvl_redeem_success")
                    .also {
                        it.bundle.apply {
                            putString("campaign_id", id)
                            putString("campaign_name", name)
                            putString("category_id", categoryId)
                            putString("coupon_type", disabledReason)
                            putDouble("redeem_point", pointPerUnit)
                        }
                    }

                else -> null
            }

            event?.let { analyticsTracker.logEvent(it) }
        }

        // Required-redeem items always get the bonus dialog with the redeemed points and
        // transaction id, whatever the item type.
        if (campaign.isRequiredRedeem) {
            val transactionId = redeemResult?.transactionId ?: ""
            BonusSuccessDialog(
                redeemResult?.pointPerUnit,
                transactionId,
            ).let {
                setEvent(it)
            }
        } else {
            when (itemType) {
                RedemptionItemType.COUPON,
                RedemptionItemType.PRIVILEGE,
                -> {
                    redeemResult?.let { redemptionInfo ->
                        val isActivate = redemptionInfo.isNeedActivation

                        // Needing activation opens the expiry dialog (its expiry may be null), and
                        // activation follows from there. No activation shows the coupon at once,
                        // with its end time when it has an expiry.
                        if (isActivate) {
                            // activate expire date
                            ExpiredDialog(originalExpiredDate = result.expiredIn)
                                .let { setEvent(it) }
                        } else {
                            // no activate show success dialog
                            showRedeemResult(result, null)
                        }
                    }
                }
                // Premium products that are not required-redeem end on the unknown error dialog in
                // this flow.
                RedemptionItemType.PREMIUM_PRODUCT -> {
                    UnknownErrorDialog.let { setEvent(it) }
                }
            }
        }
    }

    /**
     * This single flag gates ToggleFavorite and ApplyCouponClick in onAction.
     */
    fun setProcessing(isProcessing: Boolean) {
        _isProcessingRedeem.value = isProcessing
    }

    /**
     * Returns null while the state is Initial or anything other than Success, which is why most
     * handlers skip work before the first successful load.
     */
    fun getCampaign(): RedemptionItemDetail? {
        val state = getCampaignState()
        return if (state is UiState.Success) state.data else null
    }

    fun getCampaignState(): UiState<RedemptionItemDetail> = _campaignState.value

    /**
     * Reflects only the login state copied in by the last favourite or redeem tap, not a live
     * session check.
     */
    fun isRedeemable(): Boolean = _isActivated.value

    fun setEvent(event: DialogState) {
        _event.value = event
    }

    fun setNavigationEvent(event: UseCouponDialogState) {
        _navigationEvent.value = event
    }

    /**
     * uiData is non-null only after activation. Its server times then override the times parsed
     * from the redeem result.
     */
    fun showRedeemResult(
        result: RedeemResult,
        uiData: CouponCodeResult?,
    ) {
        // When no activation is needed and there is no expiry, both parsed times are dropped. For
        // example, isNeedActivation false with expiredIn null gives a dialog with no times unless
        // uiData supplies them.
        var currentTime = result.currentDateTimeString.parseUtcMillis()
        if (!result.isNeedActivation && result.expiredIn == null) {
            currentTime = null
        }
        var expiredTime = result.endedAtDateTimeString.parseUtcMillis()
        if (!result.isNeedActivation && result.expiredIn == null) {
            expiredTime = null
        }
        // The confirm button shows for any campaign type other than CASH_COUPON, and it is hidden
        // when no detail is loaded.
        val isPrivilege = getCampaign()?.let { it.campaignType != CampaignType.CASH_COUPON } ?: false
        CouponDialog(
            redeemResult = result,
            isShowConfirmButton = isPrivilege,
            initCurrentTimeStamp = uiData?.currentDate ?: currentTime,
            endedAtTimeStamp = uiData?.endedAt ?: expiredTime,
        ).let { setEvent(it) }
    }

    /**
     * Drives the loading overlay used by the reachability check and by SetNoInternetState.
     */
    fun setLoading(isLoading: Boolean) {
        _loading.value = isLoading
    }
}
