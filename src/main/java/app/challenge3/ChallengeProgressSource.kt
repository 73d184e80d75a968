package app.challenge3

import app.challenge2.ChallengeRewardHistoryWrapper
import uistate.Result

/** The member's challenge reward history, one page at a time. */
interface ChallengeProgressSource {
    suspend fun fetchRewardHistory(page: Int, pageSize: Int): Result<ChallengeRewardHistoryWrapper>
}
