/*
 * Renders one of ten layouts, indices 0 to 8 plus a default, from two captured arguments whose
 * types depend on screenIndex. invoke takes the composer and an Int mask. Each branch first checks
 * the mask's low two bits and may return early, then casts primaryArg and secondaryArg to the
 * types it expects. Most branches build callbacks with one repeated pattern: open a group with U,
 * test a key with j or h, read a stored value with I, and build and store a new object with f0
 * only when the key changed or the stored value is the empty sentinel. Branches 3, 4, 5 and the
 * default emit layout nodes by hand, calling Y, then m or i0, then setting policy, locals, hash
 * and modifier in that order.
 */
package app.challenge4

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import A.D_2
import A.E_2
import A.V0_2
import A.X0_2
import A.j1_2
import A.v_2
import R.T_2
import androidx.compose.runtime.MutableState
import R.k0_2
import R.p_2
import android.view.Window
import androidx.compose.material3.a1_2
import androidx.compose.material3.p2_2
import androidx.compose.ui.layout.K_2
import androidx.compose.ui.text.W_2
import buttons.PlainButton
import callbacks.StateCallback
import com.galrifen.android.account.domain.faq.FaqAllEntity
import com.galrifen.android.account.domain.howto.HowToMenuEntity
import com.galrifen.android.mytree.shared.domain.model.MyTreeStatsProgress
import com.galrifen.android.stationmap.presentation.landing.DefaultStateFactory
import dialog.DialogAction
import dialog.DialogButtonContent
import effects.WindowEffect
import feature.InterestSelectionScreen
import feature.PromptScreen
import image.NetworkImage
import interest.InterestSetupViewModel
import interest.InterestViewModel
import java.util.WeakHashMap
import jobs.JobReference
import k0.r_2
import link.LinkButtonContent
import navigation.BackNavigationContent
import progress.ProgressStateFactory
import prompt.MethodReference
import prompt.PromptViewModel
import references.CallbackReference
import screen.StateScreen
import selection.ItemReference
import state.ActionState
import state.ClickHandler
import state.ScreenState
import stats.StatsContent
import system.WindowProvider
import theme.AppTypography
import title.EntityTitleContent
import tracking.TrackReference
import kotlin.Unit

/**
 * Composable content for several screens; [screenIndex] selects which one runs with the
 * captured [primaryArg] and [secondaryArg].
 */
