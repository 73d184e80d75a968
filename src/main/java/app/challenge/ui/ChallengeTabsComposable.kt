/*
 * Emits the challenge list's tab row as nested Compose layout nodes: an outer box sized with
 * IntrinsicSize.Min, an indicator drawn by TabWidgets.LinearProgressRow from indicatorOffset and
 * scrollOffset, and then a full-width row with one weighted, clickable node per tab. Each tab
 * remembers a TabPositionCallback built from density and indicatorOffset, and a TabClickAction
 * built from onTabSelected and the tab item. A tab's label is flagged selected when its index
 * equals selectedIndex. The box, row and tab nodes are emitted in a fixed order, and each is
 * configured right after it starts.
 */
package app.challenge.ui

import androidx.compose.foundation.layout.fillMaxWidth
import R.V0_2
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.R1_2
import com.galrifen.android.challenge.presentation.challengelist.ChallengeListTabsItem
import tabclick.TabClickAction
import tabs.TabPositionCallback
import widgets.TabWidgets

/**
 * Tab row of the challenge list: a box holding the indicator and a row with one
 * weighted, clickable label per tab.
 */
class ChallengeTabsComposable(
    val modifier: e0.p_2,
    val indicatorOffset: MutableState<T0.f_2>,
    val scrollOffset: V0_2<T0.f_2>,
    val tabs: List<ChallengeListTabsItem>,
    val selectedIndex: Int,
    val density: T0.c_2,
    val onTabSelected: (ChallengeListTabsItem) -> Unit
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The whole row is skipped only when the changed bits masked with 3 equal 2 and the
        // composer's y() returns true; otherwise everything below is emitted again.
        if ((changed and 3) == 2) {
            val skipping = composer as R.p_2
            if (skipping.y()) {
                skipping.O()
                return
            }
        }
        val shape = I.e_2.a
        val boxModifier = androidx.compose.foundation.layout.a_2.g(
            androidx.compose.foundation.a_2.b(
                Hf.a_2.t(modifier, shape),
                Jf.a_2.l(composer, 2131100474),
                k0.n_2.a
            ),
            IntrinsicSize.Min
        )
        val boxPolicy = A.v_2.d(e0.c_2.b, false)
        val composerImpl = composer as R.p_2

        // Box layout node
        val boxKeyHash = composerImpl.P
        val boxLocals = composerImpl.n()
        val boxMaterialized = e0.a_2.c(composer, boxModifier)
        val nodeConstructor = androidx.compose.ui.node.j.b
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.m(nodeConstructor)
        } else {
            composerImpl.i0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.j.f
        R.b_2.y(setMeasurePolicy, composer, boxPolicy)
        val setLocals = androidx.compose.ui.node.j.e
        R.b_2.y(setLocals, composer, boxLocals)
        val setKeyHash = androidx.compose.ui.node.j.g
        // The key hash is written only when composerImpl.O is set or the stored value differs, so
        // an unchanged hash is not written again.
        if (composerImpl.O || composerImpl.I() != boxKeyHash) {
            net.bytebuddy.asm.a_2.w(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.j.d
        R.b_2.y(setModifier, composer, boxMaterialized)

        val offsetState = indicatorOffset
        // The indicator is emitted inside the box before the row, which makes it the box's first
        // child; it reads the b component of both offsets.
        TabWidgets.LinearProgressRow(
            offsetState.value.b,
            scrollOffset.value.b,
            Jf.a_2.l(composer, 2131100481),
            composer,
            0
        )

        // Row layout node holding the tabs
        val rowArrangement = A.o_2.e
        val rowModifier = Hf.a_2.t(e0.m_2.b.fillMaxWidth(), shape)
        val rowAlignment = e0.c_2.k
        val rowPolicy = A.V0_2.a(rowArrangement, rowAlignment, composer, 6)
        val rowKeyHash = composerImpl.P
        val rowLocals = composerImpl.n()
        val rowMaterialized = e0.a_2.c(composer, rowModifier)
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.m(nodeConstructor)
        } else {
            composerImpl.i0()
        }
        R.b_2.y(setMeasurePolicy, composer, rowPolicy)
        R.b_2.y(setLocals, composer, rowLocals)
        if (composerImpl.O || composerImpl.I() != rowKeyHash) {
            net.bytebuddy.asm.a_2.w(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        R.b_2.y(setModifier, composer, rowMaterialized)

        composerImpl.U(-915615767)
        val results = ArrayList<Unit>(wg.n_2.H(tabs, 10))
        for ((index, item) in tabs.withIndex()) {
            val selected = index == selectedIndex
            if (!(1.0f > 0.0)) {
                B.a_2.a("invalid weight; must be greater than zero")
            }
            // Every tab gets weight 1 with fill enabled, so the tabs split the row width equally;
            // with three tabs, each gets a third.
            val weightElement = LayoutWeightElement(1.0f, true)

            // Position callback remembered per density
            composerImpl.U(-1633490746)
            val density = this.density
            val densityChanged = composerImpl.h(density)
            var positionCallback = composerImpl.I()
            val emptySlot = R.k_2.a
            // The position callback is rebuilt only when density changes or the slot still equals
            // emptySlot; otherwise the remembered instance is reused across recompositions.
            if (densityChanged || positionCallback === emptySlot) {
                // It receives the same indicatorOffset state that LinearProgressRow reads above.
                positionCallback = TabPositionCallback(density, offsetState, 1)
                composerImpl.f0(positionCallback)
            }
            @Suppress("UNCHECKED_CAST")
            val onPositioned = positionCallback as (Any?) -> Unit
            composerImpl.q(false)
            val positionedModifier = androidx.compose.ui.layout.s_2.l(weightElement, onPositioned)

            // Click action remembered per selection, callback and tab
            composerImpl.U(-1224400529)
            val selectionChanged = composerImpl.i(selected) or composerImpl.i(true)
            val onTabSelected = this.onTabSelected
            val keysChanged = selectionChanged or composerImpl.h(onTabSelected) or composerImpl.f(item.ordinal)
            var clickAction = composerImpl.I()
            // selected, the onTabSelected instance and the tab's ordinal are all keys, so an
            // action built for an earlier selection or callback is not reused once any of them
            // changes.
            if (keysChanged || clickAction === emptySlot) {
                clickAction = TabClickAction(selected, onTabSelected, item)
                composerImpl.f0(clickAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = clickAction as () -> Unit
            composerImpl.q(false)
            // The click modifier wraps the weighted, position-reporting modifier, so weight,
            // position reporting and click handling all apply to the same tab node.
            val clickableModifier = androidx.compose.foundation.a_2.d(positionedModifier, null, null, false, null, onClick, 28)

            // Layout node for a single tab
            val tabPolicy = A.V0_2.a(A.o_2.a, rowAlignment, composer, 0)
            val tabKeyHash = composerImpl.P
            val tabLocals = composerImpl.n()
            val tabMaterialized = e0.a_2.c(composer, clickableModifier)
            val tabConstructor = androidx.compose.ui.node.j.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.m(tabConstructor)
            } else {
                composerImpl.i0()
            }
            R.b_2.y(androidx.compose.ui.node.j.f, composer, tabPolicy)
            R.b_2.y(androidx.compose.ui.node.j.e, composer, tabLocals)
            val tabSetKeyHash = androidx.compose.ui.node.j.g
            if (composerImpl.O || composerImpl.I() != tabKeyHash) {
                net.bytebuddy.asm.a_2.w(tabKeyHash, composerImpl, tabKeyHash, tabSetKeyHash)
            }
            R.b_2.y(androidx.compose.ui.node.j.d, composer, tabMaterialized)
            // The title is resolved from item.titleRes through Jf.d_2.z and passed to
            // ToggleLabelText together with selected.
            TabWidgets.ToggleLabelText(6, composer, Jf.d_2.z(composer, item.titleRes), selected)
            composerImpl.q(true)
            results.add(Unit)
        }
        R1_2.r(composerImpl, false, true, true)
    }
}
