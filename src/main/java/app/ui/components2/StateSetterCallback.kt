/*
 * Writes a callback's argument into one MutableState, with uiScale choosing how. Most branches
 * store the value as is or after a cast. Branch 2 stores the negated Boolean, branch 7 stores a
 * layout height, and branches 6 and 12 shrink a stored TextStyle. Branch 4 returns the
 * onPauseOrDispose result; every other branch returns Unit.
 */
package app.ui.components2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import com.galrifen.android.reward.presentation.mycoupondetail.MyCouponDetailContentTabType
import java.time.LocalDate

class StateSetterCallback(
    val state: MutableState<Any?>,
    val uiScale: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (uiScale) {
            0 -> state.value = value as Boolean
            1 -> state.value = value as LocalDate
            2 -> state.value = !(value as Boolean)
            3 -> state.value = value
            4 -> {
                val scope = value as LifecycleResumePauseEffectScope
                // Writes only when the stored Boolean is false; the cast throws if the state holds
                // something else.
                if (!(state.value as Boolean)) {
                    state.value = true
                }
                return scope.onPauseOrDispose { }
            }
            5 -> state.value = value as MyCouponDetailContentTabType
            6 -> {
                val result = value as TextLayoutResult
                // Shrinks the text while it does not fit on one line.
                if (result.lineCount > 1) {
                    val style = state.value as TextStyle
                    // Each multi-line layout cuts the font size by 13%, for example 20 sp to 17.4
                    // sp. The new style may lay out again, so the shrinking repeats until one line
                    // fits.
                    state.value = style.copy(fontSize = (state.value as TextStyle).fontSize * 0.87)
                }
            }
            // Stores the measured height in pixels as an Int.
            7 -> state.value = (value as LayoutCoordinates).size.height
            8 -> state.value = value as Boolean
            9 -> state.value = value as Boolean
            10 -> state.value = value
            11 -> state.value = value
            12 -> {
                val result = value as TextLayoutResult
                if (result.lineCount > 1) {
                    val style = state.value as TextStyle
                    // Same rule with a 10% step, so 20 sp becomes 18 sp.
                    state.value = style.copy(fontSize = (state.value as TextStyle).fontSize * 0.9)
                }
            }
            else -> state.value = value
        }
        return Unit
    }
}
