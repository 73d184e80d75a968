/*
 * Calls k1_2.a with the scroll state, the value scrollState.d.h() minus scrollState.a.h(), and the
 * result of e_2.r(400, 6, null).
 */
package app.launch

import t.e_2
import u.x0_2
import w.k1_2

internal class ScrollToEndJob(private val scrollState: x0_2) {
    suspend fun execute() {
        k1_2.a(
            scrollState,
            scrollState.d.h() - scrollState.a.h(),
            e_2.r(400, 6, null),
        )
    }
}
