/*
 * Drives a seekable navigation transition toward item. If item is not yet the current state, the
 * transition animates there directly. If item is already current, the transition settles by
 * animating its fraction from the present value down to 0. Each frame is passed to an
 * AnimatedSelectionScope built from this scope, owner and item.
 */
package app.stationmap.filter2

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.animatedSelection(
    owner: SeekableTransitionState<NavBackStackEntry>,
    item: NavBackStackEntry,
    settings: Transition<NavBackStackEntry>
) {
    val current = owner.currentState
    if (current != item) {
        owner.animateTo(item)
    } else {
        // The transition reports its duration in nanoseconds
        val duration = settings.totalDurationNanos
        // The tween duration is the total scaled by the current fraction, so 300 ms with a
        // fraction of 0.4 gives 120 ms. Integer division drops any partial millisecond.
        val milliseconds = duration / 1_000_000
        val scale = owner.fraction
        val tweened = tween<Float>(
            durationMillis = (scale * milliseconds).toInt()
        )

        animate(
            scale,
            0f,
            animationSpec = tweened,
            block = AnimatedSelectionScope(this, owner, item)
        )
    }
}
