/*
 * Renders one of four sections for a PromotionDetailEntity, chosen by index. Branch 0 is an
 * optional URL image above a sheet holding promotionType, branch 1 the title, branch 2 a card with
 * a fixed header and an icon-and-affectedDate row, and any other index a body passed through a
 * view factory. Each branch first tests the changed flags and, on a match with y() true, calls O()
 * instead of building content. Layout nodes are written out by hand. keyHash and localMap are
 * read, Y() is called, then m(nodeConstructor) or i0() runs depending on composerImpl.O. The
 * measure policy, local map and modifier go to R.b_2.y with the matching
 * androidx.compose.ui.node.j fields, and each node is later matched by a q(true).
 */
package account.ui

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.dp
import A.D_2
import A.V0_2
import A.o_2
import A.v_2
import kotlin.Function3
import P6.TextStyles
import androidx.compose.runtime.Composer
import R.p_2
import Uf.ImageComponents
import androidx.compose.material3.p2_2
import androidx.datastore.preferences.protobuf.w0_2
import e0.m_2
import k0.n_2
import k0.r_2
import promotion.model.PromotionDetailEntity
import kotlin.Unit

/**
 * state is the entity every branch reads, and index picks the branch. Both are fixed per instance,
 * so one instance always draws the same section.
 */
