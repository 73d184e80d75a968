/*
 * Constraint block for a c_2 scope that links the scope's anchors to anchors of the two stored
 * references, choosing one of two fixed linkings by mode.
 */
package app.card.ui

class ChainAnchorCallback(
    private val anchorA: androidx.constraintlayout.compose.d_2,
    private val anchorB: androidx.constraintlayout.compose.d_2,
    private val mode: Int,
) : (androidx.constraintlayout.compose.c_2) -> Unit {
    override operator fun invoke(scope: androidx.constraintlayout.compose.c_2) {
        when (mode) {
            0 -> {
                Yf.a_2.h(scope.e, anchorA.g, 0f, 6)
                Yf.a_2.h(scope.g, anchorB.e, 0f, 6)
                // Mode 0 also sets a 16 dp value through the second c_2.j entry on scope.i.
                val dpStart = androidx.constraintlayout.compose.o_2(T0.f_2(16f), null)
                scope.i.k(androidx.constraintlayout.compose.c_2.j[1], dpStart)
            }
            else -> {
                // Any mode other than 0 links scope.g to scope.c.g instead of to a stored
                // reference.
                Yf.a_2.h(scope.e, anchorA.g, 0f, 6)
                L.q.p(scope.d, anchorB.d, 0f, 6)
                val parentAnchor = scope.c.g
                Yf.a_2.h(scope.g, parentAnchor, 0f, 6)
            }
        }
    }
}
