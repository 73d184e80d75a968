/*
 * Picks one of several tutorial and toolbar pieces by index, and all of them are driven by the
 * single action. Most branches wrap action in ClickHandler, ClickCallback, ScreenCallback or
 * MyTreeScreens.clickHandler and pass it to a button, an icon button, a text field or a clickable
 * box. Branches 1 and 2, and any index below 0 or above 12, fall through to LandingScreen.Content.
 * Branch 6 nests a TutorialContent with index 5, so the icon built there runs the same action.
 * Branches 4 and 12 build their own layout node before emitting children.
 */
package app.stationmap.favorite

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import A.Q0
import R.T_2
import R.k0_2
import androidx.compose.material3.a1_2
import app.address.AddressUiUtils
import app.callbacks.ClickCallback
import app.click.ClickHandler
import app.compose.util.AddressStrings
import app.compose.util.ComposeUtils
import app.compose.util.MissionUiKt
import app.header.HeaderIconContents
import app.icons.IconButtonContents
import app.image.ImageLoaders
import app.landing.LandingScreen
import app.mytree.ui.MyTreeScreens
import app.remember.RememberUtils
import app.screens.ScreenCallback
import app.ui5.TopBarIconLambdas
import app.toolbar.ToolbarIconContents
import app.topbar.TopBarContents
import com.galrifen.android.stationmap.presentation.landing.LandingButtonComposables

/**
 * index never changes after construction. action is the only behaviour passed in, and every branch
 * passes it on, either directly or inside a wrapper.
 */
class TutorialContent(@JvmField val index: Int, @JvmField val action: Function0<Any?>) : Function2<Any?, Any?, Any?> {

