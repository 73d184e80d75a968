/*
 * A three-argument composable lambda that receives padding, a composer and change bits. While
 * isLoading is true it shows only Jf.g_2.e. Otherwise it wraps a fill-max-size modifier with a
 * callback remembered from onBack, adds the incoming padding through a_2.k, and passes the result
 * to P1_2.a. The body of P1_2.a is a PtReferenceItemScreen2 that carries every remaining field.
 */
package app.redemption.ui2

import androidx.compose.foundation.layout.fillMaxSize
import A.O0_2
import androidx.compose.material3.P1_2
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod

/** Scaffold body: a progress indicator while loading, else the redemption surface. */
class RedemptionScreenContent(
    val isLoading: Boolean,
    val onBack: Function1<Any?, Any?>?,
    val showBanner: Boolean,
    val onItemClick: Function1<Any?, Any?>?,
    val showFooter: Boolean,
    val header: Function2<Any?, Any?, Any?>?,
    val showHeader: Boolean,
    val state: z9.y_2?,
    val items: c0.r_2?,
    val keyword: String?,
    val price: Double?,
    val sortingMethod: RedemptionSortingMethod?,
    val count: Int,
    val startIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any = a(o, o1, o2)

    fun a(o: Any?, o1: Any?, o2: Any?): Any {
        val innerPadding = o as O0_2
        val composer = o1 as androidx.compose.runtime.Composer
        val changed = (o2 as Number).toInt()
        // h(innerPadding) is consulted only when bits 6 are clear. Changed 0 becomes 4 if h
        // returns true, or 2 if it returns false, while changed 2 stays 2.
        val dirty = if ((changed and 6) == 0) {
            changed or (if ((composer as R.p_2).h(innerPadding)) 4 else 2)
        } else {
            changed
        }
        // With changed 16 and h false, dirty is 18, so y() is consulted and may skip to O(). With
        // h true, dirty is 20, which masks to 16, so the body draws regardless of y().
        if ((dirty and 0x13) == 18 && (composer as R.p_2).y()) {
            (composer as R.p_2).O()
        } else if (isLoading) {
            val impl = composer as R.p_2
            impl.U(408637158)
            Jf.g_2.e(0L, impl, 0, 1)
            impl.q(false)
        } else {
            val impl = composer as R.p_2
            impl.U(409040995)
            val fillMaxSize = androidx.compose.ui.Modifier.fillMaxSize()
            impl.U(5004770)
            val onBack = this.onBack
            val changedOnBack = impl.h(onBack)
            var rememberedValue = impl.I()
            // The back callback is rebuilt when onBack changes or the slot is unfilled, so the
            // modifier never keeps an older onBack.
            if (changedOnBack || rememberedValue === R.k_2.a) {
                rememberedValue = H7.StatusBarProfile2(onBack, 24)
                impl.f0(rememberedValue)
            }
            val onClickBackground = rememberedValue as Function0<Any?>
            impl.q(false)
            val modifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.a_2.d(fillMaxSize, null, null, false, null, onClickBackground, 28),
                innerPadding,
            )
            val color = Jf.a_2.l(impl, 2131100481)
            P1_2.a(
                modifier, null, color, 0L, 0.0f, 0.0f, null,
                Z.k_2.d(
                    -1101282796,
                    PtReferenceItemScreen2(
                        showBanner, onItemClick, showFooter, header, showHeader, state, items, keyword, price,
                        sortingMethod, count, startIndex,
                    ),
                    impl,
                ),
                impl, 12582912, 122,
            )
            impl.q(false)
        }
        return Unit
    }
}
