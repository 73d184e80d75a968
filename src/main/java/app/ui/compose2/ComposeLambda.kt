/*
 * Supplies three composable lambdas for one screen, shared as companion instances and told apart
 * by the type value. Type 0 returns window insets, type 1 emits a full-width box that wraps a
 * small rounded surface, and any other type emits a fixed-height spacer. Each call is driven by
 * the Composer and the int passed in, and keeps no state of its own.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import A.J0_2
import androidx.compose.runtime.Composer
import R.p_2
import androidx.compose.material3.P1_2
import androidx.compose.material3.j
import e0.m_2
import k0.n_2
import k0.r_2
import kotlin.Unit

/**
 * Composable lambdas of this screen, dispatched on [type].
 */
class ComposeLambda(@JvmField val type: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Every branch casts o to Composer and o1 to Number, so any other argument types throw
     * ClassCastException. Type 0 returns the limited insets, and all other types return unit.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = Unit
        // Read once per call. Branch 1 and the default branch build their modifiers from it, while
        // branch 0 ignores it.
        val modifier = m_2.b
        when (type) {
            0 -> {
                // Insets from the material defaults, limited by side mask 32
                val composer = o as Composer
                (o1 as Number).toInt()
                val composerImpl = composer as p_2
                // The call with this fixed key and the later q(false) call surround the insets
                // read, so a new early return between them would skip q(false).
                composerImpl.U(-973670688)
                j.a
                val insets = j.b(composerImpl)
                val limitedInsets = J0_2(insets, 32)
                composerImpl.q(false)
                return limitedInsets
            }
            1 -> {
                // Full-width background box holding a rounded surface
                val composer = o as Composer
                // Only the two low bits of the int matter. For example, 6 (binary 110) gives 2 and
                // may skip, while 7 gives 3 and always composes. On a skip, y() must also be true;
                // then O() runs and nothing else is emitted.
                if (((o1 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as p_2
                    if (composerImpl.y()) {
                        composerImpl.O()
                        return unit
                    }
                }
                val background = androidx.compose.foundation.a_2.b(modifier.fillMaxWidth(), r_2.d, n_2.a)
                val measurePolicy = A.v_2.d(e0.c_2.b, false)
                val composerImpl = composer as p_2
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = e0.a_2.c(composer, background)
                val factory = androidx.compose.ui.node.j.b
                composerImpl.Y()
                // The O flag picks m(factory) or i0(). Either way, the measurePolicy, localMap and
                // materialized writes through R.b_2.y follow.
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.i0()
                }
                R.b_2.y(androidx.compose.ui.node.j.f, composer, measurePolicy)
                R.b_2.y(androidx.compose.ui.node.j.e, composer, localMap)
                val setKeyHash = androidx.compose.ui.node.j.g
                // The key hash is written only when O is set or I() differs from the hash read
                // before Y() was called.
                if (composerImpl.O || composerImpl.I() != compositeKeyHash) {
                    net.bytebuddy.asm.a_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                R.b_2.y(androidx.compose.ui.node.j.d, composer, materialized)
                P1_2.a(
                    androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.b_2.a.a(modifier.width(32.dp), e0.c_2.c),
                        0.0f, 14f, 0.0f, 16f, 5
                    ),
                    I.e_2.b(8f),
                    n_2.d(4292927715L),
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    PlaceholderContents.surfaceContent,
                    composer,
                    12583296,
                    120
                )
                // The early skip return bypasses both Y() and this q(true), so the two are either
                // both run or both skipped.
                composerImpl.q(true)
                return unit
            }
            else -> {
                // Spacer
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as p_2
                    if (composerImpl.y()) {
                        composerImpl.O()
                        return unit
                    }
                }
                A.e_2.e(composer, modifier.height(4.dp))
                return unit
            }
        }
    }

    /**
     * Type 2, like any value other than 0 or 1, takes the default branch.
     */
    companion object {
        @JvmField
        val windowInsets = ComposeLambda(0)

        @JvmField
        val placeholderContent = ComposeLambda(1)

        @JvmField
        val spacerContent = ComposeLambda(2)
    }
}