    /**
     * Every branch returns unit. The composer must be an androidx.compose.runtime.Composer and the change flags must be a
     * Number, otherwise the casts throw.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // These four values are read once before the switch and shared by all branches. empty is
        // the value that remembered is compared against when deciding whether to build a new
        // wrapper.
        val modifier = e0.m_2.b
        val empty: T_2 = R.k_2.a
        val unit = Unit
        val onClick = this.action
        when (this.index) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                // Each branch repeats this check and returns early without emitting anything when
                // the low two bits are 2 and y() is true. For flags of 2 or 6, y() is asked; for
                // 0, 1, 3 or 5, the branch always renders.
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val skipping = composer as R.p_2
                    if (skipping.y()) {
                        skipping.O()
                        return unit
                    }
                }
                val buttonModifier = modifier.size(32.dp)
                // Branches 0, 3, 5, 8 and 9 build a fresh ClickHandler on every call. Branches 4,
                // 7 and 11 keep their wrapper in remembered and rebuild it only when actionChanged
                // is true or remembered is empty.
                val handler = ClickHandler(onClick)
                val colors = a1_2.o(ComposeUtils.colorOf(composer, 2131099804), composer, 0)
                // The button is 32 dp square, takes I.e_2.b(8f) and colors from a1_2.o applied to
                // one resource color, and gets its label from TutorialButtonContents.label.
                a1_2.b(handler, buttonModifier, false, I.e_2.b(8f), colors, null, null, TutorialButtonContents.label, composer, 100663352, 228)
            }
            // Indexes 1 and 2 and the default branch are identical: each just hands action to
            // LandingScreen.Content.
            1, 2 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val skipping = composer as R.p_2
                    if (skipping.y()) {
                        skipping.O()
                        return unit
                    }
                }
                LandingScreen.Content(onClick, composer, 0)
            }
            3 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val skipping = composer as R.p_2
                    if (skipping.y()) {
                        skipping.O()
                        return unit
                    }
                }
                // Branches 3, 5, 8 and 9 differ only in the content passed to a1_2.g:
                // IconButtonContents, TopBarContents.navigationIcon, ToolbarIconContents or
                // HeaderIconContents.
                a1_2.g(ClickHandler(onClick), null, false, null, IconButtonContents.content, composer, 196616, 30)
            }
            4 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val skipping = composer as R.p_2
                    if (skipping.y()) {
                        skipping.O()
                        return unit
                    }
                }
                val fillWidth = modifier.fillMaxWidth()
                val impl = composer as R.p_2
                impl.U(5004770)
                val actionChanged = impl.h(onClick)
                var remembered = impl.I()
                // ClickCallback(0, onClick) here and ClickCallback(10, onClick) in branch 7 follow
                // the same rebuild rule. They differ only in the number passed, so they are
                // separate wrappers around the same action.
                if (actionChanged || remembered === empty) {
                    remembered = ClickCallback(0, onClick)
                    impl.f0(remembered)
                }
                val clickAction = remembered as Function0<Any?>
                impl.q(false)
                // The full-width box as a whole carries the clickable modifier, so tapping
                // anywhere on the image inside it runs the remembered ClickCallback.
                val clickable = androidx.compose.foundation.a_2.e(fillWidth, false, null, clickAction, 7)
                val measurePolicy = A.v_2.d(e0.c_2.b, false)
                val compositeKey = impl.P
                val locals: k0_2 = impl.n()
                val materialized = e0.a_2.c(impl, clickable)
                val constructor = androidx.compose.ui.node.j.b
                // impl.Y() pairs with impl.q(true) after the image. impl.O chooses between
                // impl.m(constructor) and impl.i0(), and it also forces net.bytebuddy.asm.a_2.w,
                // which otherwise runs only when impl.I() differs from compositeKey.
                impl.Y()
                if (impl.O) {
                    impl.m(constructor)
                } else {
                    impl.i0()
                }
                R.b_2.y(androidx.compose.ui.node.j.f, impl, measurePolicy)
                R.b_2.y(androidx.compose.ui.node.j.e, impl, locals)
                val setCompositeKey = androidx.compose.ui.node.j.g
                if (impl.O || impl.I() != compositeKey) {
                    net.bytebuddy.asm.a_2.w(compositeKey, impl, compositeKey, setCompositeKey)
                }
                R.b_2.y(androidx.compose.ui.node.j.d, impl, materialized)
                ImageLoaders.RemoteImage(modifier.fillMaxWidth(),
                        "https://cms-assets.example/image/pointpay_tutorial.png", null, null,
                        androidx.compose.ui.layout.j.f, null, null, 2131231366, null, false, false, impl, 196662, 0,
                        3804)
                impl.q(true)
            }
            5 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val skipping = composer as R.p_2
                    if (skipping.y()) {
                        skipping.O()
                        return unit
                    }
                }
                a1_2.g(ClickHandler(onClick), null, false, null, TopBarContents.navigationIcon, composer, 196616, 30)
            }
            6 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val skipping = composer as R.p_2
                    if (skipping.y()) {
                        skipping.O()
                        return unit
                    }
                }
                // TopBarContents.title goes in the first argument and the lambda that Z.k_2.d
                // builds around TutorialContent(5, onClick) goes in the third. The icon button
                // that branch 5 renders therefore runs the same action as this branch.
                androidx.compose.material3.g_2.a(TopBarContents.title, null,
                        Z.k_2.d(-1703535227, TutorialContent(5, onClick), composer), null,
                        0.0f, null, null, composer, 390, 250)
            }
            7 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val skipping = composer as R.p_2
                    if (skipping.y()) {
                        skipping.O()
                        return unit
                    }
                }
                val impl = composer as R.p_2
                impl.U(5004770)
                val actionChanged = impl.h(onClick)
                var remembered = impl.I()
                if (actionChanged || remembered === empty) {
                    remembered = ClickCallback(10, onClick)
                    impl.f0(remembered)
                }
                impl.q(false)
                // The remembered ClickCallback goes through RememberUtils.rememberClick before it
                // reaches a1_2.a. The colors come from n_2.a with one resource color and three
                // zero longs.
                val handler = RememberUtils.rememberClick(impl, false, remembered as Function0<Any?>)
                val buttonDefaults: Q0 = androidx.compose.material3.n_2.a
                val colors = androidx.compose.material3.n_2.a(ComposeUtils.colorOf(impl, 2131099800), 0L,
                        0L, 0L, impl, 14)
                a1_2.a(handler, null, false, I.e_2.b(24f), colors, null, null, null,
                        LandingButtonComposables.content, impl, 805306376, 486)
            }
            8 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val skipping = composer as R.p_2
                    if (skipping.y()) {
                        skipping.O()
                        return unit
                    }
                }
                a1_2.g(ClickHandler(onClick), null, false, null, ToolbarIconContents.content, composer, 196616, 30)
            }
            9 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val skipping = composer as R.p_2
                    if (skipping.y()) {
                        skipping.O()
                        return unit
                    }
                }
                a1_2.g(ClickHandler(onClick), null, false, null, HeaderIconContents.content, composer, 196616, 30)
            }
            10 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val skipping = composer as R.p_2
                    if (skipping.y()) {
                        skipping.O()
                        return unit
                    }
                }
                // MissionUiKt.MissionButton receives action without a wrapper, just as
                // LandingScreen.Content does.
                MissionUiKt.MissionButton(onClick, composer, 0)
            }
            11 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val skipping = composer as R.p_2
                    if (skipping.y()) {
                        skipping.O()
                        return unit
                    }
                }
                // Padding is added on top of fillMaxSize applied to the Modifier companion, not on
                // top of the modifier read before the switch.
                val padded = androidx.compose.foundation.layout.a_2.n(androidx.compose.ui.Modifier.fillMaxSize(), 0.0f,
                        4f, 1)
                val impl = composer as R.p_2
                impl.U(5004770)
                val actionChanged = impl.h(onClick)
                var remembered = impl.I()
                if (actionChanged || remembered === empty) {
                    remembered = ScreenCallback(0, onClick)
                    impl.f0(remembered)
                }
                val clickAction = remembered as Function0<Any?>
                impl.q(false)
                // The click reaches the text field only as a clickable modifier around it, so
                // tapping the field runs ScreenCallback(0, onClick).
                AddressUiUtils.AddressTextField(androidx.compose.foundation.a_2.e(padded, false, null, clickAction, 7),
                        ah.c0_2.b(""), AddressStrings.stringOf(impl, 2131887143), false, 0L, null, null, impl, 3072, 112)
            }
            12 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val skipping = composer as R.p_2
                    if (skipping.y()) {
                        skipping.O()
                        return unit
                    }
                }
                val baseModifier = e0.m_2.b
                // rowModifier passes 4f as the first of four numbers to a_2.p and then fills the
                // height. The icon button inside it is 32 by 40 dp.
                val rowModifier = androidx.compose.foundation.layout.a_2.p(baseModifier, 4f,
                        0.0f, 0.0f, 0.0f, 14).fillMaxHeight()
                val measurePolicy = A.D_2.a(A.o_2.e, e0.c_2.n, composer, 6)
                val impl = composer as R.p_2
                val compositeKey = impl.P
                val locals: k0_2 = impl.n()
                val materialized = e0.a_2.c(composer, rowModifier)
                val constructor = androidx.compose.ui.node.j.b
                impl.Y()
                if (impl.O) {
                    impl.m(constructor)
                } else {
                    impl.i0()
                }
                R.b_2.y(androidx.compose.ui.node.j.f, composer, measurePolicy)
                R.b_2.y(androidx.compose.ui.node.j.e, composer, locals)
                val setCompositeKey = androidx.compose.ui.node.j.g
                if (impl.O || impl.I() != compositeKey) {
                    net.bytebuddy.asm.a_2.w(compositeKey, impl, compositeKey, setCompositeKey)
                }
                R.b_2.y(androidx.compose.ui.node.j.d, composer, materialized)
                val iconModifier = baseModifier.width(32.dp).height(40.dp)
                // The click wrapper here comes from MyTreeScreens.clickHandler rather than a new
                // ClickHandler, and the button content is TopBarIconLambdas.icon.
                val handler = MyTreeScreens.clickHandler(onClick)
                val icon = TopBarIconLambdas.icon
                val stable = ClickHandler.stable
                a1_2.g(handler, iconModifier, false, null, icon, composer, 196664, 28)
                impl.q(true)
            }
            else -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val skipping = composer as R.p_2
                    if (skipping.y()) {
                        skipping.O()
                        return unit
                    }
                }
                // Reached for every index below 0 or above 12. The shared return after the switch
                // yields Unit for every branch that rendered.
                LandingScreen.Content(onClick, composer, 0)
            }
        }
        return unit
    }
}
