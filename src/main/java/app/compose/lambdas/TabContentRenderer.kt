/*
 * Draws one of five composable bodies from one captured state, chosen by kind, when invoked with
 * four arguments. The first argument is never read; the second is a per-call key (tab type,
 * Boolean or index), the third is cast to Composer, and the fourth, where read, is the integer
 * change flag. Kinds 0 and 4 turn the detail or condition text of the captured item into styled
 * HTML text. Kind 1 builds a padded row with a title, a weighted gap and a small button that acts
 * on the captured MutableState. Kind 2 hands the header of a captured DataState to StickyHeader,
 * kind 3 draws a tier icon, and every other kind draws one entry of a captured list.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import A.Q0
import A.V0_2
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.a1_2
import androidx.compose.material3.l0_2
import androidx.compose.material3.p2_2
import androidx.compose.ui.text.O
import androidx.compose.ui.text.U_2
import app.common.DataState
import app.common.toHtmlText
import app.compose.content.ButtonContents
import app.compose.util.AddressStrings
import app.compose.util.StickyHeader
import app.compose.util.loadVectorPainter
import app.compose.util.resolveColor
import app.compose.ListItemLambda
import app.model.HeaderData
import app.model.ScreenData
import app.redemption3.RedemptionItemDetail
import app.ui.brush.TextStyles
import app.ui.screen.StateUpdateAction
import com.galrifen.android.corecompose.GalrifenTiersTabUiType
import com.galrifen.android.redemption.presentation.detail.RedemptionDetailContentTabType
import com.galrifen.android.reward.presentation.mycoupondetail.MyCouponDetailContentTabType
import com.galrifen.android.stationmap.presentation.landing.LandingComposablesKt
import coupon.CouponDetailEntity

/**
 * Composable content lambdas (tab bodies, sticky headers, tier icon, flow-row items),
 * selected by [kind]; [state] is the captured value of the chosen lambda.
 */
