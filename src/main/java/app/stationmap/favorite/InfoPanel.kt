/*
 * Renders one of three pieces of UI, picked by index, and each one is wired to the same callback.
 * Index 0 draws an icon button through a1_2.g with PanelIconContents.icon. Index 1 builds a layout
 * node that holds a title text and a clickable link text. Every other index hands off to
 * LandingScreen.Content. Each branch wraps the callback in ValueCallback, SelectionCallback or
 * EventCallback and holds the wrapper in remembered, building a new one only when callbackChanged
 * is true or remembered is R.k_2.a.
 */
package app.stationmap.favorite

import androidx.compose.foundation.layout.fillMaxWidth
import R.k0_2
import androidx.compose.material3.a1_2
import androidx.compose.material3.p2_2
import androidx.compose.ui.text.W_2
import app.actions.ValueCallback
import app.compose.util.AddressStrings
import app.compose.util.ComposeUtils
import app.events.EventCallback
import app.landing.LandingScreen
import app.remember.RememberUtils
import app.selection.SelectionCallback
import app.theme.AppTypography

/**
 * index is fixed at construction and selects the branch of invoke. callback is the one value that
 * every branch wraps and passes on to its click target.
 */
class InfoPanel(callback: Function1<Any?, Any?>, index: Int) : Function2<Any?, Any?, Any?> {

    @JvmField
    val index: Int = index

    @JvmField
    val callback: Function1<Any?, Any?> = callback

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (this.index) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                // Only the low two bits of the change flags are tested. Flags of 6 give 6 and 3 =
                // 2, so y() is asked and, if it is true, O() is the only call made. Flags of 5
                // give 1, so the branch always renders.
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as R.p_2).y()) {
                    (composer as R.p_2).O()
                } else {
                    val impl = composer as R.p_2
                    impl.U(5004770)
                    val valueCallback = callback
                    val callbackChanged = impl.h(valueCallback)
                    var remembered = impl.I()
                    // The ValueCallback is rebuilt only when callbackChanged is true or remembered
                    // is R.k_2.a. Otherwise the earlier wrapper is reused, and a changed callback
                    // still gets a fresh wrapper that calls it.
                    if (callbackChanged || remembered === R.k_2.a) {
                        remembered = ValueCallback(valueCallback, 12)
                        impl.f0(remembered)
                    }
                    a1_2.g(RememberUtils.rememberClick(impl, false, remembered as Function0<Any?>), null, false, null,
                            PanelIconContents.icon, impl, 196616, 30)
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as R.p_2).y()) {
                    (composer as R.p_2).O()
                } else {
                    val modifier = e0.m_2.b
                    val measurePolicy = A.D_2.a(A.o_2.c, e0.c_2.n, composer, 0)
                    val impl = composer as R.p_2
                    val compositeKey = impl.P
                    val locals: k0_2 = impl.n()
                    val materialized = e0.a_2.c(composer, modifier)
                    val constructor = androidx.compose.ui.node.j.b
                    // impl.Y() pairs with impl.q(true) after the link text. impl.O chooses between
                    // impl.m(constructor) and impl.i0(), and the same flag also forces
                    // net.bytebuddy.asm.a_2.w, which otherwise runs only when impl.I() differs
                    // from compositeKey.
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
                    val titleModifier = modifier.fillMaxWidth()
                    val title = AddressStrings.stringOf(composer, 2131887213)
                    val titleColor = ComposeUtils.colorOf(composer, 2131099717)
                    val textComposer = composer as R.p_2
                    textComposer.U(558782982)
                    // style is read between U(558782982) and q(false) and reused for the link
                    // text, so the title and the link share AppTypography.body.
                    val style: W_2 = AppTypography.body
                    textComposer.q(false)
                    p2_2.b(title, titleModifier, titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528)
                    // Only the link gets the clickable modifier. The title keeps a plain
                    // full-width modifier, so tapping the title runs nothing.
                    val linkModifier = modifier.fillMaxWidth()
                    impl.U(5004770)
                    val valueCallback = callback
                    val callbackChanged = impl.h(valueCallback)
                    var remembered = impl.I()
                    if (callbackChanged || remembered === R.k_2.a) {
                        // The rebuild rule is the same as for index 0, but here the callback is
                        // wrapped as SelectionCallback with 4.
                        remembered = SelectionCallback(valueCallback, 4)
                        impl.f0(remembered)
                    }
                    val clickable = androidx.compose.foundation.a_2.e(linkModifier, false, null,
                            RememberUtils.rememberClick(impl, false, remembered as Function0<Any?>), 7)
                    val link = AddressStrings.stringOf(composer, 2131887214)
                    val linkColor = ComposeUtils.colorOf(composer, 2131099792)
                    textComposer.U(558782982)
                    textComposer.q(false)
                    p2_2.b(link, clickable, linkColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528)
                    impl.q(true)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as R.p_2).y()) {
                    (composer as R.p_2).O()
                } else {
                    val impl = composer as R.p_2
                    impl.U(5004770)
                    val valueCallback = callback
                    val callbackChanged = impl.h(valueCallback)
                    var remembered = impl.I()
                    if (callbackChanged || remembered === R.k_2.a) {
                        // In this branch the wrapper is EventCallback with 17. impl.q(false) comes
                        // before LandingScreen.Content receives the wrapper as its click action.
                        remembered = EventCallback(valueCallback, 17)
                        impl.f0(remembered)
                    }
                    val clickAction = remembered as Function0<Any?>
                    impl.q(false)
                    LandingScreen.Content(clickAction, impl, 0)
                }
                return Unit
            }
        }
    }
}
