/*
 * Animates the pager one page forward with a 400 ms tween and suspends until the scroll ends; from
 * page 2 it targets page 3.
 */
package app.account.register2

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

suspend fun advancePageLoader(pagerState: PagerState) {
    val target = pagerState.currentPage + 1
    val spec = tween<Float>(
        durationMillis = 400
    )
    pagerState.animateScrollToPage(
        page = target,
        animationSpec = spec
    )
}
