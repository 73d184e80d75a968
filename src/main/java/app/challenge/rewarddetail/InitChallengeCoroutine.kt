/*
 * Fetches the challenge detail, applies it and moves pageState from loading to a content or error
 * state; network errors also call setLoading(true), while cancellation passes through unchanged.
 */
package app.challenge.rewarddetail

import com.google.android.gms.measurement.internal.C_2
import app.error.NetworkError
import uistate.CategoryUiState
import uistate.ErrorState
import uistate.EmptyState as LoadingState
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun RewardDetailViewModel.initChallengeCoroutine() {
    try {
        pageState.value = LoadingState
        loadingState.value = false
        challengeDetail = fetchChallengeDetail()
        applyDetail(challengeDetail)
        // A CategoryUiState already in pageState after applyDetail is kept; only other states are
        // replaced.
        if (pageState.value !is CategoryUiState<*>) {
            pageState.value = CategoryUiState(Unit)
        }
    } catch (e: NetworkError) {
        C_2.j()
        setLoading(true)
        pageState.value = ErrorState(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        C_2.j()
        pageState.value = ErrorState(e)
    }
}
