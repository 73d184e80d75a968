package app.challenge3

import app.async.primary.ChallengeRepository
import app.challenge2.ChallengeDetail
import kotlin.coroutines.cancellation.CancellationException
import ui.CrashReporter
import uistate.Failure
import uistate.Result
import uistate.Success

class RewardRemoteSourceImpl(
    private val api: ChallengeRepository
) : ChallengeDataSource {
    /**
     * Any Throwable from getChallengeDetail but cancellation is reported to CrashReporter and
     * returned as a Failure instead of reaching the caller.
     */
    override suspend fun fetchChallengeDetail(id: String): Result<ChallengeDetail> {
        return try {
            Success(api.getChallengeDetail(id)!!)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            CrashReporter.instance.reportCrash(e)
            Failure(e)
        }
    }
}