class TabContentRenderer(
    @JvmField val state: Any?,
    @JvmField val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * The suppression covers the click-action cast in kind 1; at runtime only the Function0 part
     * of that cast is checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // This base modifier is read by kinds 0, 1, 3 and 4 and ignored by the others.
        val modifierCompanion = e0.m_2.b
        when (kind) {
            0 -> {
                val tabType = p2 as RedemptionDetailContentTabType
                val composer = p3 as androidx.compose.runtime.Composer
                val item = state as RedemptionItemDetail
                // Ordinal 0 selects detail and ordinal 1 selects condition. Any further ordinal
                // throws NoWhenBranchMatchedException instead of falling back to either text.
                val md = when (tabType.ordinal) {
                    0 -> item.detail
                    1 -> item.condition
                    else -> throw NoWhenBranchMatchedException()
                }
                val spanned = androidx.compose.ui.text.t_2.h(
                    toHtmlText(md),
                    U_2(
                        O(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, S0.k_2.c, null, 61439),
                        null, null, null
                    ),
                    4
                )
                // The converted text is shown only when it has at least one character. Otherwise a
                // fixed resource string is shown in a full-width block with a vertical value of
                // 56, so the tab never renders blank.
                if (spanned.c.length > 0) {
                    val composerImpl = composer as R.p_2
                    // Two U calls open here and two q(false) calls follow, one after the style
                    // read and one after the text. The else branch keeps the same balance with its
                    // own pair.
                    composerImpl.U(1773405153)
                    composerImpl.U(55186696)
                    val style = TextStyles.bodyStyle
                    composerImpl.q(false)
                    p2_2.c(
                        spanned, null, resolveColor(composerImpl, 2131099717), 0L, 0L, null, 0L, 0, false, 0, 0,
                        null, null, style, composerImpl, 0, 0, 131066
                    )
                    composerImpl.q(false)
                } else {
                    val composerImpl = composer as R.p_2
                    composerImpl.U(1773674884)
                    val emptyModifier = androidx.compose.foundation.layout.a_2.n(
                        modifierCompanion.fillMaxWidth(), 0.0f, 56f, 1
                    )
                    composerImpl.U(1571037426)
                    val style = TextStyles.emptyStyle
                    composerImpl.q(false)
                    p2_2.b(
                        AddressStrings.render(composerImpl, 2131886924), emptyModifier,
                        resolveColor(composerImpl, 2131100472), 0L, null, 0L, null, S0.j(3), 0L, 0, false, 0, 0,
                        null, style, composerImpl, 48, 0, 65016
                    )
                    composerImpl.q(false)
                }
            }
            1 -> {
                val composer = p3 as androidx.compose.runtime.Composer
                val changed = (p4 as Number).toInt()
                // Mask 0x81 considers the short path only when bit 0x80 is set and bit 0x1 is
                // clear, for example changed = 128. When y() also holds, the branch returns before
                // any row is emitted.
                if ((changed and 0x81) == 128) {
                    val composerImpl = composer as R.p_2
                    if (composerImpl.y()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                val rowModifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.ui.Modifier.fillMaxSize(), 16f, 8f, 4f, 0.0f, 8
                )
                val verticalAlignment = e0.c_2.m
                val measurePolicy = V0_2.a(A.o_2.a, verticalAlignment, composer, 48)
                val composerImpl = composer as R.p_2
                val keyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materializedModifier = e0.a_2.c(composer, rowModifier)
                val nodeFactory = androidx.compose.ui.node.j.b
                // Row layout node
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                R.b_2.y(androidx.compose.ui.node.j.f, composer, measurePolicy)
                R.b_2.y(androidx.compose.ui.node.j.e, composer, localMap)
                val setKeyHash = androidx.compose.ui.node.j.g
                if (composerImpl.O || composerImpl.I() != keyHash) {
                    net.bytebuddy.asm.a_2.w(keyHash, composerImpl, keyHash, setKeyHash)
                }
                R.b_2.y(androidx.compose.ui.node.j.d, composer, materializedModifier)
                val titleModifier = androidx.compose.foundation.layout.a_2.p(modifierCompanion, 0.0f, 0.0f, 0.0f, 5f, 7)
                val titleComposer = composer as R.p_2
                titleComposer.U(1571037426)
                val titleStyle = TextStyles.emptyStyle
                titleComposer.q(false)
                p2_2.b(
                    AddressStrings.render(composer, 2131886452), titleModifier, 0L, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composer, 48, 0, 65532
                )
                if (!(1.0f > 0.0)) {
                    B.a_2.a("invalid weight; must be greater than zero")
                }
                // The weight-1 element uses fill = true and sits between the unweighted title and
                // the button, so it takes the row's remaining width and pushes the button to the
                // end of the row.
                A.e_2.e(composer, LayoutWeightElement(1.0f, true))
                val buttonModifier = modifierCompanion.height(32.dp)
                val horizontalPadding = 12f
                val verticalPadding = 0f
                val contentPadding = Q0(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                composerImpl.U(5004770)
                // A StateUpdateAction with code 15 over the captured MutableState is created only
                // when I() returns R.k_2.a, and it is then passed to f0. Otherwise the value from
                // I() is reused as the click action, so state must be a MutableState on the first
                // pass.
                var onClick = composerImpl.I()
                if (onClick === R.k_2.a) {
                    onClick = StateUpdateAction(state as MutableState, 15)
                    composerImpl.f0(onClick)
                }
                val clickAction = onClick as Function0<Unit>
                composerImpl.q(false)
                a1_2.m(
                    clickAction, buttonModifier, false, null, null, contentPadding, ButtonContents.label, composer,
                    817889334, 380
                )
                composerImpl.q(true)
            }
            2 -> {
                val composer = p3 as androidx.compose.runtime.Composer
                val changed = (p4 as Number).toInt()
                if ((changed and 0x81) == 128) {
                    val composerImpl = composer as R.p_2
                    if (composerImpl.y()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                // The header stays null when state is null or its data is null. The header is
                // passed to StickyHeader either way, so StickyHeader must accept null. If data is
                // a type other than ScreenData, the cast throws.
                var header: HeaderData? = null
                val dataState = state as DataState<*>?
                if (dataState != null) {
                    val data = dataState.data as ScreenData?
                    if (data != null) {
                        header = data.header
                    }
                }
                StickyHeader(header, composer, 0)
            }
            3 -> {
                val selected = p2 as Boolean
                val composer = p3 as androidx.compose.runtime.Composer
                val center = e0.c_2.e
                // Unselected icons pass the four values 2, 1, 7.8 and 3 to the padding helper,
                // while selected icons pass all zeros. Both start from a 28 dp high modifier
                // aligned to the center.
                val iconModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.b_2.a.a(modifierCompanion, center).height(28.dp),
                    if (selected) 0f else 2f,
                    if (selected) 0f else 1f,
                    if (selected) 0f else 7.8f,
                    if (selected) 0f else 3f
                )
                val composerImpl = composer as R.p_2
                composerImpl.U(1430820303)
                val tier = state as GalrifenTiersTabUiType
                // Each of the four tier values maps to its own drawable in both the selected and
                // unselected sets. Any other value throws NoWhenBranchMatchedException, so a new
                // tier needs an entry in both maps.
                val res = if (selected) {
                    when (tier) {
                        GalrifenTiersTabUiType.GREENMILES -> 2131231154
                        GalrifenTiersTabUiType.GREENMILES_PRO -> 2131231152
                        GalrifenTiersTabUiType.GREENMILES_PREMIUM -> 2131231149
                        GalrifenTiersTabUiType.GREENMILES_GOLD -> 2131231146
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    when (tier) {
                        GalrifenTiersTabUiType.GREENMILES -> 2131231155
                        GalrifenTiersTabUiType.GREENMILES_PRO -> 2131231153
                        GalrifenTiersTabUiType.GREENMILES_PREMIUM -> 2131231150
                        GalrifenTiersTabUiType.GREENMILES_GOLD -> 2131231147
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                val painter = loadVectorPainter(res, 0, composerImpl)
                composerImpl.q(false)
                // The content description is the fixed English text shown here and is the same for
                // every tier and for both selection states.
                l0_2.a(painter, "Icon of the user tier", iconModifier, k0.r_2.h, composer, 3120, 0)
            }
            4 -> {
                val tabType = p2 as MyCouponDetailContentTabType
                val composer = p3 as androidx.compose.runtime.Composer
                val coupon = state as CouponDetailEntity
                val md = when (tabType.ordinal) {
                    0 -> coupon.detail
                    1 -> coupon.condition
                    else -> throw NoWhenBranchMatchedException()
                }.orEmpty()
                val spanned = androidx.compose.ui.text.t_2.h(
                    toHtmlText(md),
                    U_2(
                        O(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, S0.k_2.c, null, 61439),
                        null, null, null
                    ),
                    4
                )
                val composerImpl = composer as R.p_2
                composerImpl.U(558782982)
                val style = TextStyles.captionStyle
                composerImpl.q(false)
                p2_2.c(
                    spanned, null, resolveColor(composer, 2131099717), 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                    style, composer, 0, 0, 131066
                )
            }
            else -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as androidx.compose.runtime.Composer
                val changed = (p4 as Number).toInt()
                // When both bits of mask 0x30 are clear, the flag gains 32 or 16 from the check on
                // index. For example, changed = 0 becomes 32 or 16.
                val dirty = if ((changed and 0x30) == 0) {
                    changed or (if ((composer as R.p_2).f(index)) 32 else 16)
                } else {
                    changed
                }
                // Mask 0x91 needs bits 0x80 and 0x10 set and bit 0x1 clear, for example dirty =
                // 144, before y() is consulted for the short path.
                if ((dirty and 0x91) == 144) {
                    val composerImpl = composer as R.p_2
                    if (composerImpl.y()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                val rows = state as ArrayList<*>
                // An index equal to or beyond the list size draws nothing instead of throwing. The
                // item content is a ListItemLambda of variant 2 over the same list and index.
                if (index < rows.size) {
                    LandingComposablesKt.ItemContainer(
                        null, Z.k_2.d(-1079891719, ListItemLambda(rows, index, 2), composer), composer, 48
                    )
                }
            }
        }
        // Every branch that does not return early ends here, so the result is always Unit.
        return Unit
    }
}
