/*
 * Groups a challenge's identity, status, ISO date strings, terms HTML text, an optional level
 * reward and its list of missions.
 */
package app.challenge2

import com.galrifen.android.challenge.domain.model.ChallengeDetailProgress
import com.galrifen.android.challenge.domain.model.ChallengeItemStatus

data class ChallengeDetail(
    val id: String,
    val icon: String,
    val name: String,
    val description: String,
    val status: ChallengeItemStatus,
    val enableProgress: ChallengeDetailProgress,
    val areMissionComplete: Boolean,
    val statusForAnalytics: String,
    val startIsoDateString: String,
    val endIsoDateString: String,
    val statusTitle: String,
    val statusDescription: String,
    val termsAndConsHtmlText: String,
    val rewardForChallengeLevel: ChallengeReward?,
    val missions: List<ChallengeMission>,

)
