/*
 * Runs one fetch through the view model's login service and turns its result into UI flags. Before
 * the call it clears the loading, error and dialog flags and sets refreshing. After the call it
 * clears refreshing and sets exactly one outcome flag.
 */
package app.map.address

import app.lambdas.HashUtils
import uistate.Failure
import uistate.Success

internal suspend fun loadAddress(viewModel: WebOrderViewModel) {

    viewModel.isLoading.value = false
    viewModel.isError.value = false
    viewModel.isDialogVisible.value = false
    viewModel.isRefreshing.value = true

    val result = viewModel.repository.loginService.fetch()

    viewModel.isRefreshing.value = false

    when (result) {
        is Success<*> -> {
            // On success the payload is stored in errorMessage and then joined with supportUrl
            // into searchText. A payload that is not a String throws ClassCastException here.
            viewModel.errorMessage.value = result.data as String
            viewModel.searchText.value = HashUtils.concat(
                viewModel.supportUrl.value,
                viewModel.errorMessage.value,
            )
            viewModel.isLoading.value = true
        }

        else -> {
            // A result that is neither Success nor Failure casts to null here, so it falls into
            // the generic error branch rather than the dialog.
            when ((result as? Failure)?.error) {
                is NetworkError -> {
                    viewModel.isDialogVisible.value = true
                }
                else -> {
                    viewModel.isError.value = true
                }
            }
        }
    }
}
