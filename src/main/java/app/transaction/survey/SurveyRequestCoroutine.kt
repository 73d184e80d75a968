/*
 * Opens the survey for the request built by surveyLinkCoroutine. A missing request or any
 * non-Success result raises the survey error flag. On Success it deep-links to the web view route
 * built from the returned string, and the loading flag is cleared on every path.
 */
package app.transaction.survey

import app.navigation2.DeepLinkNavigate
import app.navigation2.WebViewDestination
import uistate.Success

internal suspend fun TransactionOtpViewModel.surveyRequestCoroutine() {
    surveyErrorState.value = false
    surveyLoadingState.value = true
    val request = surveyLinkRequest.value
    if (request == null) {
        surveyLoadingState.value = false
        surveyErrorState.value = true
        return
    }
    val result = surveyLink.fetchSurveyLink(request)
    surveyLoadingState.value = false
    if (result is Success) {
        navigator.dispatch(
            DeepLinkNavigate(WebViewDestination.ROUTE.buildUrl(result.data as String, false))
        )
    } else {
        surveyErrorState.value = true
    }
}
