package app.account.register2

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

/**
 * Animates the pager one page forward from its current page with a 400 millisecond tween.
 */
internal suspend fun PagerState.scrollForward() {
    animateScrollToPage(currentPage + 1, animationSpec = tween(400))
}
