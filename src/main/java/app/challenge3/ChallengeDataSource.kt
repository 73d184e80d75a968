/*
 * A single suspend call that returns one challenge's detail inside Result.
 */
package app.challenge3

import app.challenge2.ChallengeDetail
import uistate.Result

/** One challenge's detail. */
interface ChallengeDataSource {
    suspend fun fetchChallengeDetail(id: String): Result<ChallengeDetail>
}
