/*
 * Carries challenge-list query parameters: a status filter, an optional page, and a page size
 * defaulting to 10.
 */
package app.challenge

import com.galrifen.android.challenge.data.model.request.ChallengeRequestStatus

data class RequestGetChallengeList(
    var status: ChallengeRequestStatus,
    var page: Int? = null,
    var pageSize: Int = 10
)