class AccountItemContent(
    @JvmField val state: PromotionDetailEntity,
    @JvmField val index: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * scope is never read. composer must be a Composer that is also a p_2, and changed must be a
     * Number, or the casts throw ClassCastException. Unit is returned after any branch.
     */
    override fun a(
        scope: Any?,
        composer: Any?,
        changed: Any?,
    ): Any {
        when (index) {
            0 -> {
                val composerRef = composer as Composer
                // Worked cases for the skip test: changed 16 gives 16 and 0x11 = 16, so O() runs
                // if y() is true. Changed 17 gives 17 and changed 0 gives 0, so both build the
                // content.
                val changedFlags = (changed as Number).toInt()
                // Nothing changed and the composer may skip this group
                if ((changedFlags and 0x11) == 16 && (composerRef as p_2).y()) {
                    composerRef.O()
                } else {
                    val spacing = o_2.g(-24f)
                    val modifier = m_2.b
                    val columnPolicy = D_2.a(spacing, e0.c_2.n, composerRef, 6)
                    val composerImpl = composerRef as p_2
                    // keyHash, localMap and columnModifier are all read before Y(). The box and
                    // row nodes below repeat this same order with their own values.
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val columnModifier = e0.a_2.c(composerRef, modifier)
                    val nodeConstructor = androidx.compose.ui.node.j.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.m(nodeConstructor)
                    } else {
                        composerImpl.i0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.j.f
                    R.b_2.y(setMeasurePolicy, composerRef, columnPolicy)
                    val setLocalMap = androidx.compose.ui.node.j.e
                    R.b_2.y(setLocalMap, composerRef, localMap)
                    val setKeyHash = androidx.compose.ui.node.j.g
                    // net.bytebuddy.asm.a_2.w runs when O is true or I() returns something other
                    // than keyHash. With O false and an equal value, the write is skipped. The box
                    // and row use the same test.
                    if (composerImpl.O || composerImpl.I() != keyHash) {
                        net.bytebuddy.asm.a_2.w(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.j.d
                    R.b_2.y(setModifier, composerRef, columnModifier)
                    val entity = this.state
                    var imageUrl: String? = entity.url
                    // A null or zero-length url becomes null. No image call is made then, and the
                    // sheet box is the column's only child.
                    if (imageUrl == null || imageUrl.length <= 0) {
                        imageUrl = null
                    }
                    // U(37020340) and q(false) run on both paths. The image call sits between them
                    // only when imageUrl is non-null.
                    composerImpl.U(37020340)
                    if (imageUrl != null) {
                        ImageComponents.renderUrlImage(
                            androidx.compose.foundation.layout.a_2.d(modifier, 1.3333334f, false),
                            imageUrl,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            false,
                            composerRef,
                            6,
                            0,
                            4092,
                        )
                    }
                    composerImpl.q(false)
                    val fillWidth = modifier.fillMaxWidth()
                    // 24 is both the sheet's minimum height in dp and the first two values passed
                    // to I.e_2.c, whose other two values are 0.
                    val cornerRadius = 24f
                    val sheetModifier = androidx.compose.foundation.a_2.b(
                        Hf.a_2.t(
                            fillWidth.defaultMinSize(minHeight = cornerRadius.dp),
                            I.e_2.c(cornerRadius, cornerRadius, 0.0f, 0.0f, 12),
                        ),
                        r_2.d,
                        n_2.a,
                    )
                    // The box is a second manual node nested inside the open column. It reads its
                    // own key hash, local map and modifier from composerImpl at this point.
                    val boxPolicy = v_2.d(e0.c_2.b, false)
                    val boxKeyHash = composerImpl.P
                    val boxLocalMap = composerImpl.n()
                    val boxModifier = e0.a_2.c(composerRef, sheetModifier)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.m(nodeConstructor)
                    } else {
                        composerImpl.i0()
                    }
                    R.b_2.y(setMeasurePolicy, composerRef, boxPolicy)
                    R.b_2.y(setLocalMap, composerRef, boxLocalMap)
                    if (composerImpl.O || composerImpl.I() != boxKeyHash) {
                        net.bytebuddy.asm.a_2.w(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    R.b_2.y(setModifier, composerRef, boxModifier)
                    val tagsModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 10f, 0.0f, 0.0f, 13)
                    // promotionType is cast to List without a check, so a value of any other type
                    // throws here.
                    w0_2.f(entity.promotionType as List<*>, tagsModifier, null, composerRef, 48, 4)
                    // The first q(true) pairs with the box's Y() and the second with the column's,
                    // closing in the reverse order of opening.
                    composerImpl.q(true)
                    composerImpl.q(true)
                }
            }
            1 -> {
                val composerRef = composer as Composer
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && (composerRef as p_2).y()) {
                    composerRef.O()
                } else {
                    val titleModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.a_2.n(m_2.b, 16f, 0.0f, 2),
                        0.0f,
                        4f,
                        0.0f,
                        0.0f,
                        13,
                    )
                    // This branch opens no layout node of its own. It reads TextStyles.headline
                    // between U and q(false), then passes title and the padded modifier to p2_2.b.
                    val title = this.state.title
                    val composerImpl = composerRef as p_2
                    composerImpl.U(407924956)
                    val titleStyle = TextStyles.headline
                    composerImpl.q(false)
                    p2_2.b(
                        title, titleModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                        composerRef, 48, 0, 65532,
                    )
                }
            }
            2 -> {
                val composerRef = composer as Composer
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && (composerRef as p_2).y()) {
                    composerRef.O()
                } else {
                    val modifier = m_2.b
                    val fillWidth = modifier.fillMaxWidth()
                    // 16 is reused as the horizontal value for the card, the header and the row,
                    // so changing it moves all three together.
                    val horizontalPadding = 16f
                    val paddedCard = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.a_2.n(fillWidth, horizontalPadding, 0.0f, 2),
                        0.0f,
                        8f,
                        0.0f,
                        0.0f,
                        13,
                    )
                    // 12 feeds the card's I.e_2.b shape, the header's a_2.p call and the row's
                    // a_2.p call, so it sets spacing as well as the corner.
                    val cornerRadius = 12f
                    val cardModifier = androidx.compose.foundation.a_2.b(
                        Hf.a_2.t(paddedCard, I.e_2.b(cornerRadius)),
                        Jf.a_2.l(composerRef, 2131099791),
                        n_2.a,
                    )
                    val columnPolicy = D_2.a(o_2.c, e0.c_2.n, composerRef, 0)
                    val composerImpl = composerRef as p_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val columnModifier = e0.a_2.c(composerRef, cardModifier)
                    val nodeConstructor = androidx.compose.ui.node.j.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.m(nodeConstructor)
                    } else {
                        composerImpl.i0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.j.f
                    R.b_2.y(setMeasurePolicy, composerRef, columnPolicy)
                    val setLocalMap = androidx.compose.ui.node.j.e
                    R.b_2.y(setLocalMap, composerRef, localMap)
                    val setKeyHash = androidx.compose.ui.node.j.g
                    if (composerImpl.O || composerImpl.I() != keyHash) {
                        net.bytebuddy.asm.a_2.w(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.j.d
                    R.b_2.y(setModifier, composerRef, columnModifier)
                    val headerModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, cornerRadius, 0.0f, 0.0f, 13),
                        horizontalPadding,
                        0.0f,
                        2,
                    )
                    // In this card only the date comes from the entity. The header, its colour,
                    // the date colour and the icon are fixed integer arguments passed through Jf
                    // helpers.
                    val header = Jf.d_2.z(composerRef, 2131887176)
                    composerImpl.U(2060835612)
                    val headerStyle = TextStyles.sectionTitle
                    composerImpl.q(false)
                    p2_2.b(
                        header, headerModifier, Jf.a_2.l(composerRef, 2131099718), 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, headerStyle, composerRef, 48, 0, 65528,
                    )
                    val rowModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.a_2.n(modifier, horizontalPadding, 0.0f, 2),
                        0.0f,
                        2f,
                        horizontalPadding,
                        cornerRadius,
                        1,
                    )
                    val verticalAlignment = e0.c_2.l
                    // The row is a third manual node nested in the card column, built with the
                    // same reads, Y(), m or i0 choice and setter calls.
                    val rowPolicy = V0_2.a(o_2.a, verticalAlignment, composerRef, 48)
                    val rowKeyHash = composerImpl.P
                    val rowLocalMap = composerImpl.n()
                    val rowContentModifier = e0.a_2.c(composerRef, rowModifier)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.m(nodeConstructor)
                    } else {
                        composerImpl.i0()
                    }
                    R.b_2.y(setMeasurePolicy, composerRef, rowPolicy)
                    R.b_2.y(setLocalMap, composerRef, rowLocalMap)
                    if (composerImpl.O || composerImpl.I() != rowKeyHash) {
                        net.bytebuddy.asm.a_2.w(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    R.b_2.y(setModifier, composerRef, rowContentModifier)
                    val iconModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, 9f, 0.0f, 11)
                    // The icon is emitted before the date text, so it comes first among the row's
                    // children.
                    of.c_2.c(
                        Jf.b_2.s(2131231198, 0, composerRef), null, iconModifier, null, null, 0.0f, null,
                        composerRef, 432, 120,
                    )
                    val date = this.state.affectedDate
                    composerImpl.U(-1266131986)
                    val dateStyle = TextStyles.caption
                    composerImpl.q(false)
                    p2_2.b(
                        date, modifier, Jf.a_2.l(composerRef, 2131099717), 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, dateStyle, composerRef, 48, 0, 65528,
                    )
                    // These calls close in reverse order: the first q(true) matches the row's Y()
                    // and the second the card column's.
                    composerImpl.q(true)
                    composerImpl.q(true)
                }
            }
            else -> {
                val composerRef = composer as Composer
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && (composerRef as p_2).y()) {
                    composerRef.O()
                } else {
                    val composerImpl = composerRef as p_2
                    composerImpl.U(558782982)
                    val bodyStyle = TextStyles.body
                    composerImpl.q(false)
                    val viewModifier = androidx.compose.foundation.layout.a_2.m(
                        m_2.b.fillMaxWidth(),
                        16f,
                        24f,
                    )
                    composerImpl.U(-1633490746)
                    val styleChanged = composerImpl.h(bodyStyle)
                    val entity = this.state
                    // Kotlin's or on Booleans does not short-circuit, so j(entity) is called even
                    // when h(bodyStyle) is already true. Writing || instead would skip that call
                    // whenever the style changed.
                    val invalid = styleChanged or composerImpl.j(entity)
                    // Remembered view factory, rebuilt when the style or entity changes
                    var factory = composerImpl.I()
                    // A slot value identical to R.k_2.a also forces a new ViewFactory, just as
                    // invalid does. Otherwise the stored factory is reused.
                    if (invalid || factory === R.k_2.a) {
                        factory = g3.ViewFactory(9, bodyStyle, entity)
                        composerImpl.f0(factory)
                    }
                    val viewFactory = factory as Function1<Any?, Any?>
                    composerImpl.q(false)
                    // viewFactory goes to the viewinterop a_2.b call, instead of the p2_2.b used
                    // by the other text branches.
                    androidx.compose.ui.viewinterop.a_2.b(viewFactory, viewModifier, null, composerImpl, 48, 4)
                }
            }
        }
        return Unit
    }
}
