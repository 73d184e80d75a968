/*
 * Turns My Tree stats responses into the domain model and fills gaps with fixed fallbacks, so the
 * result never holds a null count, step or total.
 */
package mytree.mapper

import com.galrifen.android.mytree.data.model.response.MyTreeStatsProgressResponse
import com.galrifen.android.mytree.data.model.response.MyTreeStatsResponse
import com.galrifen.android.mytree.shared.domain.model.MyTreeStats
import com.galrifen.android.mytree.shared.domain.model.MyTreeStatsProgress
import com.galrifen.android.mytree.shared.domain.model.MyTreeStep

/** Missing numbers count as zero and an unknown step as the first. */
fun MyTreeStatsResponse.toStats() = MyTreeStats(
    getCount() ?: 0,
    MyTreeStep.values().firstOrNull { it.step == getStep() } ?: MyTreeStep.FIRST,
    getTotalCo2() ?: 0.0,
    getRequiredCo2ToNextStep(),
)

/**
 * A missing stats object is replaced by an empty MyTreeStatsResponse, which then goes through the
 * same fallbacks in toStats; the challenge id and image URL pass through unchanged.
 */
fun MyTreeStatsProgressResponse.toStatsProgressEntity() = MyTreeStatsProgress(
    (getPreviousStats() ?: MyTreeStatsResponse()).toStats(),
    (getCurrentStats() ?: MyTreeStatsResponse()).toStats(),
    getChallengeId(),
    getTreeChallengeFloatingImageUrl(),
)
