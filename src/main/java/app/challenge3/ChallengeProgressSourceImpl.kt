package app.challenge3

import androidx.compose.material3.R1_2
import app.async.primary.ChallengeRepository
import app.challenge2.ChallengeRewardHistoryWrapper
import ui.CrashReporter
import uistate.Result
import uistate.Success

class ChallengeProgressSourceImpl(
    private val api: ChallengeRepository
) : AppSettings {
    /**
     * page and pageSize pass through unchanged. Any Throwable is handed to R1_2.c rather than
     * propagated.
     */
    override suspend fun fetchProgress(page: Int, pageSize: Int): Result<ChallengeRewardHistoryWrapper> {
        return try {
            Success(api.getRewardHistory(page, pageSize))
        } catch (e: Throwable) {
            R1_2.c(CrashReporter, e)
        }
    }
}
