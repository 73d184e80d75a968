/*
 * Collects unrelated static helpers: composable screens and dialogs, emoji font provider lookup,
 * paged redemption loading, range orientation, string interleaving, subtitle cue emission and
 * autofill ViewStructure filling. Each composable takes a Composer and a `changed` bitmask and
 * builds its own `dirty` mask from per-parameter checks. It keeps callbacks and state in slots
 * read by I(), and builds a new value only when I() returns the R.k_2.a marker or the relevant
 * parameter bits change. Each composable ends by storing a restart object in `d` of whatever s()
 * returns. messageDialog delegates to messageDialogContent, and emitCues calls emitCueGroup once
 * per time index.
 */
package app.ui.util2

import B9.n_2
import H0.i
import H0.t_2
import Jf.d_2
import M1.r_2
import androidx.compose.runtime.MutableState
import R.b_2
import R.d0_2
import androidx.compose.runtime.Composer
import R.p_2
import S0.j
import X0.s_2
import actions.MessageDialogActions
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.os.Build
import android.util.Log
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import androidx.collection.G_2
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.p2_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.O
import buttons.DialogButton
import com.galrifen.android.redemption.domain.usecase.RedemptionUseCase
import com.galrifen.android.redemption.domain.usecase.RedemptionUseCaseImpl
import com.galrifen.android.stationmap.presentation.landing.LandingCallbacks
import common.ModifierContentRestart
import components.AppDialogs
import dialog.MessageDialogRestart
import dialog.MessageDialogSingletons
import dialog.MessageDialogState
import events.ViewModelEvents
import image.ImageDialogRestart
import lambdas.ContentLambdas
import lambdas.StateCallbacks
import loader.ImageLoadEffect
import overlay.OverlayContent
import params.ViewModelParameters
import refresh.RefreshScreenRestart
import screens.ScreenCallbacks
import screens.ScreenContent
import screens.ScreenRestart
import shared.Outlines
import sheet.Sheets
import strings.StringOutlines
import theme.AppTextStyles
import viewmodel.RefreshViewModel
import app.ui.util3.m_2
import zoom.ZoomContent
import java.util.Collections

object UiUtils {

    /**
     * Shows the message from state.messageRes with a single button whose label comes from a fixed
     * resource. Pressing the button calls the remembered MessageDialogActions(state, 3).
     * messageDialog calls this with changed = 6, binary 110, so bit 0 is clear and the low two
     * bits equal 2.
     */
    @JvmStatic
    fun messageDialogContent(state: MessageDialogState, composer: Composer, changed: Int) {
        val composerImpl = composer as p_2
        composerImpl.W(638935742)
        // y() is consulted only when the low two bits of changed equal 2; with 6 this holds, and
        // every other combination goes straight to the else branch.
        if ((changed and 3) == 2 && composerImpl.y()) {
            composerImpl.O()
        } else {
            composerImpl.Q()
            // This runs only when bit 0 of changed is set, which never happens for the 6 passed by
            // messageDialog.
            if ((changed and 1) != 0 && !composerImpl.x()) {
                composerImpl.O()
            }
            composerImpl.r()
            val message = d_2.z(composerImpl, state.messageRes)
            val buttonText = d_2.z(composerImpl, 2131886449)
            composerImpl.U(5004770)
            var onDismiss = composerImpl.I()
            // The callback is built only when the slot holds the marker, and state is never
            // compared, so the stored callback keeps the state instance it was first built with.
            if (onDismiss === R.k_2.a) {
                onDismiss = MessageDialogActions(state, 3)
                composerImpl.f0(onDismiss)
            }
            val button: DialogButton = Outlines.dialogButton(composerImpl, false, onDismiss as Function0<Any?>)
            AppDialogs.dialog(
                message, null, null, buttonText, null, false, null, null, MessageDialogSingletons.content, null,
                null, button, null, null, composerImpl, 100859904, 64, 14038
            )
        }
        // When s() returns null nothing is stored. The trailing 1 differs from the 0 that
        // messageDialog passes to the same restart type.
        composerImpl.s()?.d = MessageDialogRestart(state, changed, 1)
    }

