/*
 * Loads one page of challenges from the remote API and maps the raw response into list entities
 * for the UI. fetchChallengeList requests ten items for the given status and page and passes the
 * response to toChallengeList; any Exception becomes a Failure. toChallengeList builds one
 * ChallengeListItemEntity per response item, using empty strings for missing text and zero for
 * missing numbers, and keeps the response's next page value.
 */
package app.challenge3

import app.async.primary.ChallengeRepository
import app.async.primary.ChallengeRepositoryImpl
import app.challenge.RequestGetChallengeList
import app.challenge.data.ChallengeListSource
import app.challenge2.ChallengeListItemEntity
import app.challenge2.ChallengeWrapperEntity
import com.galrifen.android.challenge.data.model.response.ChallengeListResponse
import app.challenge2.ChallengeStatusFinder
import com.galrifen.android.core.data.api.BaseResponseModel
import com.galrifen.android.core.helper.TimeUnitType
import formatter.ScoreFormatter
import uistate.Failure
import uistate.Result
import uistate.Success
import app.ui.util3.ChallengeDates

class ChallengeListSourceImpl(
    private val api: ChallengeRepository,
) : ChallengeListSource {
    override suspend fun fetchChallengeList(
        request: RequestGetChallengeList
    ): Result<ChallengeWrapperEntity> {
        return try {
            // The repository is cast to ChallengeRepositoryImpl to reach remoteApi; a repository
            // of another type throws ClassCastException, which the catch turns into a Failure.
            val result = (api as ChallengeRepositoryImpl).remoteApi.getChallenges(
                /* status = */ request.status.value,
                /* page = */ request.page,
                /* pageSize = */ 10
            )
            Success(toChallengeList(result))
        } catch (exc: Exception) {
            Failure(exception = exc)
        }
    }

    companion object {
        fun toChallengeList(response: BaseResponseModel<List<ChallengeListResponse>>): ChallengeWrapperEntity {
            // A null data list yields an empty item list, not an error.
            val list = response.data?.map {
                val imageUrl = it.imageUrl
                val id = it.id
                val challengeName = it.name
                // Only the first tier sets the target; later tiers serve only as checkpoints.
                val targetTier = it.mission?.tiers?.firstOrNull()
                val currentScore = it.mission?.currentScore ?: 0
                val scoreTarget = targetTier?.scoreTarget ?: 0
                // Caps the score at the target: currentScore 150 with target 100 gives 100 and
                // progress 1.0, while 40 gives progress 0.4.
                val progressPercent = if (currentScore > scoreTarget) scoreTarget else currentScore
                // A zero or missing target gives progress 0 instead of dividing by zero.
                val progress = if (scoreTarget == 0) 0f else progressPercent / scoreTarget.toFloat()
                // Each tier's target as a fraction of the first tier's: tiers 50 and 100 against
                // 100 give 0.5 and 1.0; a tier without a target sits at 0.
                val checkPoints = it.mission?.tiers?.map { tier ->
                    if (scoreTarget == 0) 0f else (tier.scoreTarget?.toFloat() ?: 0f) / scoreTarget.toFloat()
                } ?: emptyList()

                val remaining = it.endDate?.let { endDate -> ChallengeDates.timeLeftUntil(endDate) }
                val remainingDays = remaining?.second?.toInt() ?: 0
                // With no end date, zero remains and MINUTE is the unit.
                val remainingTimeType = remaining?.third ?: TimeUnitType.MINUTE

                val startDate = it.startDate?.let { date -> ChallengeDates.dayOf(date) } ?: ""
                val endDate = it.endDate?.let { date -> ChallengeDates.dayOf(date) } ?: ""

                val status = ChallengeStatusFinder.fromValue(it.status ?: "")

                // Shows the capped score, not the raw one; a null formatter result shows as "0".
                val humanProgress = ScoreFormatter.formatScore(progressPercent.toString()) ?: "0"
                val humanTarget = targetTier?.scoreTarget?.toString()?.let { target ->
                    ScoreFormatter.formatScore(target)
                } ?: "0"

                ChallengeListItemEntity(
                    id = id ?: "",
                    url = imageUrl ?: "",
                    challengeName = challengeName ?: "",
                    progress = progress,
                    checkPoint = checkPoints,
                    currentScore = progressPercent,
                    currentScoreDisplay = humanProgress,
                    scoreTarget = humanTarget,
                    unit = it.mission?.scoreUnit ?: "",
                    remainingDay = remainingDays.toString(),
                    startDate = startDate,
                    endDate = endDate,
                    remainingTimeType = remainingTimeType,
                    status = status
                )
            } ?: emptyList()

            return ChallengeWrapperEntity(
                items = list,
                nextPage = response.meta?.nextPage
            )
        }
    }
}
