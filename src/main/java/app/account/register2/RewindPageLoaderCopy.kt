/*
 * Does the same one-page backward scroll: the target is currentPage minus one, animated over 400
 * ms.
 */
package app.account.register2

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

suspend fun rewind(pagerState: PagerState) {
    val target = pagerState.currentPage - 1
    val spec = tween<Float>(
        durationMillis = 400
    )
    pagerState.animateScrollToPage(
        page = target,
        animationSpec = spec
    )
}
