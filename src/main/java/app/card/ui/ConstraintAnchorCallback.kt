/*
 * Constraint block that ties the c_2 scope's e and f anchors to the stored reference's e and f,
 * offset by the current marginState value. It then sets two margin-sized dp values through c_2.j
 * on scope.h and scope.i.
 */
package app.card.ui

import androidx.compose.runtime.MutableState

class ConstraintAnchorCallback(
    private val anchorRef: androidx.constraintlayout.compose.d_2,
    private val margin: Float,
    private val marginState: MutableState<T0.f_2?>,
) : (androidx.constraintlayout.compose.c_2) -> Unit {
    override operator fun invoke(scope: androidx.constraintlayout.compose.c_2) {
        // Requires marginState.value to be a non-null T0.f_2; the cast throws otherwise.
        val topMargin = (marginState.value as T0.f_2).b
        Yf.a_2.h(scope.e, anchorRef.e, topMargin, 4)

        val startMargin = (marginState.value as T0.f_2).b
        L.q.p(scope.f, anchorRef.f, startMargin, 4)

        val dp1 = androidx.constraintlayout.compose.o_2(T0.f_2(margin), null)
        val delegates = androidx.constraintlayout.compose.c_2.j
        scope.h.k(delegates[0], dp1)
        val dp2 = androidx.constraintlayout.compose.o_2(T0.f_2(margin), null)
        scope.i.k(delegates[1], dp2)
    }
}
