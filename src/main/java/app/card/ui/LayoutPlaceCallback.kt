/*
 * Placement callback that passes each V_2 scope it receives, along with the stored reference list
 * and placement map, to constraintSet.d.
 */
package app.card.ui

import java.util.LinkedHashMap

class LayoutPlaceCallback(
    private val constraintSet: androidx.constraintlayout.compose.t_2,
    private val references: List<Any?>,
    private val placements: LinkedHashMap<Any?, Any?>,
    private val mode: Int,
) : (androidx.compose.ui.layout.V_2) -> Unit {
    override operator fun invoke(scope: androidx.compose.ui.layout.V_2) {
        constraintSet.d(scope, references, placements)
    }
}
