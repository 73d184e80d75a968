/*
 * A three-argument function that emits Compose UI chosen by kind. Kind 0 builds a layout node by
 * hand through the composer, draws a 16 dp square whose modifier gets 1.0 when enabled and 0.3
 * otherwise, and overlays a 16 dp check icon. Any other kind shows a string resource as text,
 * adding an arrow icon only when not enabled.
 */
package app.ui.components2

import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.material3.l0_2
import androidx.compose.material3.p2_2

class ComposeContentLambda(private val enabled: Boolean, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun a(row: Any?, composer: Any?, _changed: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = composer as androidx.compose.runtime.Composer
                val modifier = e0.m_2.b
                val measurePolicy = A.v_2.d(e0.c_2.b, false)
                val composerImpl = composer as R.p_2
                // The key hash and local map are read before the node is started so they can be
                // written into it below.
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = e0.a_2.c(composer, modifier)
                val nodeFactory = androidx.compose.ui.node.j.b
                composerImpl.Y()
                // When O is true a new node is made from nodeFactory; otherwise i0() is called
                // instead of creating one.
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                R.b_2.y(androidx.compose.ui.node.j.f, composer, measurePolicy)
                R.b_2.y(androidx.compose.ui.node.j.e, composer, localMap)
                val setCompositeKeyHash = androidx.compose.ui.node.j.g
                // The key hash is written only when inserting or when I() no longer matches the
                // hash read earlier, so an unchanged node skips the write.
                if (composerImpl.O || composerImpl.I() != compositeKeyHash) {
                    net.bytebuddy.asm.a_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                R.b_2.y(androidx.compose.ui.node.j.d, composer, materialized)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // dimmed background square when not enabled
                val backgroundModifier = e0.a_2.d(Hb.a_2.l(modifier, if (this.enabled) 1.0f else 0.3f), 0.0f)
                val alignment = e0.c_2.f
                val alignedBackground = boxScope.a(backgroundModifier, alignment)
                // The square and the check icon share this 16 dp size and the e0.c_2.f alignment,
                // so the icon sits exactly over the square.
                val size = 16f
                A.v_2.a(
                    androidx.compose.foundation.a_2.b(
                        alignedBackground.size(size.dp),
                        Jf.a_2.l(composer, 2131099810),
                        I.e_2.b(4)
                    ),
                    composer,
                    0
                )
                val iconModifier = (boxScope.a(e0.a_2.d(modifier, 1.0f), alignment)).size(size.dp)
                var checkIcon = F3.D_2.a
                // The vector is built only while F3.D_2.a is null and is then stored there, so
                // later calls reuse the same object.
                if (checkIcon == null) {
                    val builder = q0.e_2("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = k0.N(k0.r_2.b)
                    val path = ArrayList<Any>(32)
                    path.add(q0.n_2(9.0f, 16.17f))
                    path.add(q0.m_2(4.83f, 12.0f))
                    path.add(q0.u_2(-1.42f, 1.41f))
                    path.add(q0.m_2(9.0f, 19.0f))
                    path.add(q0.m_2(21.0f, 7.0f))
                    path.add(q0.u_2(-1.41f, -1.41f))
                    path.add(q0.j.c)
                    q0.e_2.a(builder, path, fill)
                    checkIcon = builder.b()
                    F3.D_2.a = checkIcon
                }
                l0_2.b(checkIcon, "Checked Icon", iconModifier, Jf.a_2.l(composer, 2131100481), composer, 48, 0)
                composerImpl.q(true)
                return Unit
            }

            else -> {
                val composer = composer as androidx.compose.runtime.Composer
                val changed = (_changed as Number).toInt()

                // Skipping is possible only when bit 0x10 is set and bit 0x01 is clear: changed =
                // 16 gives 16 and may skip, while changed = 17 gives 17 and goes on to emit.
                if ((changed and 0x11) == 16) {
                    val skipComposer = composer as R.p_2
                    if (skipComposer.y()) {
                        skipComposer.O()
                        return Unit
                    }
                }
                // The string resource is chosen by enabled, using the first id when disabled and
                // the second when enabled.
                val text = Jf.d_2.z(composer, if (!this.enabled) 2131886448 else 2131886421)
                val composerImpl = composer as R.p_2
                composerImpl.U(-1464032812)
                val textStyle = P6.b_2.q
                composerImpl.q(false)
                p2_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534)
                // The arrow icon follows the text only when disabled, the same condition that dims
                // the square in kind 0.
                if (!this.enabled) {
                    l0_2.a(Jf.b_2.s(2131231117, 0, composer), "icon arrow right", null, 0L, composer, 48, 12)
                }
                return Unit
            }
        }
    }
}
