/*
 * Animates the pager one page back with a 400 ms tween and suspends until done; from page 3 it
 * targets page 2.
 */
package app.account.register2

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

suspend fun rewindPageLoader(pagerState: PagerState) {
    val target = pagerState.currentPage - 1
    val spec = tween<Float>(
        durationMillis = 400
    )
    pagerState.animateScrollToPage(
        page = target,
        animationSpec = spec
    )
}