    /**
     * Renders a screen with a title, a navigation icon and an action icon around content built
     * from text, selected and a remembered nullable state. A bottom sheet is added when
     * showOverlay is true. All four callbacks route into onAction.
     */
    @JvmStatic
    fun detailScreen(text: String, selected: Boolean, showOverlay: Boolean, onAction: Function1<Any?, Any?>, composer: Composer, changed: Int) {
        val composerImpl = composer as p_2
        composerImpl.W(-561358855)
        // Each parameter adds a higher code when its check returns true and a lower code
        // otherwise: text 4/2, selected 32/16, showOverlay 256/128, onAction 2048/1024. For
        // example, all checks false gives 2+16+128+1024 = 1170.
        val dirty = changed or (if (composerImpl.h(text)) 4 else 2) or (if (composerImpl.i(selected)) 32 else 16) or
            (if (composerImpl.i(showOverlay)) 256 else 128) or (if (composerImpl.j(onAction)) 2048 else 1024)
        // 0x493 is 1171, which is bit 0 plus the four lower codes, so the y() check happens only
        // when bit 0 of changed is clear and every parameter contributed its lower code.
        if ((dirty and 0x493) == 1170 && composerImpl.y()) {
            composerImpl.O()
        } else {
            val empty = R.k_2.a
            composerImpl.U(1849434622)
            var state = composerImpl.I()
            if (state === empty) {
                // The content state is created once, starting at null, and is never rebuilt when
                // parameters change. The back, navigation and content parts share this same
                // instance.
                state = b_2.u(null)
                composerImpl.f0(state)
            }
            val contentState = state as MutableState
            composerImpl.q(false)
            composerImpl.U(-1633490746)
            // Bits of the callback parameter in the changed mask
            val actionBits = dirty and 0x1c00
            var onBack = composerImpl.I()
            // actionBits equals 2048 only when j(onAction) returned true and changed adds no other
            // bit inside 0x1c00; every onAction-based callback below uses this same test.
            if (actionBits == 2048 || onBack === empty) {
                // Uses the same contentState and onAction as the navigation callback, but tag 6
                // instead of 7, so they are separate objects.
                onBack = StateCallbacks(contentState, onAction, 6)
                composerImpl.f0(onBack)
            }
            val backAction = onBack as Function0<Any?>
            composerImpl.q(false)
            Lf.a_2.a(false, backAction, composerImpl, 0, 1)
            val title = d_2.z(composerImpl, 2131886781)
            val navigationIcon = Jf.b_2.s(2131231120, 0, composerImpl)
            val actionIcon = Jf.b_2.s(2131231126, 0, composerImpl)
            composerImpl.U(-1633490746)
            var onNavigation = composerImpl.I()
            if (actionBits == 2048 || onNavigation === empty) {
                onNavigation = StateCallbacks(contentState, onAction, 7)
                composerImpl.f0(onNavigation)
            }
            val navigationAction = onNavigation as Function0<Any?>
            composerImpl.q(false)
            composerImpl.U(5004770)
            var onIconAction = composerImpl.I()
            if (actionBits == 2048 || onIconAction === empty) {
                onIconAction = ScreenCallbacks(onAction, 12)
                composerImpl.f0(onIconAction)
            }
            val iconAction = onIconAction as Function0<Any?>
            composerImpl.q(false)
            // The content captures selected, text and the shared contentState, so the body reads
            // the same state that the two StateCallbacks receive.
            val content = Z.k_2.d(-2075179014, ScreenContent(selected, text, contentState, 2), composerImpl)
            Jf.e_2.d(
                null, title, false, true, 0, navigationIcon, 0.0f, 0.0f, navigationAction, actionIcon, null, 0.0f,
                0.0f, null, 0.0f, false, false, iconAction, null, 0L, 0.0f, null, null, content, composerImpl, 24576,
                0, 24576, 16513453
            )
            // The sheet and its dismiss callback are created only while showOverlay is true.
            // OverlayContent is constructed anew on every pass through this branch.
            if (showOverlay) {
                val overlayContent = OverlayContent()
                composerImpl.U(5004770)
                var onDismiss = composerImpl.I()
                if (actionBits == 2048 || onDismiss === empty) {
                    onDismiss = ScreenCallbacks(onAction, 13)
                    composerImpl.f0(onDismiss)
                }
                val dismissAction = onDismiss as Function0<Any?>
                composerImpl.q(false)
                Sheets.bottomSheet(null, false, overlayContent, null, 0, 0, 0, false, false, dismissAction, composerImpl, 512, 507)
            }
        }
        // The restart captures the caller's original changed, not dirty, together with all four
        // parameters.
        composerImpl.s()?.d = ScreenRestart(changed, 2, onAction, text, selected, showOverlay)
    }

