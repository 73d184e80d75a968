/*
 * Loads one page of the current category and appends it to pendingItems, driving uiState through
 * RefreshingState, PagedState, LoadedState or an error state. Which page is requested and which
 * error state is used both depend on whether nextPage was null on entry.
 */
package app.alert.category2

import app.notification.ActiveDeviceStore
import app.notification.NotificationListUseCase
import app.analytics2.getCachedLong
import app.notification.request.NotificationParams.GetNotificationList as NotificationListRequest
import notification.NotificationWrapperEntity as NotificationWrapper
import uistate.ListUiState.ErrorState
import uistate.Failure
import uistate.ListUiState.LoadedState
import uistate.ListUiState.PagedErrorState
import uistate.ListUiState.PagedState
import uistate.ListUiState.RefreshingState
import uistate.Success

class RefreshListJob(private val viewModel: CategoryViewModel) {
    suspend operator fun invoke() {
        // Only a first-page load shows RefreshingState; later pages keep the current state while
        // loading.
        if (viewModel.nextPage == null) viewModel.uiState.value = RefreshingState()
        val page = viewModel.nextPage ?: 1
        val type = viewModel.currentCategory.type
        // When isPremiumFlow is true, no timestamp is sent; otherwise the cached value is used,
        // falling back to 0L when it reads null.
        val timeStamp = if (viewModel.isPremiumFlow.value) null else {
            (viewModel.preferences as ActiveDeviceStore).sharedPreferences.getCachedLong(
                "time_stamp_active_device",
                "1",
            ) ?: 0L
        }
        when (val result = (viewModel.categoryRepository as NotificationListUseCase).invoke(
            NotificationListRequest(page = page, category = type, timeStamp = timeStamp),
        )) {
            is Failure -> {
                // A failed later page gives PagedErrorState and keeps the loaded items; a failed
                // first page gives ErrorState.
                if (viewModel.nextPage != null) {
                    viewModel.uiState.value = PagedErrorState(result.exception)
                } else {
                    viewModel.uiState.value = ErrorState(result.exception)
                }
            }
            is Success -> {
                val mapped = result.data as NotificationWrapper
                // Pages accumulate: 20 loaded items plus a 20-item page gives 40.
                viewModel.pendingItems = viewModel.pendingItems + mapped.items
                viewModel.nextPage = mapped.nextPage
                // For example, mapped.nextPage of 3 gives PagedState and stores 3, while null
                // gives LoadedState.
                viewModel.uiState.value = if (mapped.nextPage != null) PagedState() else LoadedState()
            }
        }
    }
}