class ScreenComposable(
    val screenIndex: Int,
    val primaryArg: Any?,
    val secondaryArg: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Every branch returns unit, including the early skips. first must be an androidx.compose.runtime.Composer and second a
     * Number, or these casts throw before any branch runs. Each branch then casts primaryArg and
     * secondaryArg to its own types, so an index paired with the wrong arguments fails with
     * ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Every branch except 0 and 2 casts this composer to p_2 outside its skip check. A
        // composer that is not a p_2 therefore gets past this cast and fails later, inside the
        // branch.
        val composer = first as androidx.compose.runtime.Composer
        // Only the low two bits are used, and only by each branch's skip check. For example, 6
        // gives 6 and 3 = 2, so y() is consulted, while 0, 1 or 3 never reach y().
        val extraBits = (second as Number).toInt()
        // Base modifier for every size, padding, aspect and click chain below, except in branch 8,
        // which starts from androidx.compose.ui.Modifier instead.
        val modifier: e0.m_2 = e0.m_2.b
        // Values read from I() are compared with this by identity. A match sends a branch down the
        // path that builds a new object and stores it with f0, just as a changed key does.
        val empty: T_2 = R.k_2.a
        val unit: Unit = Unit
        val secondary = secondaryArg
        val primary = primaryArg
        // Indices 0 to 8 have their own branches. Any other value, including negatives or 9, runs
        // the default dialog layout, which needs primary to be a Function1 and secondary a
        // Function2.
        when (screenIndex) {
            0 -> {
                val bits = extraBits
                // Skip when the composer reports that nothing changed
                if (bits and 3 == 2) {
                    val impl = composer as p_2
                    // When y() returns false, the branch falls through and renders even though the
                    // mask matched.
                    if (impl.y()) {
                        impl.O()
                        return unit
                    }
                }
                // secondary must be a ScreenStateHolder. Its uiState and optionState are read on
                // every run, and their values are cast to ScreenState and ScreenOption, so a value
                // of any other type throws here.
                val flows = secondary as ScreenStateHolder
                val tabA = flows.uiState.value as ScreenState
                val tabB = flows.optionState.value as ScreenOption
                // primary is cast to Function1 and passed first. flows.source is passed unchanged,
                // between the two state values.
                StateScreen.render(primary as Function1<Any?, Any?>, tabA, flows.source, tabB, composer, 0)
                return unit
            }

            1 -> {
                val bits = extraBits
                if (bits and 3 == 2) {
                    val impl = composer as p_2
                    if (impl.y()) {
                        impl.O()
                        return unit
                    }
                }
                // Here secondary is a MutableState holding a ScreenState, not a holder object as
                // in branch 0. Its value is read once, before any callback is built.
                val tab = (secondary as MutableState<*>).value as ScreenState
                val composerImpl = composer as p_2
                // This is the first of four groups keyed on the same view model. When j(state) is
                // true or I() returns the sentinel, a new reference to one PromptViewModel method
                // is built and stored with f0; otherwise the stored one is reused. Each group is
                // closed with q(false) before the next one opens.
                composerImpl.U(5004770)
                val state = primary as PromptViewModel
                var changed = composerImpl.j(state)
                var callback = composerImpl.I()
                if (changed || callback === empty) {
                    val ref = CallbackReference(0, state, PromptViewModel::class.java, "onBack", "onBack()V", 0, 27)
                    composerImpl.f0(ref)
                    callback = ref
                }
                val onBack = callback as Rg.e_2
                composerImpl.q(false)
                composerImpl.U(5004770)
                changed = composerImpl.j(state)
                callback = composerImpl.I()
                if (changed || callback === empty) {
                    val ref = CallbackReference(0, state, PromptViewModel::class.java, "onRetry", "onRetry()V", 0, 28)
                    composerImpl.f0(ref)
                    callback = ref
                }
                val onRetry = callback as Rg.e_2
                composerImpl.q(false)
                composerImpl.U(5004770)
                changed = composerImpl.j(state)
                callback = composerImpl.I()
                if (changed || callback === empty) {
                    val ref = CallbackReference(0, state, PromptViewModel::class.java, "onNavigate", "onNavigate()V", 0, 29)
                    composerImpl.f0(ref)
                    callback = ref
                }
                val onNavigate = callback as Rg.e_2
                composerImpl.q(false)
                composerImpl.U(5004770)
                changed = composerImpl.j(state)
                callback = composerImpl.I()
                if (changed || callback === empty) {
                    // onLogin uses MethodReference, while the other three use CallbackReference.
                    // All four are cast to Rg.e_2 and later to Function0, so each class must
                    // satisfy both casts.
                    val ref = MethodReference(0, state, PromptViewModel::class.java, "onLogin", "onLogin()V", 0, 0)
                    composerImpl.f0(ref)
                    callback = ref
                }
                val onLogin = callback as Rg.e_2
                composerImpl.q(false)
                // The callbacks are positional: onBack, onRetry, onNavigate, onLogin. Swapping any
                // two wires the screen to the wrong view-model method without any error.
                PromptScreen.render(tab, onBack as Function0<Any?>, onRetry as Function0<Any?>, onNavigate as Function0<Any?>, onLogin as Function0<Any?>, composerImpl, 0)
                return unit
            }

            2 -> {
                val bits = extraBits
                if (bits and 3 == 2) {
                    val impl = composer as p_2
                    if (impl.y()) {
                        impl.O()
                        return unit
                    }
                }
                // primary must be a FaqAllEntity and secondary a Function0. Branch 3 builds the
                // same two content classes from a HowToMenuEntity, with 22 and 9 in place of 20
                // and 8.
                val header = EntityTitleContent(primary as FaqAllEntity, 20)
                val content = BackNavigationContent(8, secondary as Function0<Any?>)
                // Header and content are each wrapped by Z.k_2.d with their own integer key.
                // Branch 3 makes the same call with different keys.
                androidx.compose.material3.g_2.a(Z.k_2.d(439036141, header, composer), null, Z.k_2.d(-1842085777, content, composer), null, 0.0f, null, null, composer, 390, 250)
                return unit
            }

            3 -> {
                val bits = extraBits
                if (bits and 3 == 2) {
                    val impl = composer as p_2
                    if (impl.y()) {
                        impl.O()
                        return unit
                    }
                }
                // Unlike branch 2, the same header-and-content call is placed inside a
                // hand-emitted layout node whose modifier fills the width.
                val fill = modifier.fillMaxWidth()
                val columnPolicy: E_2 = D_2.a(A.o_2.c, e0.c_2.n, composer, 0)
                val composerImpl = composer as p_2
                // P is captured before the node is opened. It is compared with I() after policy
                // and locals are set, and the hash step runs only when O is true or the two
                // differ.
                val pending = composerImpl.P
                val checkpoint: k0_2 = composerImpl.n()
                val resource = e0.a_2.c(composer, fill)
                val factory = androidx.compose.ui.node.j.b
                // Emit the layout node, then apply its policy, locals, hash and modifier
                composerImpl.Y()
                // O decides the path: when it is true, a node is created from factory via m;
                // otherwise i0() is called instead.
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.i0()
                }
                R.b_2.y(androidx.compose.ui.node.j.f, composer, columnPolicy)
                R.b_2.y(androidx.compose.ui.node.j.e, composer, checkpoint)
                val setHash = androidx.compose.ui.node.j.g
                if (composerImpl.O || composerImpl.I() != pending) {
                    net.bytebuddy.asm.a_2.w(pending, composerImpl, pending, setHash)
                }
                R.b_2.y(androidx.compose.ui.node.j.d, composer, resource)
                val header = EntityTitleContent(primary as HowToMenuEntity, 22)
                val content = BackNavigationContent(9, secondary as Function0<Any?>)
                androidx.compose.material3.g_2.a(Z.k_2.d(-1582822021, header, composer), null, Z.k_2.d(430540473, content, composer), null, 0.0f, null, null, composer, 390, 250)
                // This single q(true) pairs with the single Y() above. Adding another node here
                // needs its own pair.
                composerImpl.q(true)
                return unit
            }

            4 -> {
                val bits = extraBits
                if (bits and 3 == 2) {
                    val impl = composer as p_2
                    if (impl.y()) {
                        impl.O()
                        return unit
                    }
                }
                val ratio = 0.5045045f
                val aspect = androidx.compose.foundation.layout.a_2.d(modifier, ratio, false)
                // The outer and inner nodes share factory and the setPolicy, setLocals, setHash
                // and setModifier setters. Each node reads its own P and n() values just before
                // its own Y().
                val outerPolicy: K_2 = v_2.d(e0.c_2.f, false)
                val composerImpl = composer as p_2
                val pending = composerImpl.P
                val checkpoint: k0_2 = composerImpl.n()
                val resource = e0.a_2.c(composer, aspect)
                val factory = androidx.compose.ui.node.j.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.i0()
                }
                val setPolicy = androidx.compose.ui.node.j.f
                R.b_2.y(setPolicy, composer, outerPolicy)
                val setLocals = androidx.compose.ui.node.j.e
                R.b_2.y(setLocals, composer, checkpoint)
                val setHash = androidx.compose.ui.node.j.g
                if (composerImpl.O || composerImpl.I() != pending) {
                    net.bytebuddy.asm.a_2.w(pending, composerImpl, pending, setHash)
                }
                val setModifier = androidx.compose.ui.node.j.d
                R.b_2.y(setModifier, composer, resource)
                // The inner node fills the width. The image and the link button below are both
                // emitted before either q(true), so they sit inside this inner node.
                val fill = modifier.fillMaxWidth()
                val innerPolicy: K_2 = v_2.d(e0.c_2.d, false)
                val innerPending = composerImpl.P
                val innerLocals: k0_2 = composerImpl.n()
                val innerResource = e0.a_2.c(composer, fill)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.i0()
                }
                R.b_2.y(setPolicy, composer, innerPolicy)
                R.b_2.y(setLocals, composer, innerLocals)
                if (composerImpl.O || composerImpl.I() != innerPending) {
                    net.bytebuddy.asm.a_2.w(innerPending, composerImpl, innerPending, setHash)
                }
                R.b_2.y(setModifier, composer, innerResource)
                val imageModifier = modifier.fillMaxWidth()
                // secondary must be a MutableState whose value is a non-null String; a null value throws on
                // the cast.
                val imageUrl = (secondary as MutableState<*>).value as String
                NetworkImage.render(imageModifier, imageUrl, null, null, androidx.compose.ui.layout.j.d, null, null, 2131231307, null, false, false, composer, 196614, 0, 3804)
                val x = 24.0f
                val s = 0.0f
                // Padding for the link button is built from the base modifier, not from the inner
                // node's fill. Its values are 24dp twice and 0 twice.
                val padding = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, x, x, s, 9)
                composerImpl.U(5004770)
                val toggleState = primary as MutableState<*>
                // This key check uses h rather than j, as the MutableState keys in branch 8 also
                // do. StateCallback is rebuilt only when h(toggleState) is true or the stored
                // value is the sentinel.
                val changed = composerImpl.h(toggleState)
                var link = composerImpl.I()
                if (changed || link === empty) {
                    val ref = StateCallback(toggleState, 3)
                    composerImpl.f0(ref)
                    link = ref
                }
                // Unlike the callback groups in branches 1, 6 and 7, this group has no q(false)
                // before the call. composerImpl and false go to e2.a_2.j together with link, so
                // keep that call directly after the group.
                a1_2.g(e2.a_2.j(composerImpl, false, link as Function0<Any?>), padding, false, null, LinkButtonContent.label, composer, 196664, 28)
                // These two q(true) calls pair with the two Y() calls above, one for the inner
                // node and one for the outer node.
                composerImpl.q(true)
                composerImpl.q(true)
                return unit
            }

            5 -> {
                val bits = extraBits
                if (bits and 3 == 2) {
                    val impl = composer as p_2
                    if (impl.y()) {
                        impl.O()
                        return unit
                    }
                }
                // A null primary is allowed by the cast, but null is never an ActionState. In that
                // case the branch emits nothing and returns unit.
                val showsAction = (primary as ScreenState?) is ActionState
                if (showsAction) {
                    val insetsCache: WeakHashMap<*, *> = j1_2.v
                    val computedValue = A.e_2.g(A.d_2.e(composer).e, composer).a()
                    val bound = 36.0f
                    val w = 1.0f
                    val full = modifier.fillMaxWidth(w)
                    // The node takes the full width and has a 36dp minimum height, so it never
                    // measures shorter than 36dp even when the text is smaller.
                    val end = full.defaultMinSize(minHeight = bound.dp)
                    val alignment = e0.c_2.o
                    val columnPolicy: E_2 = D_2.a(A.o_2.e, alignment, composer, 54)
                    val composerImpl = composer as p_2
                    val pending = composerImpl.P
                    val checkpoint: k0_2 = composerImpl.n()
                    val resource = e0.a_2.c(composer, end)
                    val factory = androidx.compose.ui.node.j.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.i0()
                    }
                    R.b_2.y(androidx.compose.ui.node.j.f, composer, columnPolicy)
                    R.b_2.y(androidx.compose.ui.node.j.e, composer, checkpoint)
                    val setHash = androidx.compose.ui.node.j.g
                    if (composerImpl.O || composerImpl.I() != pending) {
                        net.bytebuddy.asm.a_2.w(pending, composerImpl, pending, setHash)
                    }
                    R.b_2.y(androidx.compose.ui.node.j.d, composer, resource)
                    // The click handler wraps secondary, which must be a Function0. It is applied
                    // to a fresh base modifier rather than to end, so it reaches the text below
                    // while end sizes the node.
                    val clickable = androidx.compose.foundation.a_2.e(modifier, false, null, ClickHandler(secondary as Function0<Any?>), 7)
                    val stringResource = Jf.d_2.z(composer, 2131886341)
                    composerImpl.U(558782982)
                    val button: W_2 = AppTypography.actionLabel
                    composerImpl.q(false)
                    p2_2.b(stringResource, clickable, Jf.a_2.l(composer, 2131099792), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, button, composer, 0, 0, 65528)
                    val dp = 12.0f
                    // The height is 12dp plus computedValue. For example, a computedValue of 24
                    // gives a 36dp spacer.
                    val spacer = modifier.height((dp + computedValue).dp)
                    // The spacer is emitted after the text and before q(true), so it sits inside
                    // the same node.
                    A.e_2.e(composer, spacer)
                    composerImpl.q(true)
                }
                return unit
            }

            6 -> {
                val bits = extraBits
                if (bits and 3 == 2) {
                    val impl = composer as p_2
                    if (impl.y()) {
                        impl.O()
                        return unit
                    }
                }
                // The list comes from a MutableState in secondary. loading and errorVisible are
                // read from the view model and cast to Boolean, so a null in either one throws.
                val list = (secondary as MutableState<*>).value as List<*>
                val state = primary as InterestViewModel
                val showLoading = state.loading.value as Boolean
                val errorFlag = state.errorVisible.value as Boolean
                val composerImpl = composer as p_2
                composerImpl.U(5004770)
                var changed = composerImpl.j(state)
                var callback = composerImpl.I()
                if (changed || callback === empty) {
                    val ref = MethodReference(0, state, InterestViewModel::class.java, "onDismissErrorDialog", "onDismissErrorDialog()V", 0, 16)
                    composerImpl.f0(ref)
                    callback = ref
                }
                val onDismissError = callback as Rg.e_2
                composerImpl.q(false)
                composerImpl.U(5004770)
                changed = composerImpl.j(state)
                callback = composerImpl.I()
                if (changed || callback === empty) {
                    // JobReference wraps a method that returns a Job, as its descriptor shows. Its
                    // value is cast straight to Function0, not first to Rg.e_2 as the
                    // Unit-returning references are.
                    val ref = JobReference(0, state, InterestViewModel::class.java, "onSelectInterestInfoComplete", "onSelectInterestInfoComplete()Lkotlinx/coroutines/Job;", 8, 5)
                    composerImpl.f0(ref)
                    callback = ref
                }
                val onSelectComplete = callback as Function0<Any?>
                composerImpl.q(false)
                composerImpl.U(5004770)
                changed = composerImpl.j(state)
                callback = composerImpl.I()
                if (changed || callback === empty) {
                    val ref = JobReference(0, state, InterestViewModel::class.java, "onSkipInterestFlow", "onSkipInterestFlow()Lkotlinx/coroutines/Job;", 8, 6)
                    composerImpl.f0(ref)
                    callback = ref
                }
                val onSkip = callback as Function0<Any?>
                composerImpl.q(false)
                composerImpl.U(5004770)
                changed = composerImpl.j(state)
                callback = composerImpl.I()
                if (changed || callback === empty) {
                    // ItemReference takes two arguments, matching the (ILjava/lang/String;)V
                    // descriptor, and is passed on as a Function2.
                    val ref = ItemReference(2, state, InterestViewModel::class.java, "onSelectInterestItem", "onSelectInterestItem(ILjava/lang/String;)V", 0, 7)
                    composerImpl.f0(ref)
                    callback = ref
                }
                val onSelectInterest = callback as Rg.e_2
                composerImpl.q(false)
                // No tracking callback is passed here; that slot gets null. The last flag is 128,
                // whereas branch 7 passes 0 along with a real callback.
                InterestSelectionScreen.render(list, showLoading, errorFlag, onDismissError as Function0<Any?>, onSelectComplete, onSkip, onSelectInterest as Function2<Any?, Any?, Any?>, null, composerImpl, 0, 128)
                return unit
            }

            7 -> {
                val bits = extraBits
                if (bits and 3 == 2) {
                    val impl = composer as p_2
                    if (impl.y()) {
                        impl.O()
                        return unit
                    }
                }
                val list = (secondary as MutableState<*>).value as List<*>
                // This branch follows branch 6 but uses InterestSetupViewModel. Skip goes through
                // onSkipSelectInterestInfo, which returns Unit rather than a Job, and a fifth
                // group adds a tracking callback.
                val state = primary as InterestSetupViewModel
                val showLoading = state.loading.value as Boolean
                val errorFlag = state.errorVisible.value as Boolean
                val composerImpl = composer as p_2
                composerImpl.U(5004770)
                var changed = composerImpl.j(state)
                var callback = composerImpl.I()
                if (changed || callback === empty) {
                    val ref = MethodReference(0, state, InterestSetupViewModel::class.java, "onDismissErrorDialog", "onDismissErrorDialog()V", 0, 19)
                    composerImpl.f0(ref)
                    callback = ref
                }
                val onDismissError = callback as Rg.e_2
                composerImpl.q(false)
                composerImpl.U(5004770)
                changed = composerImpl.j(state)
                callback = composerImpl.I()
                if (changed || callback === empty) {
                    val ref = JobReference(0, state, InterestSetupViewModel::class.java, "onSelectInterestInfoComplete", "onSelectInterestInfoComplete()Lkotlinx/coroutines/Job;", 8, 7)
                    composerImpl.f0(ref)
                    callback = ref
                }
                val onSelectComplete = callback as Function0<Any?>
                composerImpl.q(false)
                composerImpl.U(5004770)
                changed = composerImpl.j(state)
                callback = composerImpl.I()
                if (changed || callback === empty) {
                    val ref = MethodReference(0, state, InterestSetupViewModel::class.java, "onSkipSelectInterestInfo", "onSkipSelectInterestInfo()V", 0, 20)
                    composerImpl.f0(ref)
                    callback = ref
                }
                val onSkip = callback as Rg.e_2
                composerImpl.q(false)
                composerImpl.U(5004770)
                changed = composerImpl.j(state)
                callback = composerImpl.I()
                if (changed || callback === empty) {
                    val ref = ItemReference(2, state, InterestSetupViewModel::class.java, "onSelectInterestItem", "onSelectInterestItem(ILjava/lang/String;)V", 0, 8)
                    composerImpl.f0(ref)
                    callback = ref
                }
                val onSelectInterest = callback as Rg.e_2
                composerImpl.q(false)
                composerImpl.U(5004770)
                changed = composerImpl.j(state)
                callback = composerImpl.I()
                if (changed || callback === empty) {
                    // The tracking callback takes one Int, matching onTrackSubmitClicked(I)V, and
                    // is passed on as Function1<Any?, Any?>.
                    val ref = TrackReference(1, state, InterestSetupViewModel::class.java, "onTrackSubmitClicked", "onTrackSubmitClicked(I)V", 0, 13)
                    composerImpl.f0(ref)
                    callback = ref
                }
                val onTrackSubmit = callback as Rg.e_2
                composerImpl.q(false)
                // Argument order matches branch 6's call, except that the tracking slot receives
                // onTrackSubmit instead of null.
                InterestSelectionScreen.render(list, showLoading, errorFlag, onDismissError as Function0<Any?>, onSelectComplete, onSkip as Function0<Any?>, onSelectInterest as Function2<Any?, Any?, Any?>, onTrackSubmit as Function1<Any?, Any?>, composerImpl, 0, 0)
                return unit
            }

            8 -> {
                val bits = extraBits
                if (bits and 3 == 2) {
                    val impl = composer as p_2
                    if (impl.y()) {
                        impl.O()
                        return unit
                    }
                }
                // The window is read first and used only as a key for, and an argument to,
                // WindowEffect below.
                val window: Window = WindowProvider.current(composer)
                val items = arrayOfNulls<Any>(0)
                val composerImpl = composer as p_2
                composerImpl.U(5004770)
                val state = primary as MyTreeStatsProgress
                val changed = composerImpl.j(state)
                // ProgressStateFactory wraps the MyTreeStatsProgress and is rebuilt when j(state)
                // is true. It is the initial-value function handed to Jf.a_2.t together with an
                // empty array.
                var initialValue = composerImpl.I()
                if (changed || initialValue === empty) {
                    val ref = ProgressStateFactory(state, 1)
                    composerImpl.f0(ref)
                    initialValue = ref
                }
                val initial = initialValue as Function0<Any?>
                composerImpl.q(false)
                val loaded = Jf.a_2.t(items, null, null, initial, composerImpl, 0, 6) as MutableState<*>
                val params = arrayOfNulls<Any>(0)
                composerImpl.U(1849434622)
                var inviteValue = composerImpl.I()
                // This group has no key check. The factory is built only when I() returns the
                // sentinel, so a later change in state does not rebuild it.
                if (inviteValue === empty) {
                    val factory = DefaultStateFactory(19)
                    composerImpl.f0(factory)
                    inviteValue = factory
                }
                val invite = inviteValue as Function0<Any?>
                composerImpl.q(false)
                val inviteLoaded = Jf.a_2.t(params, null, null, invite, composerImpl, 3072, 6) as MutableState<*>
                composerImpl.U(-1224400529)
                // Boolean or does not short-circuit, so all four checks run in order even after
                // one returns true. Replacing it with || would skip the later calls and change
                // what reaches the composer.
                val keysChanged = composerImpl.j(window) or composerImpl.h(loaded) or composerImpl.j(state) or composerImpl.h(inviteLoaded)
                var callback = composerImpl.I()
                if (keysChanged || callback === empty) {
                    // WindowEffect receives the window, state, both holders and a null. It is
                    // stored, so a later run with unchanged keys reuses it.
                    val ref = WindowEffect(window, state, loaded, inviteLoaded, null)
                    composerImpl.f0(ref)
                    callback = ref
                }
                val onInit = callback as Function2<Any?, Any?, Any?>
                composerImpl.q(false)
                // onInit is passed with Unit as its last argument, a value that never changes.
                R.b_2.f(onInit, composerImpl, unit)
                // loaded and inviteLoaded are passed as the MutableState holders themselves, not their
                // values.
                val scrim = Z.k_2.d(-811031895, StatsContent(secondary as Function0<Any?>, loaded, inviteLoaded, state, 14), composerImpl)
                // This call fills the whole screen. Through scrim, it hands secondary, both
                // holders, state and 14 to StatsContent.
                A.e_2.a(androidx.compose.ui.Modifier.fillMaxSize(), null, false, scrim, composerImpl, 3078, 6)
                return unit
            }

            else -> {
                val bits = extraBits
                if ((bits and 3) == 2) {
                    val impl = composer as p_2
                    if (impl.y()) {
                        impl.O()
                        return unit
                    }
                }
                val iconSize = modifier.size(56.dp)
                val painter = Jf.b_2.s(2131231320, 0, composer)
                // The 56dp icon is emitted before the outer node is opened, so it is not inside
                // that node.
                of.c_2.c(painter, null, iconSize, null, null, 0.0f, null, composer, 432, 120)
                val columnPolicy: E_2 = D_2.a(A.o_2.c, e0.c_2.n, composer, 0)
                val composerImpl = composer as p_2
                val pending = composerImpl.P
                val checkpoint: k0_2 = composerImpl.n()
                val resource = e0.a_2.c(composer, modifier)
                val factory = androidx.compose.ui.node.j.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.i0()
                }
                val setPolicy = androidx.compose.ui.node.j.f
                R.b_2.y(setPolicy, composer, columnPolicy)
                val setLocals = androidx.compose.ui.node.j.e
                R.b_2.y(setLocals, composer, checkpoint)
                val setHash = androidx.compose.ui.node.j.g
                if (composerImpl.O || composerImpl.I() != pending) {
                    net.bytebuddy.asm.a_2.w(pending, composerImpl, pending, setHash)
                }
                val setModifier = androidx.compose.ui.node.j.d
                R.b_2.y(setModifier, composer, resource)
                val dp = 16.0f
                // The row modifier fills the width and adds padding built with a 16dp value,
                // starting from the base modifier.
                val start = androidx.compose.foundation.layout.a_2.p(modifier.fillMaxWidth(), 0.0f, 0.0f, dp, 0.0f, 11)
                // The inner node uses an X0_2 policy from V0_2.a with flag 54, while the outer
                // node uses an E_2 policy with flag 0.
                val rowPolicy: X0_2 = V0_2.a(A.o_2.g, e0.c_2.l, composer, 54)
                val rowPending = composerImpl.P
                val rowLocals: k0_2 = composerImpl.n()
                val rowResource = e0.a_2.c(composer, start)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.i0()
                }
                R.b_2.y(setPolicy, composer, rowPolicy)
                R.b_2.y(setLocals, composer, rowLocals)
                if (composerImpl.O || composerImpl.I() != rowPending) {
                    net.bytebuddy.asm.a_2.w(rowPending, composerImpl, rowPending, setHash)
                }
                R.b_2.y(setModifier, composer, rowResource)
                val title = Jf.d_2.z(composer, 2131886468)
                composerImpl.U(1234380284)
                val subtitle: W_2 = AppTypography.title
                composerImpl.q(false)
                // The title is emitted first inside the inner node, followed by the accept and
                // decline buttons.
                p2_2.b(title, null, r_2.d, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitle, composer, 384, 0, 65530)
                val buttonSize = modifier.size(32.dp)
                composerImpl.U(-1633490746)
                // primary must be a Function1 and secondary a Function2. Both are keys for the
                // accept and decline callbacks, combined with a non-short-circuit or so that each
                // h call runs.
                val handler = primary as Function1<Any?, Any?>
                val h = composerImpl.h(handler)
                val listener = secondary as Function2<Any?, Any?, Any?>
                val changed = h or composerImpl.h(listener)
                var callback = composerImpl.I()
                if (changed || callback === empty) {
                    // The accept action gets handler, listener and 0. The decline action below
                    // differs only in passing 1.
                    val ref = DialogAction(handler, listener, 0)
                    composerImpl.f0(ref)
                    callback = ref
                }
                a1_2.g(e2.a_2.j(composerImpl, false, callback as Function0<Any?>), buttonSize, false, null, DialogButtonContent.accept, composer, 196664, 28)
                // Closes the row and opens the next remember group
                val declineChanged = net.bytebuddy.asm.a_2.A(composerImpl, true, -1633490746, handler) or composerImpl.h(listener)
                callback = composerImpl.I()
                if (declineChanged || callback === empty) {
                    val ref = DialogAction(handler, listener, 1)
                    composerImpl.f0(ref)
                    callback = ref
                }
                // Decline uses PlainButton rather than a1_2.g and has no size modifier of its own.
                // Its callback again passes through e2.a_2.j with false.
                PlainButton.render(null, 0.0f, null, false, e2.a_2.j(composerImpl, false, callback as Function0<Any?>), DialogButtonContent.decline, composer, 229376, 15)
                // This is the branch's only explicit q(true), although two nodes were opened. The
                // other one depends on the true passed to net.bytebuddy.asm.a_2.A above, so keep
                // those calls together when changing the row.
                composerImpl.q(true)
                return unit
            }
        }
    }
}
