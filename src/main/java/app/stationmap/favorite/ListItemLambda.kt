/*
 * Renders one item of a lazy list or grid per call, with the kind field choosing among six item
 * types: favorite stations, animated filter stores, tier tabs, reward history rows, partner
 * interests and, for any other kind, sorting options. Every branch follows the same path. It casts
 * its four arguments, folds h(scope) and f(index) into a dirty mask, and only when impl.L returns
 * true does it read items[index] and emit the item; otherwise it calls impl.O. Item callbacks are
 * cached through impl.I and impl.f0 and are rebuilt only when a key check reports true or the slot
 * holds R.k_2.a. The extra field carries per-kind data such as the list used to spot the last row,
 * the filter selection or the selected sort method.
 */
package app.stationmap.favorite

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement
import androidx.compose.material3.a1_2
import androidx.compose.material3.b1_2
import account.interest.PartnerInterestItem
import app.account.register2.IdCallback
import app.challenge2.ChallengeRewardHistoryItem
import app.challenge4.PageLauncher
import app.compose.util.resolveColor
import app.compose2.interestItem
import app.galrifen.compose.FilterSelectionState
import app.galrifen.compose.ValueForwarder
import app.navigation.CallbackInvoker
import app.pager.PagerHost
import app.redemption.ui.ComposeContentLambda
import app.station.ui.SortingMethodOption
import app.stationmap.model.StationItem
import app.stationmap.model.StationListItem
import app.ui.screens2.localizedItemRow
import com.galrifen.android.corecompose.GalrifenTiersTabUiType
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod
import com.galrifen.android.stationmap.domain.model.filter.FilterStoreInfo
import com.google.android.gms.internal.measurement.u1
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/** Item content of lazy lists and grids (scope, index, composer, changed flags); [kind] selects the item type. */
class ListItemLambda : Lambda<Unit>, Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * Values 0 to 4 each pick their own branch in invoke; every other value, negative ones
     * included, falls to the sorting-option branch.
     */
    val kind: Int
    /**
     * Indexed directly with the index argument, so the caller must keep index below items.size.
     * Each kind casts its element to a different type, and an element of the wrong type throws
     * ClassCastException.
     */
    val items: List<*>
    /**
     * Declared Any? because kind 4 casts it to PagerHost while every other kind except 2 casts it
     * to a one-argument function.
     */
    val onAction: Any?
    val extra: Any?

    constructor(items: List<*>, onAction: (Any?) -> Unit, extra: Any?, kind: Int) : super(4) {
        // The arity 4 passed to Lambda in the constructor call matches the four parameters of
        // invoke.
        this.kind = kind
        this.items = items
        this.onAction = onAction
        this.extra = extra
    }

    /**
     * Takes extra before onAction, the reverse of the first constructor, and leaves onAction
     * untyped. Passing arguments in the other constructor's order stores them in the wrong fields,
     * and the casts in invoke then fail.
     */
    constructor(items: List<*>, extra: Any?, onAction: Any?, kind: Int) : super(4) {
        this.kind = kind
        this.items = items
        this.extra = extra
        this.onAction = onAction
    }

    /**
     * p1 is the item scope, p2 the index, p3 the composer and ch the changed mask. All four are
     * cast unconditionally, so arguments of any other type throw before anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, ch: Any?) {
        when (kind) {
            0 -> { // favorite station item with divider
                val scope = p1 as C.c_2
                val index = (p2 as Number).toInt()
                val composer = p3 as androidx.compose.runtime.Composer
                val changed = (ch as Number).toInt()
                // dirty flags: whether the scope and the index changed
                var dirty = if ((changed and 6) == 0) (if ((composer as R.p_2).h(scope)) 4 else 2) or changed else changed
                // Bits the caller already set are kept as they are: if changed and 6 is nonzero,
                // h(scope) is never called, and if changed and 0x30 is nonzero, f(index) is
                // skipped.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as R.p_2).f(index)) 32 else 16)
                }
                val impl = composer as R.p_2
                // Worked example: with changed = 0 and both checks false, dirty = 2 | 16 = 18, and
                // 18 and 0x93 is 18, not 146, so L gets 0 and true. With changed = 128 and both
                // checks false, dirty = 146, so L gets 0 and false.
                if (impl.L(dirty and 1, (dirty and 0x93) != 146)) {
                    val station = items[index] as StationListItem
                    impl.U(-1627615461)
                    impl.U(640232936)
                    // Entries that are a StationListItem but not a StationItem produce no content,
                    // yet the U and q calls around this check still run.
                    if (station is StationItem) {
                        impl.U(-1633490746)
                        val onStationAction = onAction as (Any?) -> Unit
                        // Keyed on both the callback and the station, so a different StationItem
                        // at the same index gets a new ResultObserver. The station goes through j
                        // while the callback goes through h.
                        val clickInvalid = impl.h(onStationAction) or impl.j(station)
                        var rememberedClick = impl.I()
                        val empty = R.k_2.a
                        if (clickInvalid || rememberedClick === empty) {
                            rememberedClick = ResultObserver(onStationAction, station, 0)
                            impl.f0(rememberedClick)
                        }
                        val onClick = rememberedClick as () -> Unit
                        impl.q(false)
                        impl.U(-1633490746)
                        val acceptInvalid = impl.h(onStationAction) or impl.j(station)
                        var rememberedAccept = impl.I()
                        if (acceptInvalid || rememberedAccept === empty) {
                            // Mode 1 here and mode 0 above build two distinct callbacks from the
                            // same callback and station pair.
                            rememberedAccept = ResultObserver(onStationAction, station, 1)
                            impl.f0(rememberedAccept)
                        }
                        val onAccept = rememberedAccept as () -> Unit
                        impl.q(false)
                        // extra must be an ArrayList for this kind, or the cast fails. Its
                        // Lf.a_2.r result is compared with index, and the negation goes to
                        // FavoriteStationItem as its fourth argument.
                        val isLast = index == Lf.a_2.r(extra as ArrayList<*>)
                        FavoriteStationItem(station, onClick, onAccept, !isLast, impl, 0)
                    }
                    impl.q(false)
                    impl.q(false)
                } else {
                    // On this path items[index] is never read, so an out-of-range index is not
                    // detected here.
                    impl.O()
                }
            }
            1 -> { // animated filter store item
                val scope = p1 as C.c_2
                val index = (p2 as Number).toInt()
                val composer = p3 as androidx.compose.runtime.Composer
                val changed = (ch as Number).toInt()
                var dirty = if ((changed and 6) == 0) (if ((composer as R.p_2).h(scope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as R.p_2).f(index)) 32 else 16)
                }
                val impl = composer as R.p_2
                if (impl.L(dirty and 1, (dirty and 0x93) != 146)) {
                    val store = items[index] as FilterStoreInfo
                    impl.U(-1938011684)
                    val fadeInSpec = t.e_2.r(200, 6, null)
                    val placementSpec = t.e_2.r(200, 6, null)
                    val fadeOutSpec = t.e_2.r(200, 6, null)
                    val modifier = LazyLayoutAnimateItemElement(fadeInSpec, placementSpec, fadeOutSpec)
                    // A null extra, a null busGroupChecked or a storeId missing from the map all
                    // give false, because the result is compared with true. A map holding true for
                    // this storeId checks the store; false or absent leaves it unchecked.
                    val checked = (extra as FilterSelectionState?)?.busGroupChecked?.get(store.storeId) == true
                    impl.U(5004770)
                    val onStoreAction = onAction as (Any?) -> Unit
                    // Keyed only on the callback, since ValueForwarder is built from the callback
                    // alone. One cached instance therefore serves whichever store this index
                    // shows.
                    val invalid = impl.h(onStoreAction)
                    var remembered = impl.I()
                    if (invalid || remembered === R.k_2.a) {
                        remembered = ValueForwarder(onStoreAction)
                        impl.f0(remembered)
                    }
                    val onToggle = remembered as (Any?) -> Unit
                    impl.q(false)
                    u1.p(modifier, store, checked, onToggle, impl, 0)
                    impl.q(false)
                } else {
                    impl.O()
                }
            }
            2 -> { // TiersTab list
                val scope = p1 as C.c_2
                val index = (p2 as Number).toInt()
                val composer = p3 as androidx.compose.runtime.Composer
                val changed = (ch as Number).toInt()
                var dirty = if ((changed and 6) == 0) (if ((composer as R.p_2).h(scope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as R.p_2).f(index)) 32 else 16)
                }
                val impl = composer as R.p_2
                if (impl.L(dirty and 1, (dirty and 0x93) != 146)) {
                    val tab = items[index] as GalrifenTiersTabUiType
                    impl.U(728151904)
                    // The cast is to a nullable type, so a null extra is accepted and passed on
                    // with the tab.
                    val challenge = extra as GalrifenTiersTabUiType?
                    R.b_2.a(
                        b1_2.b.a(null),
                        Z.k_2.d(1253332715, ComposeContentLambda(onAction as (Any?) -> Unit, tab, challenge, 8), impl),
                        impl,
                        56,
                    )
                    impl.q(false)
                } else {
                    impl.O()
                }
            }
            3 -> { // reward history row with divider
                val scope = p1 as C.c_2
                val index = (p2 as Number).toInt()
                val composer = p3 as androidx.compose.runtime.Composer
                val changed = (ch as Number).toInt()
                var dirty = if ((changed and 6) == 0) (if ((composer as R.p_2).h(scope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as R.p_2).f(index)) 32 else 16)
                }
                val impl = composer as R.p_2
                if (impl.L(dirty and 1, (dirty and 0x93) != 146)) {
                    val order = items[index] as ChallengeRewardHistoryItem
                    impl.U(1401257467)
                    // base is used twice: widened through fillMaxWidth for the row, and unwidened
                    // as the start of the divider's padded modifier.
                    val base = e0.m_2.b
                    val fullWidth = base.fillMaxWidth()
                    impl.U(-1633490746)
                    // Both PageLauncher callbacks are keyed on the same two values, order and
                    // onOrderAction, and differ only in their mode, 0 for the click and 1 for the
                    // tag.
                    val orderChanged = impl.h(order)
                    val onOrderAction = onAction as (Any?) -> Unit
                    val clickInvalid = orderChanged or impl.h(onOrderAction)
                    var rememberedClick = impl.I()
                    val empty = R.k_2.a
                    if (clickInvalid || rememberedClick === empty) {
                        rememberedClick = PageLauncher(order, onOrderAction, 0)
                        impl.f0(rememberedClick)
                    }
                    val onClick = rememberedClick as () -> Unit
                    impl.q(false)
                    val clickable = androidx.compose.foundation.a_2.e(fullWidth, false, null, onClick, 7)
                    // The same value sets the row's vertical padding and the divider's horizontal
                    // padding, so changing it shifts both.
                    val spacing = 16f
                    // vertical padding
                    val padded = androidx.compose.foundation.layout.a_2.n(clickable, 0.0f, spacing, 1)
                    impl.U(-1633490746)
                    val tagInvalid = impl.h(order) or impl.h(onOrderAction)
                    var rememberedTag = impl.I()
                    if (tagInvalid || rememberedTag === empty) {
                        rememberedTag = PageLauncher(order, onOrderAction, 1)
                        impl.f0(rememberedTag)
                    }
                    val onSelectTag = rememberedTag as () -> Unit
                    impl.q(false)
                    localizedItemRow(padded, order, null, onSelectTag, impl, 0)
                    impl.U(-1755877814)
                    // Here extra only needs to be a List, not an ArrayList as in kind 0. The
                    // divider is emitted for every row except the one whose index equals
                    // Lf.a_2.r(extra).
                    val isLast = index == Lf.a_2.r(extra as List<*>)
                    if (!isLast) {
                        // divider with horizontal padding
                        a1_2.f(
                            androidx.compose.foundation.layout.a_2.n(base, spacing, 0.0f, 2),
                            1,
                            resolveColor(impl, 2131100470),
                            impl,
                            54,
                            0,
                        )
                    }
                    impl.q(false)
                    impl.q(false)
                } else {
                    impl.O()
                }
            }
            4 -> { // interest grid item
                // Only this kind casts p1 to D.l_2 instead of C.c_2, so it must be invoked with a
                // scope of that type or the cast throws.
                val scope = p1 as D.l_2
                val index = (p2 as Number).toInt()
                val composer = p3 as androidx.compose.runtime.Composer
                val changed = (ch as Number).toInt()
                var dirty = if ((changed and 6) == 0) (if ((composer as R.p_2).h(scope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as R.p_2).f(index)) 32 else 16)
                }
                val impl = composer as R.p_2
                if (impl.L(dirty and 1, (dirty and 0x93) != 146)) {
                    val item = items[index] as PartnerInterestItem
                    impl.U(-91660691)
                    impl.U(-1633490746)
                    // The roles are swapped here: extra must hold a two-argument function and
                    // onAction a PagerHost, so the fields must have been filled that way when the
                    // object was built.
                    val onInterestSelected = extra as (Any?, Any?) -> Unit
                    val selectedChanged = impl.h(onInterestSelected)
                    val screen = onAction as PagerHost
                    val invalid = selectedChanged or impl.h(screen)
                    var remembered = impl.I()
                    if (invalid || remembered === R.k_2.a) {
                        // The cached IdCallback captures both values with mode 1 and is rebuilt
                        // when either check reports true.
                        remembered = IdCallback(onInterestSelected, screen, 1)
                        impl.f0(remembered)
                    }
                    val onSelect = remembered as (Any?) -> Unit
                    impl.q(false)
                    interestItem(item, onSelect, impl, 48)
                    impl.q(false)
                } else {
                    impl.O()
                }
            }
            else -> { // sorting method option
                val scope = p1 as C.c_2
                val index = (p2 as Number).toInt()
                val composer = p3 as androidx.compose.runtime.Composer
                val changed = (ch as Number).toInt()
                var dirty = if ((changed and 6) == 0) (if ((composer as R.p_2).h(scope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as R.p_2).f(index)) 32 else 16)
                }
                val impl = composer as R.p_2
                if (impl.L(dirty and 1, (dirty and 0x93) != 146)) {
                    // The element has an ordinal, so it is an enum constant.
                    val method = items[index] as RedemptionSortingMethod
                    impl.U(2069368813)
                    impl.U(-1633490746)
                    val onMethodAction = onAction as (Any?) -> Unit
                    // The cache is keyed on the callback and the constant's ordinal. The callback
                    // captures the method, so a different option at this index gets a new
                    // CallbackInvoker.
                    val invalid = impl.h(onMethodAction) or impl.f(method.ordinal)
                    var remembered = impl.I()
                    if (invalid || remembered === R.k_2.a) {
                        remembered = CallbackInvoker(12, onMethodAction, method)
                        impl.f0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    impl.q(false)
                    // Selection is plain equality with extra, which for enum constants means
                    // identity. A null extra or a value of another type selects no option;
                    // otherwise only the item holding that same constant receives true.
                    SortingMethodOption(method, onClick, method == extra, impl, 0)
                    impl.q(false)
                } else {
                    impl.O()
                }
            }
        }
    }
}