    /**
     * The dialog body is shown only while state.visible holds true; otherwise the function only
     * records its restart.
     */
    @JvmStatic
    fun messageDialog(state: MessageDialogState, composer: Composer, changed: Int) {
        val composerImpl = composer as p_2
        composerImpl.W(-1604553779)
        if ((changed and 3) == 2 && composerImpl.y()) {
            composerImpl.O()
        } else if (state.visible.value) {
            messageDialogContent(state, composerImpl, 6)
        }
        composerImpl.s()?.d = MessageDialogRestart(state, changed, 0)
    }

    @JvmStatic
    fun refreshScreen(id: String, composer: Composer, changed: Int) {
        val composerImpl = composer as p_2
        composerImpl.W(1096388271)
        // The id check adds 4 or 2 only when bits 1 and 2 of changed are both clear; otherwise
        // changed is used as it is.
        val dirty = if ((changed and 6) == 0) {
            (if (composerImpl.h(id)) 4 else 2) or changed
        } else {
            changed
        }
        if ((dirty and 3) == 2 && composerImpl.y()) {
            composerImpl.O()
        } else {
            composerImpl.U(5004770)
            // Masking with 0xe keeps the id bits: 4 means h(id) returned true, while 2 or a preset
            // 6 leave the parameters in place.
            val idChanged = (dirty and 0xe) == 4
            var parameters = composerImpl.I()
            val empty = R.k_2.a
            if (idChanged || parameters === empty) {
                parameters = ViewModelParameters(id, 10)
                composerImpl.f0(parameters)
            }
            val parametersDefinition = parameters as Function0<Any?>
            // A missing owner is a hard failure: the function throws IllegalStateException instead
            // of rendering without a view model.
            val owner = Outlines.viewModelStoreOwner(composerImpl, false, -1614864554, composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = Nf.d_2.x(owner, composerImpl)
            val scope = Gh.b_2.a(composerImpl)
            // The view model is looked up by class in the owner's store, and the id-bearing
            // parameters go along as the last argument. composerImpl.q(false) follows, closing the
            // U(5004770) opened above.
            val resolved = Gf.a_2.y(RefreshViewModel::class, owner.viewModelStore, extras, null, scope, parametersDefinition)
            composerImpl.q(false)
            val viewModel = resolved as RefreshViewModel
            composerImpl.U(5004770)
            val viewModelChanged = composerImpl.j(viewModel)
            var onEvent = composerImpl.I()
            // The event handler is rebuilt whenever j(viewModel) reports a different instance, so
            // it never points at a stale view model.
            if (viewModelChanged || onEvent === empty) {
                onEvent = ViewModelEvents(viewModel, 20)
                composerImpl.f0(onEvent)
            }
            val eventHandler = onEvent as Function1<Any?, Any?>
            composerImpl.q(false)
            val currentHandler = Jf.b_2.v(eventHandler, composerImpl)
            // While loading is true only Jf.g_2.e is shown. Otherwise the content is shown with
            // the refreshing flag and the refresh and retry callbacks. Each branch opens U with
            // its own key and ends with q(false).
            if (viewModel.loading.value) {
                composerImpl.U(-723024012)
                Jf.g_2.e(0L, composerImpl, 0, 1)
                composerImpl.q(false)
            } else {
                composerImpl.U(-722970227)
                val refreshing = viewModel.refreshing.value
                composerImpl.U(5004770)
                val handlerChanged = composerImpl.h(currentHandler)
                var onRefresh = composerImpl.I()
                if (handlerChanged || onRefresh === empty) {
                    // Refresh (tag 10) and retry (tag 11) both wrap currentHandler, not
                    // eventHandler, and each is rebuilt on its own change check.
                    onRefresh = ScreenCallbacks(currentHandler, 10)
                    composerImpl.f0(onRefresh)
                }
                val refreshAction = onRefresh as Function0<Any?>
                val handlerChangedAgain = net.bytebuddy.asm.a_2.A(composerImpl, false, 5004770, currentHandler)
                var onRetry = composerImpl.I()
                if (handlerChangedAgain || onRetry === empty) {
                    onRetry = ScreenCallbacks(currentHandler, 11)
                    composerImpl.f0(onRetry)
                }
                val retryAction = onRetry as Function0<Any?>
                composerImpl.q(false)
                Jf.f_2.k(
                    refreshing, null, refreshAction, retryAction, null,
                    Z.k_2.d(971931434, ContentLambdas(15, viewModel, currentHandler), composerImpl), composerImpl,
                    196608, 18
                )
                composerImpl.q(false)
            }
        }
        // The restart gets the original changed and id, not the computed dirty.
        composerImpl.s()?.d = RefreshScreenRestart(id, changed, 2)
    }

    /**
     * Builds one annotated text: the prefix, a newline, the highlighted part in the emphasized
     * style with a resource colour, a space, and the suffix. It is rendered in the regular style
     * with another resource colour.
     */
    @JvmStatic
    fun noticeText(modifier: e0.p_2, composer: Composer, changed: Int) {
        val composerImpl = composer as p_2
        composerImpl.W(-2055100097)
        if ((changed and 3) == 2 && composerImpl.y()) {
            composerImpl.O()
        } else {
            val prefix = d_2.z(composerImpl, 2131886936)
            val highlighted = d_2.z(composerImpl, 2131886937)
            val suffix = d_2.z(composerImpl, 2131886938)
            composerImpl.U(733775560)
            val builder = androidx.compose.ui.text.e_2()
            builder.d(prefix)
            builder.append('\n')
            composerImpl.U(1571037426)
            val highlightStyle = AppTextStyles.emphasized
            composerImpl.q(false)
            // The emphasized style is copied with a colour from Jf.a_2.l. The index returned by i
            // is kept so the same style can be passed to f after the highlighted text.
            val styleIndex = builder.i(O.a(highlightStyle.a, Jf.a_2.l(composerImpl, 2131099792), 65534))
            try {
                builder.d(highlighted)
            } finally {
                // f runs in finally, so it is called even if appending the highlighted text
                // throws, and the later space and suffix never receive that style.
                builder.f(styleIndex)
            }
            builder.d(" ")
            builder.d(suffix)
            val annotated = builder.j()
            composerImpl.q(false)
            composerImpl.U(55186696)
            val textStyle = AppTextStyles.regular
            composerImpl.q(false)
            p2_2.c(
                annotated, modifier, Jf.a_2.l(composerImpl, 2131099717), 0L, 0L, j(3), 0L, 0, false, 0, 0, null,
                null, textStyle, composerImpl, 48, 0, 130552
            )
        }
        composerImpl.s()?.d = ModifierContentRestart(modifier, changed, 8)
    }

    /**
     * Shows an image from source in a dialog. Loading is done by a remembered effect that fills
     * loadedImage and uses a remembered scale. Bit 1 of defaults replaces source with an empty
     * string, and bit 2 replaces onClose with a remembered LandingCallbacks(12).
     */
    @JvmStatic
    fun imageDialog(source: String, onClose: Function0<Any?>, composer: Composer, changed: Int, defaults: Int) {
        var currentSource = source
        var closeAction = onClose
        val composerImpl = composer as p_2
        composerImpl.W(1770665092)
        val sourceDefault = defaults and 1
        // A defaulted source contributes 6; otherwise h(source) gives 4 or 2. Close contributes
        // 0x30 when defaulted, or else 32/16 from j(onClose).
        val sourceDirty = if (sourceDefault != 0) {
            changed or 6
        } else {
            (if (composerImpl.h(currentSource)) 4 else 2) or changed
        }
        val closeDefault = defaults and 2
        val dirty = if (closeDefault != 0) {
            sourceDirty or 0x30
        } else {
            sourceDirty or (if (composerImpl.j(closeAction)) 32 else 16)
        }
        // 0x13 keeps bit 0, bit 1 and bit 4. The result is 18 only when the source code lacks bit
        // 2 of 4 (2 or 6) and close gave 16 or 0x30; for example, both unchanged gives 2|16 = 18.
        if ((dirty and 0x13) == 18 && composerImpl.y()) {
            composerImpl.O()
        } else {
            if (sourceDefault != 0) {
                currentSource = ""
            }
            val resolvedSource = currentSource
            val empty = R.k_2.a
            if (closeDefault != 0) {
                composerImpl.U(1849434622)
                var defaultClose = composerImpl.I()
                if (defaultClose === empty) {
                    defaultClose = LandingCallbacks(12)
                    composerImpl.f0(defaultClose)
                }
                closeAction = defaultClose as Function0<Any?>
                composerImpl.q(false)
            }
            val context = composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context
            composerImpl.U(5004770)
            val sourceBits = dirty and 0xe
            var imageState = composerImpl.I()
            // A new empty image state is created whenever the source bits equal 4, so a changed
            // source drops the previously loaded image.
            if (sourceBits == 4 || imageState === empty) {
                imageState = b_2.u(null)
                composerImpl.f0(imageState)
            }
            val loadedImage = imageState as MutableState
            var scale = Outlines.nextRemembered(1849434622, composerImpl, false)
            if (scale === empty) {
                // The scale state is created once with this starting value and survives source
                // changes.
                scale = d0_2(0.6553398f)
                composerImpl.f0(scale)
            }
            val scaleState = scale as d0_2
            composerImpl.q(false)
            composerImpl.U(-1224400529)
            // The load effect is rebuilt when the source bits equal 4, or when h(loadedImage) or
            // j(context) returns true. Any of these makes a new ImageLoadEffect bound to the
            // current context and source.
            val effectChanged = (sourceBits == 4) or (composerImpl.h(loadedImage) or composerImpl.j(context))
            var effect = composerImpl.I()
            if (effectChanged || effect === empty) {
                val loadEffect = ImageLoadEffect(context, resolvedSource, loadedImage, scaleState, null)
                composerImpl.f0(loadEffect)
                effect = loadEffect
            }
            val effectBlock = effect as Function2<Any?, Any?, Any?>
            composerImpl.q(false)
            b_2.f(effectBlock, composerImpl, resolvedSource)
            composerImpl.U(1849434622)
            // The dialog's own dismiss callback is always this remembered LandingCallbacks(12).
            // The caller's closeAction reaches only the zoom content.
            var onDismiss = composerImpl.I()
            if (onDismiss === empty) {
                onDismiss = LandingCallbacks(12)
                composerImpl.f0(onDismiss)
            }
            val dismissAction = onDismiss as Function0<Any?>
            composerImpl.q(false)
            Nf.h_2.h(
                dismissAction, s_2(false, false, true),
                Z.k_2.d(2030916123, ZoomContent(scaleState, closeAction, loadedImage, 5), composerImpl), composerImpl,
                438, 0
            )
            currentSource = resolvedSource
        }
        // The restart receives the resolved source and close action together with the original
        // changed and defaults.
        composerImpl.s()?.d = ImageDialogRestart(currentSource, closeAction, changed, defaults)
    }

    /**
     * Looks for a system-installed provider that answers the emoji font intent and builds a font
     * request from its authority, package name and signing certificates. The result is wrapped in
     * an M1.s_2 config, or null when there is no usable provider.
     */
    @JvmStatic
    fun createEmojiConfig(context: Context): M1.s_2? {
        // API 28 and later use M1.c_2 to read package signatures; older versions use Bb.j. Both
        // are built with the argument 5.
        val helper: Bb.j = if (Build.VERSION.SDK_INT >= 28) M1.c_2(5) else Bb.j(5)
        val packageManager = context.packageManager
        Nf.g_2.p(packageManager, "Package manager required to locate emoji font provider")
        val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
        // First provider that belongs to a system app
        var providerInfo: ProviderInfo? = null
        for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
            val info = resolveInfo.providerInfo ?: continue
            val applicationInfo = info.applicationInfo
            // Flag bit 1 of applicationInfo is ApplicationInfo.FLAG_SYSTEM, so providers from
            // user-installed packages are skipped. Entries without providerInfo or applicationInfo
            // are skipped too.
            if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                providerInfo = info
                break
            }
        }
        val fontRequest: w1.c_2? = if (providerInfo != null) {
            try {
                val authority = providerInfo.authority
                val packageName = providerInfo.packageName
                val signatures = helper.b(packageManager, packageName)
                val certificates = ArrayList<ByteArray>()
                for (signature in signatures) {
                    certificates.add(signature.toByteArray())
                }
                // All of the provider's signatures become one certificate set inside a
                // single-element list.
                val certificateSets = Collections.singletonList(certificates)
                w1.c_2(authority, packageName, "emojicompat-emoji-font", certificateSets)
            } catch (e: PackageManager.NameNotFoundException) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                null
            }
        } else {
            null
        }
        return if (fontRequest != null) M1.s_2(r_2(context, fontRequest)) else null
    }

    /**
     * Bit 1 of mask drops the given page and passes null; bit 2 requests a page size of 16,
     * otherwise null. For example, mask 3 gives (null, 16) and mask 0 gives (page, null). useCase
     * must be a RedemptionUseCaseImpl, or the cast throws ClassCastException.
     */
    @JvmStatic
    suspend fun loadRedemptions(useCase: RedemptionUseCase, page: Int?, mask: Int): Any? {
        val requestedPage = if ((mask and 1) != 0) null else page
        val pageSize: Int? = if ((mask and 2) != 0) 16 else null
        return (useCase as RedemptionUseCaseImpl).execute(requestedPage, pageSize)
    }

    /**
     * Vertical takes fields c and d of range, Horizontal takes a and b. When isTransposed is true
     * the pair is swapped, so (c, d) becomes (d, c).
     */
    @JvmStatic
    fun toOrientedRange(orientation: Orientation, range: ti.a_2, isTransposed: Boolean): ti.c_2 {
        val untransformedRange = when (orientation) {
            Orientation.Vertical -> ti.c_2(range.c, range.d)
            Orientation.Horizontal -> ti.c_2(range.a, range.b)
        }
        return if (isTransposed) ti.c_2(untransformedRange.b, untransformedRange.a) else untransformedRange
    }

    /**
     * Alternates characters, starting with first. For example, "ace" and "bd" give "abcde", and
     * two empty strings give "".
     */
    @JvmStatic
    fun interleave(first: String, other: String): String {
        val lengthDifference = first.length - other.length
        // first may be equal in length to other or one character longer. Any other difference
        // throws IllegalArgumentException before anything is built.
        require(lengthDifference in 0..1) { "Invalid input received" }
        val bufferLength = first.length + other.length
        val sb = StringBuilder(bufferLength)
        for (i in first.indices) {
            sb.append(first[i])
            if (other.length > i) sb.append(other[i])
        }
        return sb.toString()
    }

    /**
     * Emits the cues found at the time c(index) as one group that lasts until c(index + 1).
     * Non-empty cues at the last index have no following time, so the function throws
     * IllegalStateException there.
     */
    @JvmStatic
    fun emitCueGroup(subtitle: S2.d_2, index: Int, output: d2.d_2) {
        val startTime = subtitle.c(index)
        val cues = subtitle.f(startTime)
        if (!cues.isEmpty()) {
            if (index == subtitle.h() - 1) {
                throw IllegalStateException()
            }
            // For example, c(3) = 1000 and c(4) = 2500 give a duration of 1500. A duration of zero
            // or less emits nothing.
            val duration = subtitle.c(index + 1) - subtitle.c(index)
            if (duration > 0L) {
                output.accept(S2.a_2(cues, startTime, duration))
            }
        }
    }

    /**
     * Copies one semantics node into an autofill ViewStructure. The first walk over the node's own
     * properties records flags, text, type and role, and sets focus, click, long-click and
     * focusable directly. A second walk over the merged configuration handles enabled state and
     * display text. The recorded values then decide the autofill type, checkable state, password
     * handling, visibility, text, class name and text-field details.
     */
    @JvmStatic
    fun populateAutofillStructure(
        structure: ViewStructure,
        node: androidx.compose.ui.node.F_2,
        id: AutofillId,
        packageName: String?,
        autofill: I0.a_2
    ) {
        val contentDescriptionKey: t_2 = H0.q.a
        val firstActionKey: t_2 = i.a
        val config = node.x()
        // Defaults to 1, which is View.AUTOFILL_TYPE_TEXT. It becomes 2,
        // View.AUTOFILL_TYPE_TOGGLE, or null further down.
        var autofillType: Number? = 1
        var contentDataType: f0.c_2? = null
        var isTextField = false
        var toggleState: ToggleableState? = null
        var contentType: f0.l_2? = null
        var selected: Boolean? = null
        var role: H0.g_2? = null
        var isPassword = false
        var maxTextLength: Int? = null
        var editableText: androidx.compose.ui.text.h_2? = null
        val properties = config?.b
        if (properties != null) {
            val keys = properties.b
            val values = properties.c
            val metadata = properties.a
            // Each metadata long holds eight one-byte slots. The last entry is not walked as its
            // own group, so lastGroup is size minus 2, and a map with fewer than two entries is
            // skipped entirely.
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var slots = metadata[group]
                    // Skip groups in which no slot is occupied
                    if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // This evaluates to 8 for every group before lastGroup and to 7 for
                        // lastGroup itself; for example, with lastGroup = 2, groups 0 and 1 read 8
                        // slots and group 2 reads 7.
                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            // A slot byte below 128 has its high bit clear and holds an entry,
                            // found at keys and values index group * 8 + slot.
                            if ((slots and 0xffL) < 128L) {
                                val index = (group shl 3) + slot
                                val key = keys[index] as t_2
                                val value = values[index]
                                if (key == H0.q.q) {
                                    contentDataType = value as f0.c_2
                                } else if (key == H0.q.a) {
                                    // Only the first element of the description list, as picked by
                                    // m_2.V, is used; a null result leaves the description unset.
                                    val description = m_2.V(value as List<String>) as String?
                                    if (description != null) {
                                        structure.setContentDescription(description)
                                    }
                                } else if (key == H0.q.p) {
                                    contentType = value as f0.l_2
                                } else if (key == H0.q.D) {
                                    editableText = value as androidx.compose.ui.text.h_2
                                } else if (key == H0.q.k) {
                                    structure.setFocused(value as Boolean)
                                } else if (key == H0.q.M) {
                                    maxTextLength = value as Int
                                } else if (key == H0.q.I) {
                                    // The mere presence of this key marks the node as a password,
                                    // whatever its value is.
                                    isPassword = true
                                } else if (key == H0.q.w) {
                                    role = value as H0.g_2
                                } else if (key == H0.q.G) {
                                    selected = value as Boolean
                                } else if (key == H0.q.H) {
                                    toggleState = value as ToggleableState
                                } else if (key == i.b) {
                                    structure.setClickable(true)
                                } else if (key == i.c) {
                                    structure.setLongClickable(true)
                                } else if (key == i.v) {
                                    structure.setFocusable(true)
                                } else if (key == i.j) {
                                    isTextField = true
                                }
                            }
                            // The next slot's byte is moved into the low eight bits.
                            slots = slots shr 8
                        }
                        // A short count means lastGroup was just read, so the walk ends.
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
        // Merge the configurations of descendants that don't merge on their own
        var mergedConfig = node.x()
        // Merging happens only when the d flag is set and e is clear. The merge works on a copy
        // from c(), so the node's own configuration is not changed. Children whose d is set are
        // left out, and only children whose e is clear have their own children pushed.
        if (mergedConfig != null && mergedConfig.d && !mergedConfig.e) {
            val copy = mergedConfig.c()
            mergedConfig = copy
            val stack = G_2((node.o() as T.b_2).b.d)
            stack.b(node.o())
            while (stack.h()) {
                val child = stack.j(stack.b - 1) as androidx.compose.ui.node.F_2
                val childConfig = child.x()
                if (childConfig != null && !childConfig.d) {
                    copy.g(childConfig)
                    if (!childConfig.e) {
                        stack.b(child.o())
                    }
                }
            }
        }
        var textList: List<*>? = null
        val mergedProperties = mergedConfig?.b
        // This walk uses the merged configuration, so descendants' values can disable the
        // structure or supply the display text.
        if (mergedProperties != null) {
            val keys = mergedProperties.b
            val values = mergedProperties.c
            val metadata = mergedProperties.a
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var slots = metadata[group]
                    if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            if ((slots and 0xffL) < 128L) {
                                val index = (group shl 3) + slot
                                val key = keys[index] as t_2
                                val value = values[index]
                                if (key == H0.q.i) {
                                    structure.setEnabled(false)
                                } else if (key == H0.q.z) {
                                    textList = value as List<*>
                                }
                            }
                            slots = slots shr 8
                        }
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
        var semanticsId: Int? = node.c
        // A node whose u() is null gets the id -1 even when its c value is set.
        if (node.u() == null) {
            semanticsId = null
        }
        val viewId = semanticsId ?: -1
        structure.setAutofillId(id, viewId)
        structure.setId(viewId, packageName, null, null)
        // Nodes that are neither text fields nor carry the content data key become toggles when
        // they have a toggle state, and otherwise get no autofill type.
        if (contentDataType == null && !isTextField) {
            autofillType = if (toggleState != null) 2 else null
        }
        if (autofillType != null) {
            structure.setAutofillType(autofillType.toInt())
        }
        if (contentType != null) {
            val hints = Xd.b_2.r(contentType)
            if (hints != null) {
                structure.setAutofillHints(hints)
            }
        }
        autofill.a.B(node.c, n_2(structure, 3))
        if (selected != null) {
            structure.setSelected(selected)
        }
        // A toggle state always wins, and it is checked only when it equals On. selected alone
        // makes the node checkable only when the role is absent or its a value is not 4.
        if (toggleState != null) {
            structure.setCheckable(true)
            structure.setChecked(toggleState == ToggleableState.On)
        } else if (selected != null && (role == null || role.a != 4)) {
            structure.setCheckable(true)
            structure.setChecked(selected)
        }
        val passwordHint = Xd.b_2.r(f0.k_2.b)!!.first()
        val contentHints = if (contentType != null) Xd.b_2.r(contentType) else null
        val hasPasswordHint = contentHints != null && wg.l_2.y(contentHints, passwordHint)
        // Password handling applies when the password key was present or the content type's hints
        // include the first hint derived from f0.k_2.b.
        val password = isPassword || hasPasswordHint
        if (password) {
            com.huawei.hms.framework.common.b_2.y(structure)
        }
        // 0 is visible, 4 is invisible
        structure.setVisibility(if (!node.G.c.X0()) 0 else 4)
        // The merged text items are combined one by one with a '\n' separator, and the node is
        // reported as a TextView.
        if (textList != null) {
            val size = textList.size
            var text = ""
            for (index in 0 until size) {
                val item = textList[index] as androidx.compose.ui.text.h_2
                text = StringOutlines.appendAndBuild(Outlines.builderOf(text), item.c, '\n')
            }
            structure.setText(text)
            structure.setClassName("android.widget.TextView")
        }
        // A role-based class name replaces the TextView name only for nodes whose o() collection
        // is empty.
        if ((node.o() as T.b_2).isEmpty() && role != null) {
            val className = A0.d0_2.C(role.a)
            if (className != null) {
                structure.setClassName(className)
            }
        }
        // This class name is set last, so text fields always report EditText whatever was set
        // above.
        if (isTextField) {
            structure.setClassName("android.widget.EditText")
            // setMaxTextLength exists only from API 28, so on older versions the recorded limit is
            // dropped.
            if (Build.VERSION.SDK_INT >= 28 && maxTextLength != null) {
                structure.setMaxTextLength(maxTextLength.toInt())
            }
            if (editableText != null) {
                structure.setAutofillValue(AutofillValue.forText(editableText.c))
            }
            if (password) {
                com.huawei.hms.framework.common.b_2.n(structure)
            }
        }
    }

    /**
     * Emits cue groups starting at options.a. If options.a falls inside a group, a partial group
     * is emitted first. When options.b is true, emission wraps around: groups before the start
     * follow, and then the part of the interrupted group before options.a.
     */
    @JvmStatic
    fun emitCues(subtitle: S2.d_2, options: S2.i, output: d2.d_2) {
        val startTime = options.a
        // -9223372036854775807 marks an unset time
        var firstIndex: Int
        if (startTime == -9223372036854775807L) {
            firstIndex = 0
        } else {
            // An index of -1 from a() becomes h(), past the last group. If the previous time
            // equals startTime exactly, the index moves back one so that group is emitted whole.
            firstIndex = subtitle.a(startTime)
            if (firstIndex == -1) {
                firstIndex = subtitle.h()
            }
            if (firstIndex > 0 && subtitle.c(firstIndex - 1) == startTime) {
                firstIndex--
            }
        }
        var emittedPartial = false
        // For example, startTime 1200 with c(1) = 1000 and c(2) = 2000 gives firstIndex 2, and
        // non-empty cues emit 1200..2000 with a duration of 800.
        if (startTime != -9223372036854775807L && firstIndex < subtitle.h()) {
            val cues = subtitle.f(startTime)
            val nextTime = subtitle.c(firstIndex)
            if (!cues.isEmpty()) {
                val start = options.a
                if (start < nextTime) {
                    output.accept(S2.a_2(cues, start, nextTime - start))
                    emittedPartial = true
                }
            }
        }
        for (index in firstIndex until subtitle.h()) {
            emitCueGroup(subtitle, index, output)
        }
        // In the same example, the wrap moves firstIndex back to 1 and emits group 0. It then
        // emits the cues at 1200, starting at 1000 with a duration of 200, covering the part of
        // the interrupted group before startTime.
        if (options.b) {
            if (emittedPartial) {
                firstIndex--
            }
            for (index in 0 until firstIndex) {
                emitCueGroup(subtitle, index, output)
            }
            if (emittedPartial) {
                output.accept(S2.a_2(subtitle.f(startTime), subtitle.c(firstIndex), startTime - subtitle.c(firstIndex)))
            }
        }
    }

    // Values are stored one above their ordinal; unknown ordinals fall back to the first value
    @JvmStatic
    fun valueForOrdinal(ordinal: Int): Int {
        // The table is searched in order, so ordinal 2 returns 3 and ordinal 5 returns 6.
        val values = intArrayOf(1, 2, 3, 4, 5, 6)
        for (index in 0 until 6) {
            val value = values[index]
            if (value - 1 == ordinal) {
                return value
            }
        }
        // Ordinal 0 also returns 1, so an unknown ordinal cannot be told apart from 0 by the
        // result.
        return 1
    }
}
