/*
 * Brings the selected tier into view in a scrollable tier row, using viewport bounds and visible
 * items read from `scrollState`. A tier that is not laid out is reached by a scroll block aimed at
 * its index. A visible tier is checked with `edgePaddingPx` added to both edges; the first or last
 * tier goes to `RewardRepository.centerTier`, and any other tier is animated by its overflow plus
 * 48 pixels.
 */
package app.ui.components2

import androidx.compose.foundation.MutatePriority
import com.galrifen.android.corecompose.GalrifenTiersTabUiType
import C.RewardRepository
import C.ScrollToTierBlock
import t.AnimatableUtils
import w.ScrollAnimator
import com.google.android.gms.measurement.internal.C_2

internal class TierScrollToSelectedContinuation(
    private val scrollState: RewardRepository,
    private val tiers: List<GalrifenTiersTabUiType>,
    private val selectedTier: GalrifenTiersTabUiType,
    private val edgePaddingPx: Float,
) {

    suspend fun scrollToSelected() {
        try {
            val edgePaddingPx = edgePaddingPx
            // A negative start is clamped to 0 before comparison.
            val viewportStart = scrollState.viewportInfo().viewportStart.coerceAtLeast(0)
            val viewportEnd = scrollState.viewportInfo().viewportEnd
            val item = scrollState.viewportInfo().visibleItems.firstOrNull { it.tier == selectedTier }
            val index = tiers.indexOf(selectedTier)
            if (item == null) {
                scrollState.scroll(
                    scrollPriority = MutatePriority.Default,
                    block = ScrollToTierBlock(scrollState, index, -48),
                )
                return
            }

            // With offset 100, size 50 and padding 8, the edges are 92 and 158.
            val itemStart = item.offset - edgePaddingPx
            val viewStart = viewportStart.toFloat()
            val itemEnd = item.offset + item.size + edgePaddingPx
            val viewEnd = viewportEnd.toFloat()

            // A tier whose padded edges both fit matches neither branch, so no scroll occurs.
            when {
                itemStart < viewStart -> {
                    if (item.tier == tiers.first()) {
                        RewardRepository.centerTier(scrollState, index)
                    } else {
                        // With viewStart 100 and itemStart 92, overBy is 8 and the target is 44.
                        val overBy = viewStart - itemStart
                        ScrollAnimator.animateTo(scrollState, viewStart - (overBy + 48f), AnimatableUtils.spring())
                    }
                }

                itemEnd > viewEnd -> {
                    if (item.tier == tiers.last()) {
                        RewardRepository.centerTier(scrollState, index)
                    } else {
                        val overBy = itemEnd - viewEnd
                        // With itemEnd 158 and viewEnd 150, overBy is 8 and the target is
                        // viewStart + 56.
                        var target = viewStart + overBy + 48f
                        ScrollAnimator.animateTo(scrollState, target, AnimatableUtils.spring())
                    }
                }
            }
        } catch (expected: Throwable) {
            // Any throwable, including cancellation, ends here instead of propagating.
            C_2.j()
        }
    }
}
