/*
 * Animates the pager one page forward from its current page, using a tween of duration 400; from
 * page 2 it targets page 3.
 */
package app.notification2

import app.animation.util.AnimatableUtils
import app.pager.PagerHost

internal class AutoScrollJob(
    private val pager: PagerHost
) {
    suspend fun run() {
        pager.animateScrollToPage(
            page = pager.currentPage() + 1,
            animationSpec = AnimatableUtils.tween(
                duration = 400
            )
        )
    }
}
