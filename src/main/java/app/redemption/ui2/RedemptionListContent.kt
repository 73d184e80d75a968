/*
 * A four-argument composable lambda that renders one of two layouts, chosen by its Boolean second
 * argument. When true, it fills the area with Hf.c_2.h and passes a remembered callback built from
 * onClick. When false, it remembers an effect keyed on isLoading, the list state and onClick, then
 * sets up a layout node holding an optional header, a state-dependent block, the item list and two
 * animated sections. Each section's visibility depends on the type that wg.m_2.c0 returns for
 * items.
 */
package app.redemption.ui2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod

/** Content of the animated switch between the error view and the redemption list. */
class RedemptionListContent(
    val onClick: Function1<Any?, Any?>?,
    val isLoading: Boolean,
    val header: Function2<Any?, Any?, Any?>?,
    val showHeader: Boolean,
    val state: z9.y_2?,
    val items: c0.r_2,
    val keyword: String?,
    val price: Double?,
    val sortingMethod: RedemptionSortingMethod?,
    val count: Int,
    val startIndex: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any {
        o as s.i
        val targetState = o1 as Boolean
        val composer = o2 as androidx.compose.runtime.Composer
        // Whenever I() returns this very object, the slot is treated as unfilled, and a new value
        // is built and stored with f0.
        val empty = R.k_2.a
        val onClick = this.onClick
        if (targetState) {
            val impl = composer as R.p_2
            impl.U(323034512)
            val fillMaxSize = androidx.compose.ui.Modifier.fillMaxSize()
            impl.U(5004770)
            val changed = impl.h(onClick)
            var rememberedValue = impl.I()
            // Rebuilding when onClick changes stops the stored callback from calling an older
            // handler.
            if (changed || rememberedValue === empty) {
                rememberedValue = H7.StatusBarProfile2(onClick, 25)
                impl.f0(rememberedValue)
            }
            Hf.c_2.h(
                fillMaxSize, 0, 0, 0, 0.0f, 0.0f, false, e2.a_2.j(impl, false, rememberedValue as Function0<Any?>), impl,
                16777222, 126,
            )
            impl.q(false)
        } else {
            val impl = composer as R.p_2
            impl.U(323671438)
            val listState = C.G_2.a(impl)
            val isLoading = this.isLoading
            impl.U(-1746271574)
            // Non-short-circuit: every input is recorded with the composer.
            val changed = impl.i(isLoading) or impl.h(listState) or impl.h(onClick)
            var rememberedValue = impl.I()
            if (changed || rememberedValue === empty) {
                rememberedValue = PtReferenceListContent2(isLoading, listState, onClick, null)
                impl.f0(rememberedValue)
            }
            val effect = rememberedValue as Function2<Any?, Any?, Any?>
            impl.q(false)
            R.b_2.f(effect, impl, isLoading)
            val modifier = e0.m_2.b
            val fillMaxSize = androidx.compose.ui.Modifier.fillMaxSize()
            val measurePolicy = A.D_2.a(A.o_2.c, e0.c_2.n, impl, 0)
            val compoundKey = impl.P
            val localMap = impl.n()
            val materialized = e0.a_2.c(impl, fillMaxSize)
            val nodeFactory = androidx.compose.ui.node.j.b
            impl.Y()
            // When impl.O is true, m(nodeFactory) is called; otherwise i0() is called. The R.b_2.y
            // calls that follow then apply the measure policy, the local map and the modifier.
            if (impl.O) {
                impl.m(nodeFactory)
            } else {
                impl.i0()
            }
            R.b_2.y(androidx.compose.ui.node.j.f, impl, measurePolicy)
            R.b_2.y(androidx.compose.ui.node.j.e, impl, localMap)
            val setCompositeKey = androidx.compose.ui.node.j.g
            // The composite key is written when impl.O is true or when I() differs from
            // compoundKey, so a later pass with an unchanged key skips the write.
            if (impl.O || impl.I() != compoundKey) {
                net.bytebuddy.asm.a_2.w(compoundKey, impl, compoundKey, setCompositeKey)
            }
            R.b_2.y(androidx.compose.ui.node.j.d, impl, materialized)
            impl.U(-2083710477)
            val header = this.header
            if (header != null) {
                header.invoke(impl, 0)
            }
            impl.q(false)
            impl.U(-2083707438)
            // The state block appears only while showHeader is false. A z9.o_2 draws Gf.d_2.i on a
            // colored background, and a z9.n_2 animates a section that is visible while state.a is
            // non-empty. Any other state, including null, emits an empty group.
            if (!showHeader) {
                val state = this.state
                if (state is z9.o_2) {
                    impl.U(-170303491)
                    Gf.d_2.i(
                        androidx.compose.foundation.a_2.b(modifier, Jf.a_2.l(impl, 2131100481), k0.n_2.a), impl, 0,
                    )
                    impl.q(false)
                } else if (state is z9.n_2) {
                    impl.U(-169833593)
                    androidx.compose.animation.b_2.d(
                        !state.a.isEmpty(), null, null, null, null,
                        Z.k_2.d(1702896991, Aa.c_2(14, state, onClick), impl), impl, 1572870, 30,
                    )
                    impl.q(false)
                } else {
                    impl.U(-168696203)
                    impl.q(false)
                }
            }
            impl.q(false)
            val listModifier = modifier.fillMaxWidth()
            val items = this.items
            val size = items.size
            impl.U(5004770)
            // The key factory is rebuilt only when j(items) reports a change, so passes with the
            // same items reuse the same itemKey.
            val itemsChanged = impl.j(items)
            var keyFactory = impl.I()
            if (itemsChanged || keyFactory === empty) {
                keyFactory = RedemptionItemKey(items, 0)
                impl.f0(keyFactory)
            }
            val itemKey = keyFactory as Function1<Any?, Any?>
            impl.q(false)
            // The size, the key factory and the item content all derive from the same items
            // object, read once at this pass.
            Jf.e_2.n(
                listModifier, listState, null, 0.0f, size, itemKey,
                Z.k_2.d(1506962515, RedemptionItemContent(items, keyword, price, onClick, sortingMethod, 0), impl),
                null, impl, 1572870, 140,
            )
            val footerModifier = A.F_2.b(modifier, 1.0f)
            // The first animated section shows when wg.m_2.c0(items) is a z9.p_2, and the next one
            // shows when that result is a z9.w_2.
            androidx.compose.animation.b_2.d(
                wg.m_2.c0(items) is z9.p_2, footerModifier, app.animation.F_2.d(null, 3), app.animation.F_2.e(null, 3), null,
                Z.k_2.d(-114705437, F5.m_2(onClick, 4), impl), impl, 1600518, 16,
            )
            val emptyModifier = A.F_2.b(modifier, 1.0f)
            val lastIsEmpty = wg.m_2.c0(items) is z9.w_2
            val enterTransition = app.animation.F_2.d(null, 3)
            val exitTransition = app.animation.F_2.e(null, 3)
            androidx.compose.animation.b_2.d(
                lastIsEmpty, emptyModifier, enterTransition, exitTransition, null,
                Z.k_2.d(1306074906, IconResources(count, startIndex, 0), impl), impl, 1600518, 16,
            )
            // The trailing q(false) pairs with U(323671438), which leaves q(true) as the
            // counterpart of Y().
            impl.q(true)
            impl.q(false)
        }
        return Unit
    }
}
