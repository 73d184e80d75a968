/*
 * Holds one MutableState and, when invoked, applies a fixed operation chosen by caseId. Most ids
 * write true or false, some flip a Boolean, case 20 reads it, case 24 writes the landing default
 * anchor and case 26 returns a filtered list. The state is typed Any, so the flip, read and filter
 * cases throw ClassCastException if it holds another type.
 */
package app.ui.screen

import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import com.galrifen.android.stationmap.presentation.landing.LandingDefaults

// Sets, toggles or reads the captured state, depending on the action id.
class StateUpdateAction(val state: MutableState<Any>, val caseId: Int) : () -> Any? {
    /**
     * Assignment cases return Unit. Only 20 and 26 return a value. Unmatched ids set true.
     */
    override fun invoke(): Any? = when (caseId) {
        0 -> { state.value = true }
        1 -> { state.value = false }
        2 -> { state.value = false }
        3 -> { state.value = false }
        4 -> { state.value = true }
        5 -> { state.value = true }
        6 -> { state.value = true }
        7 -> { state.value = false }
        8 -> { state.value = true }
        9 -> { state.value = false }
        10 -> { state.value = true }
        // Reads and then writes, so true becomes false and a second call restores it.
        11 -> { state.value = !(state.value as Boolean) }
        12 -> { state.value = true }
        13 -> { state.value = false }
        14 -> { state.value = false }
        15 -> { state.value = true }
        16 -> { state.value = true }
        17 -> { state.value = true }
        18 -> { state.value = false }
        19 -> { state.value = !(state.value as Boolean) }
        20 -> { state.value as Boolean }
        21 -> { state.value = true }
        22 -> { state.value = true }
        23 -> { state.value = true }
        24 -> { state.value = LandingDefaults.defaultAnchor }
        25 -> { state.value = (state.value as Boolean).not() }
        // Keeps only the entries shown by the Compose navigator.
        26 -> { (state.value as List<NavBackStackEntry>).filter { it.destination.navigatorName == "composable" } }
        27 -> { state.value = false }
        28 -> { state.value = true }
        else -> { state.value = true }
    }
}
