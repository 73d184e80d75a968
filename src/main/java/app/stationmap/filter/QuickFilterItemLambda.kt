/*
 * Draws one item of the quick filter lazy row. For the index it is given, it takes the
 * QuickFilterState from states and shows a QuickFilterItem, 32dp tall, with the captured language,
 * enabled flag and onClick.
 */
package app.stationmap.filter

import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.ui.unit.dp
import com.galrifen.android.core.constant.SupportedLanguage
import quickfilteritem.QuickFilterItems

/**
 * Item content of the quick filter lazy row: renders the state at the given index.
 */
class QuickFilterItemLambda(
    @JvmField val onClick: Function1<Any?, Any?>,
    @JvmField val language: SupportedLanguage,
    @JvmField val states: List<*>,
    @JvmField val enabled: Boolean,
) : kotlin.jvm.internal.m_2(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun c(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val itemScope = o as C.c_2
        val index = (o1 as Number).toInt()
        val composer = o2 as androidx.compose.runtime.Composer
        val changed = (o3 as Number).toInt()
        var flags: Int
        // When the bits under 6 are clear, they are filled from h(itemScope) as 4 or 2. For
        // example, changed 0 becomes 4 or 2, and the index bits below then add 32 or 16.
        if ((changed and 6) == 0) {
            flags = (if ((composer as R.p_2).h(itemScope)) 4 else 2) or changed
        } else {
            flags = changed
        }
        if ((changed and 0x30) == 0) {
            flags = flags or if ((composer as R.p_2).f(index)) 32 else 16
        }
        // Drawing is skipped only when the bits under 0x93 equal exactly 146 (128 + 16 + 2). For
        // example, flags 18 gives 18 and always draws.
        val shouldCompose = (flags and 0x93) != 146
        val marker = composer as R.p_2
        if (marker.L(flags and 1, shouldCompose)) {
            // index must be a valid position in states, and every element must be a
            // QuickFilterState or the cast fails.
            val item = states.get(index) as QuickFilterState
            marker.U(1429141315)
            val modifier = C.c_2.a(itemScope, androidx.compose.ui.Modifier.requiredHeight(32.dp), null, 7)
            QuickFilterItems.QuickFilterItem(modifier, language, item, enabled, onClick, marker, 0)
            marker.q(false)
        } else {
            marker.O()
        }
        return Unit
    }
}
