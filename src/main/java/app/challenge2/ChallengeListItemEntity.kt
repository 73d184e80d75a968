/*
 * Describes one challenge row: progress and checkpoints as floats, score both as a number and as
 * display text, and remaining time with its unit type.
 */
package app.challenge2

import com.galrifen.android.challenge.domain.model.ChallengeItemStatus
import com.galrifen.android.core.helper.TimeUnitType

data class ChallengeListItemEntity(
    val id: String,
    val url: String,
    val challengeName: String,
    val progress: Float,
    val checkPoint: List<Float>,
    val currentScore: Int,
    val currentScoreDisplay: String,
    val scoreTarget: String,
    val unit: String,
    val remainingDay: String,
    val remainingTimeType: TimeUnitType,
    val startDate: String,
    val endDate: String,
    val status: ChallengeItemStatus,
)
