package app.challenge.data

import app.challenge.RequestGetChallengeList
import app.challenge2.ChallengeWrapperEntity
import uistate.Result

/** One page of challenges of a status (active or ended). */
interface ChallengeListSource {
    suspend fun fetchChallengeList(request: RequestGetChallengeList): Result<ChallengeWrapperEntity>
}
