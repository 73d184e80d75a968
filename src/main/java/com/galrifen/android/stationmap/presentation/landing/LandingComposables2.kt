/*
 * One Function3 serves several small composable bodies, picked by kind. Kinds 0 and 1 draw the
 * same padded image, and 2 draws a row of an icon and a label spaced by 8. Kind 3 draws a spacer
 * of LandingDimens.listBottomPadding height, 4 emits nothing and 5 calls Jf.g_2.e. Every other
 * kind draws a full-size image padded by 8. The companion holds one shared instance per named
 * kind, so callers can reuse these objects instead of creating new ones.
 */
package com.galrifen.android.stationmap.presentation.landing

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.material3.p2_2

class LandingComposables2(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?, c: Any?): Any? {
        when (kind) {
            0, 1 -> {
                val composer = b as androidx.compose.runtime.Composer
                // When c masked with 0x11 equals 16 and composer.y() returns true, only
                // composer.O() runs and nothing is drawn. For example, c = 16 takes that path if
                // y() agrees, while c = 17 masks to 17 and always draws.
                if (((c as Number).toInt() and 0x11) == 16 && (composer as R.p_2).y()) {
                    (composer as R.p_2).O()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.m(e0.m_2.b, 10f, 12f)
                    of.c_2.c(Jf.b_2.s(2131231422, 0, composer), null, modifier, null, null, 0f, null, composer, 432, 120)
                }
            }
            2 -> {
                val composer = b as androidx.compose.runtime.Composer
                if (((c as Number).toInt() and 0x11) == 16 && (composer as R.p_2).y()) {
                    (composer as R.p_2).O()
                } else {
                    val alignment = e0.c_2.l
                    val arrangement = A.o_2.g(8f)
                    val modifier = e0.m_2.b
                    // The row puts 8 spacing between the icon and the text. The label is read from
                    // a string resource through Jf.d_2.z and given the fixed P6.b_2.g style.
                    val rowPolicy = A.V0_2.a(arrangement, alignment, composer, 54)
                    val impl = composer as R.p_2
                    val key = impl.P
                    val locals = impl.n()
                    val materialized = e0.a_2.c(composer, modifier)
                    val factory = androidx.compose.ui.node.j.b
                    impl.Y()
                    if (impl.O) {
                        impl.m(factory)
                    } else {
                        impl.i0()
                    }
                    R.b_2.y(androidx.compose.ui.node.j.f, composer, rowPolicy)
                    R.b_2.y(androidx.compose.ui.node.j.e, composer, locals)
                    val setKey = androidx.compose.ui.node.j.g
                    if (impl.O || impl.I() != key) {
                        net.bytebuddy.asm.a_2.w(key, impl, key, setKey)
                    }
                    R.b_2.y(androidx.compose.ui.node.j.d, composer, materialized)
                    of.c_2.c(Jf.b_2.s(2131231225, 0, composer), null, null, null, null, 0f, null, composer, 48, 124)
                    val label = Jf.d_2.z(composer, 2131887402)
                    impl.U(2060835612)
                    val textStyle = P6.b_2.g
                    impl.q(false)
                    p2_2.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534)
                    impl.q(true)
                }
            }
            3 -> {
                val composer = b as androidx.compose.runtime.Composer
                if (((c as Number).toInt() and 0x11) == 16 && (composer as R.p_2).y()) {
                    (composer as R.p_2).O()
                } else {
                    A.e_2.e(composer, e0.m_2.b.height(LandingDimens.listBottomPadding.dp))
                }
            }
            4 -> {
                val composer = b as androidx.compose.runtime.Composer
                // Unlike the other kinds this branch has no else, so it draws nothing whatever the
                // flags.
                if (((c as Number).toInt() and 0x11) == 16) {
                    val impl = composer as R.p_2
                    if (impl.y()) {
                        impl.O()
                    }
                }
            }
            // This kind skips the flag check, ignores c and passes b straight through as the
            // composer.
            5 -> Jf.g_2.e(0L, b as androidx.compose.runtime.Composer, 0, 1)
            else -> {
                val composer = b as androidx.compose.runtime.Composer
                if (((c as Number).toInt() and 0x11) == 16 && (composer as R.p_2).y()) {
                    (composer as R.p_2).O()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.ui.Modifier.fillMaxSize(), 8f)
                    of.c_2.c(Jf.b_2.s(2131231217, 0, composer), null, modifier, null, null, 0f, null, composer, 432, 120)
                }
            }
        }
        return Unit
    }

    companion object {
        @JvmField
        val LOGO = LandingComposables2(0)

        /**
         * LOGO and LOGO_SECONDARY share one branch, so they render identically.
         */
        @JvmField
        val LOGO_SECONDARY = LandingComposables2(1)

        @JvmField
        val BUTTON_CONTENT = LandingComposables2(2)

        @JvmField
        val BOTTOM_SPACER = LandingComposables2(3)

        @JvmField
        val EMPTY = LandingComposables2(4)

        @JvmField
        val LOADING = LandingComposables2(5)

        /**
         * Kind 6 has no branch of its own and falls to else, as does any other unmatched kind.
         */
        @JvmField
        val CARD_ICON = LandingComposables2(6)
    }
}
