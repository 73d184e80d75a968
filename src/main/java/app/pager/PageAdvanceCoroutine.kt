/*
 * Moves the pager one page forward from its current page with a 400 ms tween, suspending until the
 * scroll ends.
 */
package app.pager

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

internal suspend fun advancePage(pagerState: PagerState) {
    val pager = pagerState.currentPage + 1
    pagerState.animateScrollToPage(
        page = pager,
        animationSpec = tween(
            durationMillis = 400
        )
    )
}
