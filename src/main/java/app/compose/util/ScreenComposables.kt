/*
 * Builds the coupon detail, coupon info and reward terms screens, list wrappers and loading
 * visuals in Compose, and adds non-UI helpers for a locally stored signed component, theme
 * attributes, camera choice, traced operations and undispatched job completion. CouponDetailScreen
 * picks at most one dialog or sheet from dialogState, or from bottomSheetState when dialogState is
 * Idle, and composes BaseScreen every time. LoadingIndicator is the shared spinner behind
 * LoadingDialog, LoadingPopup and LoadingOverlay. initComponentFromLocal reads the path stored
 * under "ucscomponent.jws" and passes the file text to applyComponent. applyComponent verifies the
 * token, wipes the stored file and its preference entries on failure, and on success updates the
 * root key and records the payload version.
 */
package app.compose.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.hardware.Camera
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.Popup
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import app.common.AppDialog
import app.common.TracedOperationTask
import app.common.WorkOperation
import app.components.ComponentLog
import app.components.TabBar
import app.components.TermsAndConditionsSection
import app.coroutines.ScopedJob
import app.errors.ComponentException
import app.io.Base64Codec
import app.io.StreamReader
import app.jobstate.FailedResult
import app.jobstate.JobStateValues
import app.jws.JwsToken
import app.lazylist.LazyListLayout
import app.model.RewardItem
import app.permission.PermissionHolder
import app.permission.PermissionResult
import app.reward.coupon.CouponBottomBar
import app.reward.coupon.CouponDetailBody
import app.reward.coupon.CouponDetailTitle
import app.reward.coupon.CouponDetailViewModel
import app.reward.coupon.CouponDialogState
import app.reward.coupon.CouponHeader
import app.reward.coupon.CouponListContent
import app.reward.coupon.CouponSheetState
import app.reward.coupon.CouponTabContent
import app.reward.coupon.ErrorDialogIcon
import app.reward.coupon.SuccessDialogIcon
import app.reward.coupon.WarningDialogIcon
import app.screens.BaseScreen
import app.screens.ViewModelScreen
import app.state.UiState
import app.storage.ComponentPrefs
import app.support.ComponentPayload
import app.support.JwsVerifier
import app.support.RemoteImage
import app.terms.RewardTermsActions
import app.terms.RewardTermsContent
import app.terms.RewardTermsViewModel
import app.theme.AppTextStyles
import coupon.CouponDetailEntity
import com.galrifen.android.reward.presentation.mycoupondetail.MyCouponButtonType
import com.galrifen.android.reward.presentation.mycoupondetail.MyCouponDetailContentTabType
import com.google.android.gms.internal.measurement.u1
import com.huawei.wisesecurity.ucs.credential.nativelib.UcsLib
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.concurrent.Executor
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/** Shared composables and helpers used across screens. */
abstract class ScreenComposables {
    companion object {
        /**
         * Holds no state of its own: the caller owns dialogState, bottomSheetState and isLoading,
         * and each overlay button reports back through onDismissDialog or onCloseErrorDialog so
         * the caller can clear the state that chose it. The isLoading popup does not depend on
         * dialogState, so with isLoading true and Processing two loading popups are composed.
         */
        @Composable
        @JvmStatic
        fun CouponDetailScreen(
            uiState: UiState,
            onButtonClick: () -> Unit,
            onSuccessConfirm: () -> Unit,
            onUseCouponClick: () -> Unit,
            onRetryExchange: () -> Unit,
            onRetryClick: () -> Unit,
            onDoneClick: () -> Unit,
            onDismissDialog: () -> Unit,
            onCloseErrorDialog: () -> Unit,
            bottomSheetState: CouponSheetState,
            dialogState: CouponDialogState,
            isLoading: Boolean,
            buttonType: MyCouponButtonType?,
        ) {
            if (isLoading) {
                LoadingPopup()
            }
            // The dialog state comes first; the bottom sheet state is read only when no dialog is
            // active.
            when (dialogState) {
                CouponDialogState.Failed -> {
                    AppDialog(
                        title = stringResource(2131887086),
                        message = stringResource(2131887085),
                        confirmText = stringResource(2131886421),
                        cancelText = stringResource(2131886420),
                        icon = { ErrorDialogIcon() },
                        onConfirm = remember(onCloseErrorDialog, onRetryExchange) {
                            {
                                // Closes the error dialog before starting the retry, so the retry
                                // runs after the caller has been told the dialog is gone.
                                onCloseErrorDialog()
                                onRetryExchange()
                            }
                        },
                        onCancel = { onCloseErrorDialog() },
                        onDismiss = { onCloseErrorDialog() },
                    )
                }

                // While processing, only the loading popup shows and bottomSheetState is ignored.
                CouponDialogState.Processing -> LoadingPopup()

                CouponDialogState.Idle -> {
                    when (bottomSheetState) {
                        CouponSheetState.Success -> {
                            // The success dialog needs loaded data, so nothing is drawn for
                            // Success while uiState is still loading or failed.
                            if (uiState is UiState.Success) {
                                val title = stringResource(2131886925)
                                // Assumes Success always carries a CouponDetailEntity; any other
                                // data type throws ClassCastException during composition.
                                val coupon = uiState.data as CouponDetailEntity
                                // With no expiry date, expireText stays null and the dialog gets
                                // no description line.
                                val expireDate = coupon.expireDate?.let { formatDate(it) }
                                val expireText = expireDate?.let { stringResource(2131887081, it) }
                                // Confirm runs onSuccessConfirm before onDismissDialog; cancel and
                                // outside dismissal only dismiss.
                                AppDialog(
                                    title = title,
                                    message = coupon.description,
                                    description = expireText,
                                    confirmText = stringResource(2131886421),
                                    cancelText = stringResource(2131886420),
                                    icon = { SuccessDialogIcon() },
                                    onConfirm = {
                                        onSuccessConfirm()
                                        onDismissDialog()
                                    },
                                    onCancel = { onDismissDialog() },
                                    onDismiss = { onDismissDialog() },
                                )
                            }
                        }

                        is CouponSheetState.Code -> {
                            val canUse = bottomSheetState.canUse
                            // A missing code is shown as the literal "INVALID" and not left blank.
                            val code = bottomSheetState.code ?: "INVALID"
                            // A usable coupon gets the use label and onUseCouponClick; an unusable
                            // one reuses the close string and onDoneClick, so its single button
                            // closes the sheet.
                            val primaryText = stringResource(if (canUse) 2131887084 else 2131887080)
                            val primaryAction = if (canUse) onUseCouponClick else onDoneClick
                            val closeText = stringResource(2131887080)
                            // Passes title, subtitle, code, expiry, the primary label and action,
                            // then a close label and close action only when canUse (null
                            // otherwise), and onDismissDialog as the last argument.
                            u1.e(
                                bottomSheetState.title,
                                bottomSheetState.subtitle,
                                code,
                                bottomSheetState.expiry,
                                primaryText,
                                primaryAction,
                                if (canUse) closeText else null,
                                if (canUse) onDismissDialog else null,
                                onDismissDialog,
                            )
                        }

                        is CouponSheetState.Unavailable -> {
                            // Has only one button, and both confirming and dismissing run
                            // onDismissDialog and then onRetryClick, so leaving this dialog by
                            // either route always triggers a retry.
                            AppDialog(
                                title = stringResource(2131887104),
                                message = stringResource(2131887103),
                                confirmText = stringResource(2131886449),
                                icon = { WarningDialogIcon() },
                                onConfirm = {
                                    onDismissDialog()
                                    onRetryClick()
                                },
                                onDismiss = {
                                    onDismissDialog()
                                    onRetryClick()
                                },
                            )
                        }

                        is CouponSheetState.Hidden -> Unit
                    }
                }
            }

            // The screen itself is composed under every overlay state; header and bottom bar both
            // get buttonType, and onRetryClick is the same callback the Unavailable dialog uses.
            BaseScreen(
                uiState,
                { CouponDetailTitle() },
                { CouponHeader(uiState, buttonType) },
                { CouponDetailBody(uiState) },
                { CouponBottomBar(buttonType, uiState, onButtonClick) },
                null,
                onRetryClick,
            )
        }

        /**
         * Lays out the description (at most two lines, ellipsized), a rounded box with the terms
         * in both languages at half-alpha background, and a tab bar whose selection drives a
         * cross-faded content area below.
         */
        @Composable
        @JvmStatic
        fun CouponInfoContent(entity: CouponDetailEntity) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp).padding(horizontal = 16.dp),
            ) {
                Text(
                    text = entity.description,
                    modifier = Modifier.padding(bottom = 16.dp),
                    color = colorResource(2131099717),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTextStyles.title,
                )

                // IntrinsicSize.Min sizes the box to its content's minimum intrinsic height before
                // clipping and padding are applied.
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .clip(RoundedCornerShape(12.dp))
                        .background(colorResource(2131099791).copy(alpha = 0.5f))
                        .padding(12.dp),
                ) {
                    Text(
                        text = stringResource(2131887098),
                        color = colorResource(2131099718),
                        style = AppTextStyles.caption,
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    TermsAndConditionsSection(entity.termEN, entity.termTH)
                }

                // The selected tab lives only in this composition, starts at DESCRIPTION and
                // resets if the content leaves composition.
                var selectedTab by remember { mutableStateOf(MyCouponDetailContentTabType.DESCRIPTION) }
                // TabBar is not given selectedTab; it only reports new selections through the
                // callback.
                TabBar(onTabSelected = { selectedTab = it })

                // A tab change fades the old content out while the new content fades in;
                // CouponTabContent receives the tab being shown, not necessarily the newest one,
                // during the transition.
                AnimatedContent(
                    targetState = selectedTab,
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "Animated detail content",
                ) { tab ->
                    CouponTabContent(entity, tab)
                }
            }
        }

        /**
         * With show false nothing is composed. Otherwise the dismiss callback is a remembered
         * no-op and outside clicks are disabled, so neither back nor taps close it; only the
         * caller passing show false removes it.
         */
        @Composable
        @JvmStatic
        fun LoadingDialog(show: Boolean = true) {
            if (show) {
                val onDismiss = remember<() -> Unit> { {} }
                Dialog(
                    onDismissRequest = onDismiss,
                    properties = DialogProperties(dismissOnClickOutside = false),
                ) {
                    LoadingIndicator()
                }
            }
        }

        /**
         * Thin wrapper over LazyListLayout. It passes true in the orientation slot where
         * HorizontalList passes false, fills the horizontal-alignment and vertical-arrangement
         * slots, and leaves the two horizontal-list slots null.
         */
        @Composable
        @JvmStatic
        fun VerticalList(
            modifier: Modifier = Modifier,
            state: LazyListState = rememberLazyListState(),
            contentPadding: PaddingValues = PaddingValues(0.dp),
            verticalArrangement: Arrangement.Vertical = Arrangement.Top,
            horizontalAlignment: Alignment.Horizontal = Alignment.Start,
            flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
            userScrollEnabled: Boolean = true,
            overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
            content: LazyListScope.() -> Unit,
        ) {
            LazyListLayout(
                modifier,
                state,
                contentPadding,
                true,
                flingBehavior,
                userScrollEnabled,
                overscrollEffect,
                horizontalAlignment,
                verticalArrangement,
                null,
                null,
                content,
            )
        }

        /**
         * Mirror of VerticalList with false in the same slot. horizontalArrangement has no
         * default, so every caller must supply one; the vertical-list slots are passed null.
         */
        @Composable
        @JvmStatic
        fun HorizontalList(
            modifier: Modifier = Modifier,
            state: LazyListState = rememberLazyListState(),
            contentPadding: PaddingValues = PaddingValues(0.dp),
            horizontalArrangement: Arrangement.Horizontal,
            verticalAlignment: Alignment.Vertical = Alignment.Top,
            flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
            userScrollEnabled: Boolean = true,
            overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
            content: LazyListScope.() -> Unit,
        ) {
            LazyListLayout(
                modifier,
                state,
                contentPadding,
                false,
                flingBehavior,
                userScrollEnabled,
                overscrollEffect,
                null,
                null,
                verticalAlignment,
                horizontalArrangement,
                content,
            )
        }

        /** Continuously rotating loading image. */
        @Composable
        @JvmStatic
        fun LoadingIndicator(modifier: Modifier = Modifier) {
            val transition = rememberInfiniteTransition(label = "loading")
            // One full turn every 1000 ms with linear easing gives a constant speed, and because 0
            // and 360 degrees look the same, the restart is not visible.
            val rotation by transition.animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec = infiniteRepeatable(tween(durationMillis = 1000, easing = LinearEasing)),
                label = transition.label,
            )
            // The caller's modifier sizes and places the box; the image stays centred and is the
            // only part that rotates.
            Box(modifier = modifier) {
                Image(
                    painter = painterResource(2131231162),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center).rotate(rotation),
                )
            }
        }

        @Composable
        @JvmStatic
        fun CouponDetailRoute(couponId: String, isHistory: Boolean) {
            // couponId and isHistory go to Koin as construction parameters for the view model.
            val viewModel = koinViewModel<CouponDetailViewModel>(parameters = { parametersOf(couponId, isHistory) })
            // isRefreshing is read during composition, and the method references are passed
            // unbound from composition, so refresh and back both go straight to the view model.
            val isRefreshing = viewModel.isRefreshing.value
            RefreshableScreen(
                isRefreshing = isRefreshing,
                onRefresh = viewModel::onRefresh,
                onBack = viewModel::onBack,
                content = { CouponListContent(viewModel) },
            )
        }

        @Composable
        @JvmStatic
        fun BrandLogo(logo: String, showBackground: Boolean, isLarge: Boolean) {
            // Width is 160 dp when large, else 84 dp; height is 61 dp with the background, else 42
            // dp. The logo is always 42 dp tall at the bottom, so with a background the top 19 dp
            // (61 − 42) show only the background image.
            Box(
                modifier = Modifier.size(if (isLarge) 160.dp else 84.dp, if (showBackground) 61.dp else 42.dp),
                contentAlignment = Alignment.BottomCenter,
            ) {
                if (showBackground) {
                    Image(
                        painter = painterResource(2131231358),
                        contentDescription = "",
                        modifier = Modifier.align(Alignment.TopStart),
                    )
                }
                // The placeholder follows isLarge, so the fallback image matches the logo box's
                // width.
                RemoteImage(
                    modifier = Modifier.width(if (isLarge) 160.dp else 84.dp)
                        .height(42.dp)
                        .clip(RoundedCornerShape(8))
                        .align(Alignment.BottomCenter),
                    url = logo,
                    placeholder = if (isLarge) 2131231365 else 2131231367,
                )
            }
        }

        /** Refreshes the permission status whenever the lifecycle reaches [event]. */
        @Composable
        @JvmStatic
        fun PermissionLifecycleEffect(
            permissionState: PermissionHolder,
            event: Lifecycle.Event = Lifecycle.Event.ON_RESUME,
        ) {
            // The observer is remembered only against permissionState; event is captured when it
            // is first built, so a new event value takes effect only once permissionState changes
            // too.
            val observer = remember(permissionState) {
                LifecycleEventObserver { _, current ->
                    if (current == event) {
                        permissionState.refreshStatus()
                    }
                }
            }
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            // If the lifecycle owner changes, the effect removes the observer from the old
            // lifecycle and adds it to the new one. Adding it to an already-resumed lifecycle
            // dispatches the catch-up events, so the refresh also runs right away.
            DisposableEffect(lifecycle, observer) {
                lifecycle.addObserver(observer)
                onDispose { lifecycle.removeObserver(observer) }
            }
        }

        /** Refreshes every permission status whenever the lifecycle resumes. */
        @Composable
        @JvmStatic
        fun PermissionsLifecycleEffect(permissions: List<PermissionHolder>) {
            val event = Lifecycle.Event.ON_RESUME
            // remember compares keys with equals, so a new list with the same holders keeps the
            // existing observer and does not re-register.
            val observer = remember(permissions) {
                LifecycleEventObserver { _, current ->
                    if (current == event) {
                        // Every holder is refreshed in list order on each resume; an empty list
                        // registers an observer that does nothing.
                        permissions.forEach { it.refreshStatus() }
                    }
                }
            }
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            DisposableEffect(lifecycle, observer) {
                lifecycle.addObserver(observer)
                onDispose { lifecycle.removeObserver(observer) }
            }
        }

        @Composable
        @JvmStatic
        fun LoadingPopup() {
            // Unlike LoadingDialog, this draws the spinner in a centred popup window over its
            // parent, with no dismiss handling.
            Popup(alignment = Alignment.Center) {
                LoadingIndicator()
            }
        }

        @Composable
        @JvmStatic
        fun RewardTermsRoute() {
            val viewModel = koinViewModel<RewardTermsViewModel>()
            // The title is resolved to a string here, while the two following resource ids are
            // passed unresolved for ViewModelScreen to use.
            ViewModelScreen(
                viewModel,
                stringResource(2131887170),
                2131887169,
                2131887102,
                { RewardTermsContent(viewModel) },
                { RewardTermsActions(viewModel) },
            )
        }

        /** Full-screen loading layer that swallows touches below the top bar area. */
        @Composable
        @JvmStatic
        fun LoadingOverlay(
            zIndex: Float = 1f,
            topBarHeight: Dp = 56.dp,
            startPadding: Dp = Dp.Unspecified,
        ) {
            // Insets padding keeps the layer clear of the system bars, the transparent background
            // leaves the screen visible, and zIndex (default 1) lifts it above siblings in the
            // same parent.
            Box(
                modifier = Modifier.statusBarsPadding()
                    .navigationBarsPadding()
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(Color.Transparent)
                    .zIndex(zIndex),
                contentAlignment = Alignment.Center,
            ) {
                Column(modifier = Modifier.fillMaxSize()) {
                    // Dp.Unspecified is the marker for no start padding; any real value, including
                    // 0.dp, enables it.
                    val hasStartPadding = startPadding != Dp.Unspecified
                    val onTopAreaClick = remember<() -> Unit> { {} }
                    // The top strip is topBarHeight tall. With a start padding, the strip right of
                    // that padding gets a no-op, ripple-free click handler that eats taps; without
                    // one the strip has no handler, so touches can reach whatever lies below.
                    Spacer(
                        modifier = Modifier.thenIf(
                            hasStartPadding,
                            Modifier.padding(start = startPadding)
                                .fillMaxWidth()
                                .clickable(interactionSource = null, indication = null, onClick = onTopAreaClick),
                        ).height(topBarHeight),
                    )
                    val onContentClick = remember<() -> Unit> { {} }
                    // weight(1f) makes the spinner fill all the height below the strip, and its
                    // no-op click handler swallows taps across that area.
                    LoadingIndicator(
                        Modifier.fillMaxWidth()
                            .weight(1f)
                            .clickable(interactionSource = null, indication = null, onClick = onContentClick),
                    )
                }
            }
        }

        /**
         * Fails with code 1009 when no path is stored or the file is gone. The stream is closed by
         * use even if applyComponent throws, and only IOException is rewrapped here, again as
         * 1009; other exceptions from applyComponent pass through unchanged.
         */
        @JvmStatic
        @Throws(ComponentException::class)
        fun initComponentFromLocal(context: Context) {
            val path = ComponentPrefs.get(context).getString("ucscomponent.jws", null)
            if (path == null || !File(path).exists()) {
                throw ComponentException(1009L, "Init component from local failed, file error")
            }
            ComponentLog.i("KeyComponentLocalHandler", "Start init data =  component through local file")
            try {
                FileInputStream(path).use { stream ->
                    applyComponent(context, StreamReader.readText(stream))
                }
            } catch (e: IOException) {
                val message = "Init data failed, msg = " + e.message
                throw createComponentException("KeyComponentLocalHandler", message, arrayOf<Any>(), 1009L, message)
            }
        }

        /**
         * Parsing and verification share one try, so any Throwable from either leads to cleanup
         * and a 1012 exception carrying the original message. The stored-file cleanup runs before
         * the throw, and errors while deleting are only logged, so the verification error is the
         * one reported.
         */
        @JvmStatic
        @Throws(ComponentException::class)
        fun applyComponent(context: Context, content: String) {
            val token: JwsToken = try {
                val parsed = JwsToken(content)
                JwsVerifier.verify(context, parsed)
                parsed
            } catch (e: Throwable) {
                val path = ComponentPrefs.get(context).getString("ucscomponent.jws", null)
                // TextUtils.isEmpty covers both null and "", so after a successful cleanup blanks
                // the path, a later failure only logs that the file is missing.
                if (!TextUtils.isEmpty(path) && File(path!!).exists()) {
                    try {
                        val deleted = File(path).delete()
                        ComponentLog.i("KeyComponentLocalHandler", if (deleted) "deleteFile success." else "deleteFile failed.")
                        // The preference entries are reset only if the file was actually deleted:
                        // last query time goes to 0 and the stored path, ETag and Last-Modified
                        // values go to "".
                        if (deleted) {
                            ComponentPrefs.get(context).edit()
                                .putLong("Last-Query-Time_ucscomponent_ucscomponent.jws", 0L).apply()
                            ComponentPrefs.putString(context, "ucscomponent.jws", "")
                            ComponentPrefs.putString(context, "ETag_ucscomponent", "")
                            ComponentPrefs.putString(context, "Last-Modified_ucscomponent", "")
                        }
                    } catch (deleteError: Throwable) {
                        ComponentLog.e("KeyComponentLocalHandler", "deleteFile failed, {0}", deleteError.message)
                    }
                } else {
                    ComponentLog.i("KeyComponentLocalHandler", "tryToDeleteFile failed, file not exists.")
                }
                val message = "verify jws error, " + e.message
                throw createComponentException("KeyComponentLocalHandler", message, arrayOf<Any>(), 1012L, message)
            }
            // The payload cast sits outside the try, so a non-ComponentPayload payload throws
            // ClassCastException with no cleanup. The root key is updated before the version is
            // stored, so a failing update leaves the old version recorded.
            UcsLib.ucsUpdateRootKey(Base64Codec.decode(0, (token.payload as ComponentPayload).rootKey), 32)
            ComponentPrefs.putValue(context, (token.payload as ComponentPayload).version, "Local-C1-Version")
        }

        /**
         * Walks the baseContext chain. The Activity check comes inside the loop because an
         * Activity is itself a ContextWrapper. For a theme wrapper around an Activity it returns
         * after one step; it throws IllegalStateException once the chain reaches a non-wrapper
         * context.
         */
        @JvmStatic
        fun Context.findActivity(): Activity {
            var context = this
            while (context is ContextWrapper) {
                if (context is Activity) {
                    return context
                }
                context = context.baseContext
            }
            throw IllegalStateException("Permissions should be called in the context of an Activity")
        }

        /** Returns the requested camera index, or the first back-facing camera when none is requested. */
        @JvmStatic
        fun findCameraIndex(requestedId: Int): Int {
            // With no cameras it logs and returns -1 for any request.
            val numberOfCameras = Camera.getNumberOfCameras()
            if (numberOfCameras == 0) {
                Log.w("Jf.h", "No cameras!")
                return -1
            }
            // Any non-negative id counts as explicit and is only range-checked, never checked for
            // facing.
            val explicitRequest = requestedId >= 0
            var index = requestedId
            if (!explicitRequest) {
                index = 0
                // For an automatic choice with cameras [front, back], the loop stops at index 1.
                // If no camera faces back, index ends equal to numberOfCameras.
                while (index < numberOfCameras) {
                    val info = Camera.CameraInfo()
                    Camera.getCameraInfo(index, info)
                    if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        break
                    }
                    index++
                }
            }
            // With 2 cameras, explicit id 1 returns 1 and explicit id 3 returns -1. An automatic
            // search that found no back camera falls through and returns 0, the first camera.
            if (index < numberOfCameras) {
                return index
            }
            if (explicitRequest) {
                return -1
            }
            return 0
        }

        @JvmStatic
        fun RewardItem.timerTypeLabel(): String? {
            val useLater = this.useLater
            val timer = this.timer
            val isUseLater = useLater == true && timer != null
            val isNoTimer = useLater != null && !useLater && timer == null
            if (isUseLater) {
                return "use_later (type 2)"
            }
            if (isNoTimer) {
                return "no_timer (type 3)"
            }
            return null
        }

        @JvmStatic
        fun PermissionResult.needsRationale(): Boolean = when (this) {
            PermissionResult.Allowed -> false
            is PermissionResult.Refused -> showRationale
        }

        @JvmStatic
        fun launchTraced(tracer: WorkOperation, label: String, executor: Executor, block: () -> Unit): WorkOperation {
            val state = MutableLiveData(WorkOperation.DEFAULT)
            val future = u1.w(TracedOperationTask(executor, tracer, label, block, state))
            return WorkOperation(state, future)
        }

        @JvmStatic
        fun resolveAttribute(context: Context, attr: Int): TypedValue? {
            val value = TypedValue()
            if (context.theme.resolveAttribute(attr, value, true)) {
                return value
            }
            return null
        }

        @JvmStatic
        fun resolveBoolean(context: Context, attr: Int, defaultValue: Boolean): Boolean {
            val value = resolveAttribute(context, attr)
            // Only a boolean-typed value counts; any nonzero data is true. A missing attribute, or
            // one set to another type such as an integer, yields defaultValue.
            if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) {
                return value.data != 0
            }
            return defaultValue
        }

        @JvmStatic
        fun resolveOrThrow(context: Context, attr: Int, componentName: String): TypedValue {
            // When the theme lacks the attribute, the message names the component and the
            // attribute's resource name. getResourceName itself throws Resources.NotFoundException
            // for an id the resources do not know.
            return resolveAttribute(context, attr)
                ?: throw IllegalArgumentException(
                    String.format(
                        "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                        componentName,
                        context.resources.getResourceName(attr),
                    ),
                )
        }

        /** Runs [block] in the caller's thread and completes [job] with its result unless it suspends. */
        @JvmStatic
        fun runUndispatched(job: ScopedJob, receiver: ScopedJob, block: (ScopedJob, ScopedJob) -> Any?): Any? {
            // The block gets receiver first and job second, the reverse of this function's
            // parameter order. A thrown exception is captured as FailedResult(e, false) and does
            // not escape here.
            val result: Any? = try {
                block.invoke(receiver, job)
            } catch (e: Throwable) {
                FailedResult(e, false)
            }
            // If the block suspended, the job is not touched; completion is left to whatever
            // resumes the block.
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            // Completion goes through completeOnce, and the returned state, not the raw result,
            // decides the outcome. WAITING_CHILDREN reports suspension because the job still has
            // children to wait for.
            val state = job.completeOnce(result)
            if (state === JobStateValues.WAITING_CHILDREN) {
                return COROUTINE_SUSPENDED
            }
            // The post-completion hook runs before the failure is rethrown, so it runs on both the
            // failing and the succeeding path.
            job.afterUndispatchedCompletion()
            if (state is FailedResult) {
                throw state.cause
            }
            return JobStateValues.unbox(state)
        }
    }
}
