/*
 * Composes one row of the station list that LazyColumnContent builds, for a given index. The
 * constructor overload fixes kind: taking onSelect second gives kind 0 and invokeListItem, and
 * taking allItems second gives kind 1 and invokeStationItem. Both paths read items[index] and
 * derive spacing and a divider flag from the index and allItems. They then remember a click action
 * keyed on onSelect and the item, and pass the result to StationItems.StationItem.
 */
package app.screen

import A.D_2
import A.Q0
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.util.ComposerOutlines
import app.lambdas.ItemClickAction
import app.lambdas.ItemValueCallback
import app.stationmap.model.StationEntry
import app.stationmap.model.StationListItem
import uistate.DebouncedAction
import com.galrifen.android.stationmap.presentation.landing.StationItems
import kotlin.jvm.functions.Function1
import kotlin.Function4
import kotlin.jvm.internal.Lambda

class StationItemContent : Lambda<Unit>, Function4<LazyItemScope, Int, Composer, Int, Unit> {

    @JvmField val kind: Int
    @JvmField val items: List<*>
    @JvmField val onSelect: Function1<*, *>
    /**
     * allItems is read only for its lastIndex, to tell whether a row is the last one.
     * LazyColumnContent passes the same list here as in items.
     */
    @JvmField val allItems: List<*>
    @JvmField val onAction: Function1<*, *>

    constructor(
        items: List<*>,
        onSelect: Function1<*, *>,
        allItems: List<*>,
        onAction: Function1<*, *>
    ) : super(4) {
        kind = 0
        this.items = items
        this.onSelect = onSelect
        this.allItems = allItems
        this.onAction = onAction
    }

    constructor(
        items: List<*>,
        allItems: List<*>,
        onSelect: Function1<*, *>,
        onAction: Function1<*, *>
    ) : super(4) {
        kind = 1
        this.items = items
        this.allItems = allItems
        this.onSelect = onSelect
        this.onAction = onAction
    }

    /**
     * Any kind other than 0 takes the station-item path.
     */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            0 -> invokeListItem(scope, index, composer, changed)
            else -> invokeStationItem(scope, index, composer, changed)
        }
    }

    private fun invokeListItem(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var flags: Int
        // Change flags for the two parameters: bits 1 to 2 cover scope (4 changed, 2 same) and
        // bits 4 to 5 cover index (32 changed, 16 same). Each pair is filled in only when the
        // caller left it at 0.
        if ((changed and 6) == 0) {
            flags = (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            flags = changed
        }
        if ((changed and 0x30) == 0) {
            flags = flags or (if (composer.changed(index)) 32 else 16)
        }
        // 0x93 keeps bits 0, 1, 4 and 7, and the row counts as unchanged only when they equal 146,
        // meaning bits 1, 4 and 7 set. Example: changed 0 with scope and index unchanged gives
        // flags 18. Since 18 and 0x93 is 18, not 146, parametersChanged is true.
        val parametersChanged = (flags and 0x93) != 146
        val skipBit = flags and 1
        val impl = composer as R.p_2
        // If this check fails, the whole row is skipped with skipToGroupEnd.
        if (impl.L(skipBit, parametersChanged)) {
            // items must hold StationListItem values. Only StationEntry elements render, and any
            // other subtype leaves an empty group.
            val item = items[index] as StationListItem
            composer.startReplaceGroup(-452471639)
            composer.startReplaceGroup(1509424794)
            if (item is StationEntry) {
                // The first row gets 0 as its second value and every later row gets 24, with 16 in
                // the other three. showDivider is false only at the last index. Example: three
                // items give a divider after rows 0 and 1 but not after row 2.
                val top = if (index == 0) 0f else 24f
                val horizontal = 16f
                val padding = Q0(horizontal, top, horizontal, horizontal)
                composer.startReplaceGroup(-1633490746)
                val onSelect = this.onSelect
                // changedInstance(item) ties the remembered ItemClickAction to this exact item, so
                // a new element at the same index gets a fresh action.
                val selectChanged = composer.changed(onSelect) or composer.changedInstance(item)
                var clickAction = composer.rememberedValue()
                if (selectChanged || clickAction == Composer.Empty) {
                    clickAction = ItemClickAction(onSelect, item, 2)
                    composer.updateRememberedValue(clickAction)
                }
                val onClick = ComposerOutlines.endGroupWithDebounce(impl, false, clickAction as Function0<*>)
                val showDivider = index != allItems.lastIndex
                StationItems.StationItem(item, padding, onAction, showDivider, onClick, composer, 32768)
            }
            impl.q(false)
            impl.q(false)
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun invokeStationItem(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var flags: Int
        if ((changed and 6) == 0) {
            flags = (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            flags = changed
        }
        if ((changed and 0x30) == 0) {
            flags = flags or (if (composer.changed(index)) 32 else 16)
        }
        val parametersChanged = (flags and 0x93) != 146
        val skipBit = flags and 1
        val impl = composer as R.p_2
        if (impl.L(skipBit, parametersChanged)) {
            // Unlike the list path, every element here must be a StationEntry. Any other element
            // throws ClassCastException.
            val item = items[index] as StationEntry
            composer.startReplaceGroup(653846563)
            val modifier = Modifier

            // Column node wrapping the item
            val columnPolicy = D_2.a(A.o_2.c, e0.c_2.n, composer, 0)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = e0.a_2.c(composer, modifier)
            val nodeFactory = androidx.compose.ui.node.j.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            R.b_2.y(androidx.compose.ui.node.j.f, composer, columnPolicy)
            R.b_2.y(androidx.compose.ui.node.j.e, composer, locals)
            val setKeyHash = androidx.compose.ui.node.j.g
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                net.bytebuddy.asm.a_2.w(keyHash, impl, keyHash, setKeyHash)
            }
            R.b_2.y(androidx.compose.ui.node.j.d, composer, materialized)

            val isLast = index == allItems.lastIndex
            val top = if (index == 0) 0f else 24f
            val horizontal = 16f
            val padding = Q0(horizontal, top, horizontal, horizontal)
            val showDivider = !isLast

            // This is the same remember pattern as the list path: the ItemClickAction is rebuilt
            // only when onSelect or the item changes, and is then wrapped in a DebouncedAction.
            composer.startReplaceGroup(-1633490746)
            val onSelect = this.onSelect
            val selectChanged = composer.changed(onSelect) or composer.changedInstance(item)
            var clickAction = composer.rememberedValue()
            val empty = Composer.Empty
            if (selectChanged || clickAction == empty) {
                clickAction = ItemClickAction(onSelect, item, 3)
                composer.updateRememberedValue(clickAction)
            }
            val onClick = clickAction as Function0<*>
            impl.q(false)
            val debouncedClick = DebouncedAction(onClick)

            // onAction is bound to the item through a remembered ItemValueCallback, rebuilt only
            // when onAction or the item changes. The list path passes onAction through unbound
            // instead.
            composer.startReplaceGroup(-1633490746)
            val onAction = this.onAction
            val actionChanged = composer.changed(onAction) or composer.changedInstance(item)
            var itemAction = composer.rememberedValue()
            if (actionChanged || itemAction == empty) {
                itemAction = ItemValueCallback(0, onAction, item)
                composer.updateRememberedValue(itemAction)
            }
            val itemCallback = itemAction as Function1<*, *>
            impl.q(false)

            StationItems.StationItem(item, padding, itemCallback, showDivider, debouncedClick, composer, 32768)
            impl.q(true)
            impl.q(false)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
