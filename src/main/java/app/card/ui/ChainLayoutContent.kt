/*
 * Composable body that emits one or two tier items and a row in a constraint layout scope, then
 * chains three references vertically. Each run resets the scope's counters. Only when startSize
 * and endSize both hold values does it create the references, emit the items through Uf.f_2, emit
 * a row holding a 24 dp ye.l_2.f element and a clickable warning-coloured loading text, and
 * declare a packed vertical chain. The scope.b value saved before the reset is compared at the
 * end, and onClose goes to b_2.j when it changed.
 */
package app.card.ui

import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableState
import R.b_2
import R.k_2
import androidx.compose.runtime.Composer
import R.p_2
import androidx.compose.material3.p2_2
import app.tier.HomeHelper

class ChainLayoutContent(
    private val dismissState: MutableState<Unit>,
    private val scope: androidx.constraintlayout.compose.j,
    private val onClose: () -> Unit,
    private val tiers: HomeHelper,
    private val loadingState: ImageState?,
    private val onSelect: () -> Unit,
    private val content: (Any, Any?) -> Unit,
    private val itemContent: (Any?) -> Unit,
    private val fallbackState: ImageState?,
    private val startSize: MutableState<T0.f_2?>,
    private val endSize: MutableState<T0.f_2?>,
    private val enabled: Boolean,
    private val onPressed: (Any?) -> Unit,
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, flags: Int) {
        // Skipping is possible only when the low two bits of flags equal 2 and y() is true; for
        // example flags 6 (binary 110) may skip, while flags 3 never does.
        if (flags and 0x00000003 == 0x00000002) {
            val composerImpl = composer as p_2
            if (composerImpl.y()) {
                composerImpl.O()
                return
            }
        }

        dismissState.value = Unit
        // reset the scope, remembering the previous helpers hash
        val previousHelpersHash = scope.b
        // scope.d restarts from scope.c here, so the chain id taken by scope.d++ below is the same
        // on every run while scope.c is unchanged.
        scope.a.f.clear()
        scope.d = scope.c
        scope.b = 0
        scope.f = 0

        val composerImpl = composer as p_2
        composerImpl.U(590873377)

        composerImpl.U(-1504960222)
        // With either size null, the references, items, row and chain are all skipped, and only
        // the closing groups and the hash check run.
        if (startSize.value != null && endSize.value != null) {
            var holder = scope.e
            // The holder is created on first use and cached in scope.e, so later runs reuse it.
            if (holder == null) {
                holder = Uf.p_2(scope, 8)
                scope.e = holder
            }
            val constraintSet = holder.c as androidx.constraintlayout.compose.j
            val ref0 = constraintSet.f()
            val ref1 = constraintSet.f()
            val ref2 = constraintSet.f()

            composerImpl.U(-1504956913)
            // An empty list emits no item. One item goes to Uf.f_2.l with both size values. Two or
            // more go to Uf.f_2.k with only the first two items and the loading and fallback
            // states.
            if (tiers.items.isNotEmpty()) {
                if (tiers.items.size == 1) {
                    composerImpl.U(591030980)
                    val firstRef = tiers.items.first()
                    val start = startSize.value!!
                    val end = endSize.value!!
                    Uf.f_2.l(
                        scope, firstRef, loadingState, start.b, end.b, ref0, ref1.g, tiers.details,
                        onSelect, content, itemContent, composerImpl, 8,
                    )
                    composerImpl.q(false)
                } else {
                    composerImpl.U(591680895)
                    val firstRef = tiers.items.first()
                    val secondRef = tiers.items[1]
                    Uf.f_2.k(
                        scope, firstRef, secondRef, loadingState, fallbackState, ref0, ref1.g, tiers.details,
                        onSelect, content, itemContent, composerImpl, 8,
                    )
                    composerImpl.q(false)
                }
            }
            composerImpl.q(false)

            val modifier = e0.m_2.b
            composerImpl.U(-1633490746)
            // `or` runs both h calls every time. The block is rebuilt and stored with f0 only when
            // either reference changed or I() returns the k_2.a marker; otherwise the stored block
            // is reused.
            val firstChanged = composerImpl.h(ref0) or composerImpl.h(ref2)
            var firstBlock = composerImpl.I()
            val empty = k_2.a
            if (firstChanged || firstBlock == empty) {
                firstBlock = ChainAnchorCallback(ref0, ref2, 0)
                composerImpl.f0(firstBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val constrainFirst = firstBlock as (androidx.constraintlayout.compose.c_2) -> Unit
            composerImpl.q(false)
            // ref1 gets the mode-0 block tied to ref0 and ref2, and ref2 below gets the mode-1
            // block tied to ref1 and ref0.
            A.e_2.e(composerImpl, androidx.constraintlayout.compose.i(ref1, constrainFirst))

            composerImpl.U(-1633490746)
            val secondChanged = composerImpl.h(ref1) or composerImpl.h(ref0)
            var secondBlock = composerImpl.I()
            if (secondChanged || secondBlock == empty) {
                secondBlock = ChainAnchorCallback(ref1, ref0, 1)
                composerImpl.f0(secondBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val constrainSecond = secondBlock as (androidx.constraintlayout.compose.c_2) -> Unit
            composerImpl.q(false)
            val columnModifier = androidx.constraintlayout.compose.i(ref2, constrainSecond)

            val measurePolicy = A.V0_2.a(A.o_2.g(8f), e0.c_2.l, composerImpl, 54)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materialized = e0.a_2.c(composerImpl, columnModifier)
            val factory = androidx.compose.ui.node.j.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.i0()
            }
            b_2.y(androidx.compose.ui.node.j.f, composerImpl, measurePolicy)
            b_2.y(androidx.compose.ui.node.j.e, composerImpl, localMap)
            val setCompositeKeyHash = androidx.compose.ui.node.j.g
            if (composerImpl.O || composerImpl.I() != compositeKeyHash) {
                net.bytebuddy.asm.a_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            b_2.y(androidx.compose.ui.node.j.d, composerImpl, materialized)

            ye.l_2.f(
                modifier.size(24.dp),
                0L,
                false,
                enabled,
                onPressed,
                composerImpl,
                6,
                6,
            )

            composerImpl.U(-1633490746)
            val pressedChanged = composerImpl.h(onPressed)
            // The click block depends on both onPressed and enabled, so a change to either builds
            // a new Ya.c_2 for the text's click modifier.
            val clickChanged = pressedChanged or composerImpl.i(enabled)
            var clickBlock = composerImpl.I()
            if (clickChanged || clickBlock == empty) {
                clickBlock = Ya.c_2(2, onPressed, enabled)
                composerImpl.f0(clickBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val onTextClick = clickBlock as () -> Unit
            composerImpl.q(false)
            val textModifier = androidx.compose.foundation.a_2.d(modifier, null, null, false, null, onTextClick, 28)

            composerImpl.U(558782982)
            val textStyle = P6.b_2.n
            composerImpl.q(false)

            val text = Jf.d_2.z(composerImpl, R.string.body_loading)
            val color = Jf.a_2.l(composerImpl, R.color.color_warning)
            p2_2.b(
                text, textModifier, color, 0L, null, 0L, null, null, 0L, 0, false,
                0, 0, null, textStyle, composerImpl, 0, 0, 65528,
            )

            composerImpl.q(true)

            // vertical packed chain over the three references
            val refs = arrayOf<androidx.constraintlayout.compose.q>(ref0, ref1, ref2)
            val chainStyle = androidx.constraintlayout.compose.b_2.a
            // Post-increment: with scope.d at 1000 the chain gets id 1000 and scope.d becomes
            // 1001.
            val chainRef = androidx.constraintlayout.compose.r_2(scope.d++)

            val refsArray: androidx.constraintlayout.core.parser.b_2 =
                androidx.constraintlayout.core.parser.a_2(CharArray(0))
            for (i in 0 until 3) {
                val ref = refs[i]
                ref.b.get(kotlin.jvm.internal.x_2.a(androidx.constraintlayout.compose.a_2::class.java).c())
                refsArray.i(androidx.constraintlayout.core.parser.i.i(ref.a().toString()))
            }

            val styleArray: androidx.constraintlayout.core.parser.b_2 =
                androidx.constraintlayout.core.parser.a_2(CharArray(0))
            styleArray.i(androidx.constraintlayout.core.parser.i.i("packed"))
            styleArray.i(androidx.constraintlayout.core.parser.e_2(0.5f))

            // The chain entry gets type vChain, the reference list in the order ref0, ref1, ref2,
            // and the style pair of packed and 0.5.
            val chain = scope.b(chainRef)
            chain.D("type", "vChain")
            chain.C("contains", refsArray)
            chain.C("style", styleArray)

            // scope.e is fed 17, then each reference's hashCode in chain order, and the chain
            // style's hashCode last.
            scope.e(17)
            for (i in 0 until 3) {
                scope.e(refs[i].hashCode())
            }
            scope.e(chainStyle.hashCode())
        }

        // These close the groups keyed -1504960222 and 590873377, whether or not the sizes were
        // present.
        composerImpl.q(false)
        composerImpl.q(false)

        // scope.b was zeroed in the reset, so onClose reaches b_2.j whenever this run leaves a
        // value different from the one saved before it.
        if (scope.b != previousHelpersHash) {
            b_2.j(onClose, composerImpl)
        }
    }
}
