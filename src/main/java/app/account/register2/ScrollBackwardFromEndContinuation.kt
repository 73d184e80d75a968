package app.account.register2

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

/**
 * Same as scrollBackward: animates one page back from the current page over 400 milliseconds.
 */
internal suspend fun PagerState.scrollBackwardFromEnd() {
    animateScrollToPage(currentPage - 1, animationSpec = tween(400))
}
