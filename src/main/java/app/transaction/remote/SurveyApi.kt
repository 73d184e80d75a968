package app.transaction.remote

import com.galrifen.android.transaction.data.model.request.SurveyLinkRequest

/** The survey page link of a transaction; TransactionRemoteRepository fetches it. */
interface SurveyApi {
    suspend fun getSurveyLink(request: SurveyLinkRequest): String
}
