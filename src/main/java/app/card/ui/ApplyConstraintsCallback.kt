/*
 * Passes each invoked H0.j value, together with the stored constraint set, to v_2.b.a.
 */
package app.card.ui

class ApplyConstraintsCallback(
    private val constraintSet: androidx.constraintlayout.compose.t_2,
    private val mode: Int,
) : (H0.j) -> Unit {
    override operator fun invoke(param: H0.j) {
        androidx.constraintlayout.compose.v_2.b.a(param, constraintSet)
    }
}
