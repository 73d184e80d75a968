/*
 * A function object that casts each selected value to the type its kind expects, then calls
 * onSelect and writes the shared state, in an order that varies by kind. A value of the wrong type
 * throws before any callback runs.
 */
package app.account.register

import androidx.compose.runtime.MutableState
import com.galrifen.android.home.shared.domain.MenuEntity

// Forwards a selected value to [onSelect] and updates [state]; [kind] picks the variant.
internal class SelectionCallback(
    private val onSelect: (Any?) -> Unit,
    private val state: MutableState<Any?>,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 wraps the date in an event and then clears the state to false.
                val date = value as java.time.LocalDate
                onSelect(OpenStationDetailEvent(date))
                state.value = false
            }
            1 -> {
                // The argument is only type-checked, because the new flag comes from inverting the
                // stored one: true, then false, then true again on each call.
                value as Boolean
                state.value = !(state.value as Boolean)
                val current = state.value as Boolean
                onSelect(current)
            }
            2 -> {
                val entity = value as MenuEntity
                state.value = true
                onSelect(entity)
            }
            3 -> {
                val flag = value as Boolean
                onSelect(flag)
                state.value = flag
            }
            4 -> {
                // The state is set true only when it is false, and the value is forwarded uncast.
                if (!(state.value as Boolean)) state.value = true
                onSelect(value)
            }
            5, 6, 7 -> {
                val date = value as java.time.LocalDate
                // The date is stored first, so onSelect receives the value already in the state.
                state.value = date
                onSelect(state.value as java.time.LocalDate)
            }
            else -> {
                val date = value as java.time.LocalDate
                onSelect(date)
                state.value = false
            }
        }
    }
}
