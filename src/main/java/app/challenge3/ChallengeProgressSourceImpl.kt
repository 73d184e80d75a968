package app.challenge3

import app.async.primary.ChallengeRepository
import app.challenge2.ChallengeRewardHistoryWrapper
import kotlin.coroutines.cancellation.CancellationException
import ui.CrashReporter
import uistate.Failure
import uistate.Result
import uistate.Success

class ChallengeProgressSourceImpl(
    private val api: ChallengeRepository
) : ChallengeProgressSource {
    /**
     * page and pageSize pass through unchanged. Any Throwable but cancellation is reported to
     * CrashReporter and returned as a Failure rather than propagated.
     */
    override suspend fun fetchRewardHistory(page: Int, pageSize: Int): Result<ChallengeRewardHistoryWrapper> {
        return try {
            Success(api.getRewardHistory(page, pageSize))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            CrashReporter.instance.reportCrash(e)
            Failure(e)
        }
    }
}
