/*
 * Loads the tips text and moves the view model's tipsState through EmptyState while fetching. It
 * then sets CategoryUiState on success, or LoadingState carrying the error on failure.
 */
package com.galrifen.android.mytree.presentation.howto

import app.error.NetworkError
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import app.data.StringFetcher
import uistate.CategoryUiState
import uistate.EmptyState
import uistate.Failure
import uistate.LoadingState
import uistate.Success
import kotlin.coroutines.cancellation.CancellationException

// Fetches the tips text and publishes it, or the failure, as the tab state.
class LoadTipsCoroutine(private val viewModel: MyTreeHowToViewModel) {
    suspend fun invoke() {
        try {
            // Both flags are reset first, so during a retry the page shows the loading indicator
            // and the network flag is cleared.
            viewModel.loadingState.value = false
            viewModel.tipsState.value = EmptyState
            val result = (viewModel.tipsRepository as StringFetcher).fetchString()
            val value: Any?
            if (result is Failure<*>) throw result.throwable
            if (result is Success<*>) {
                value = result.value
            } else {
                throw NoWhenBranchMatchedException()
            }
            // A null text is published as an empty CategoryUiState, not as an error.
            val text: String? = value as String?
            viewModel.tipsState.value = CategoryUiState(text ?: "")
        } catch (networkError: NetworkError) {
            // Only a NetworkError sets loadingState to true; other errors leave it false.
            viewModel.loadingState.value = true
            viewModel.tipsState.value = LoadingState(networkError)
        } catch (e: CancellationException) {
            // Cancellation is rethrown here, before the Throwable clause, which would otherwise
            // turn it into an error state.
            throw e
        } catch (e: Throwable) {
            viewModel.tipsState.value = LoadingState(e)
        }
    }
}

/** [LoadTipsCoroutine] as a job of the view model that waits to be started. */
fun launchLoadTips(viewModel: MyTreeHowToViewModel): Job = viewModel.launch(CoroutineStart.LAZY) { LoadTipsCoroutine(viewModel).invoke() }
