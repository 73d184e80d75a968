/*
 * Lays out the notification screen: an optional filter row over a paged notification list, plus
 * either a delete confirmation dialog or a status view chosen from addressSource. Most parameters
 * pass straight through to child composables; the two MutableState arguments are read here to
 * decide visibility, and showDialog is also reset here when the dialog closes. The list's loading,
 * append-loading and empty visuals come from ContentSlot, while both of its error states share one
 * retry callback.
 */
package app.alert.category2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.compose2.FilterList
import app.compose2.LoginPrompt
import app.compose.util.Placeholder
import app.compose2.NotificationScreen
import notification.NotificationItem
import uistate.AddressSource
import uistate.DialogAction
import uistate.EmptyState as UiEmptyState
import uistate.ErrorState

@Composable
internal fun NotificationScreenContent(
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
    addressSource: AddressSource,
    snackbarHostState: SnackbarHostState,
    filterOptions: List<FilterOption>,
    onClick: (NotificationItem) -> Unit,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    notifications: List<NotificationItem>,
    lazyListState: LazyListState,
    onLazyList: () -> Unit,
    isVisible: MutableState<Boolean>,
    categoryTabs: List<NotificationTab>,
    onDeleteClick: (NotificationItem) -> Unit,
    onSlug: (NotificationItem) -> Unit,
    slug: (NotificationTab) -> Unit,
    isSelected: Boolean,
    retry: () -> Unit,
    showDialog: MutableState<Boolean>,
    innerPadding: PaddingValues
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
    ) {
        // The filter row is shown only while isVisible holds true, and its clicks are routed to
        // onClick.
        if (isVisible.value) {
            FilterList(
                items = filterOptions,
                onClick = onClick
            )
        }
        // While refreshing, the whole list is replaced by LoginPrompt, whose action calls
        // onRefresh.
        if (isRefreshing) {
            LoginPrompt({ onRefresh() })
        } else {
            // Both error slots call the same retry, so a failed first load and a failed page
            // append recover through one callback.
            NotificationScreen(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(bottom = innerPadding.calculateBottomPadding()),
                itemCount = notifications.size,
                state = lazyListState,
                itemContent = { index ->
                    NotificationListItem(
                        index,
                        notifications,
                        categoryTabs,
                        onDeleteClick,
                        onSlug,
                        slug,
                        isSelected
                    )
                },
                errorContent = { ListErrorContent(retry) },
                loadingContent = { ContentSlot.PlaceholderContent.Render() },
                appendLoadingContent = { ContentSlot.IconContent.Render() },
                emptyContent = { ContentSlot.ColumnContent.Render() },
                appendErrorContent = { ListAppendErrorContent(retry) },
                onLoadMore = onLazyList
            )
        }
    }
    // An open dialog takes precedence: while showDialog is true, neither the empty placeholder nor
    // the error snackbar is composed.
    if (showDialog.value) {
        ConfirmDialog(
            title = stringResource(R.string.delete_notification_title),
            message = stringResource(R.string.delete_notification_desc),
            positiveText = stringResource(R.string.confirm),
            negativeText = stringResource(R.string.cancel),
            cancelable = false,
            icon = { ContentSlot.DeleteIconContent.Render() },
            positiveAction = DialogAction {
                // The dialog is hidden before the callback runs, so a callback that sets
                // showDialog back to true leaves it open.
                showDialog.value = false
                onPositiveClick()
            },
            negativeAction = dialogActionOf {
                showDialog.value = false
                onNegativeClick()
            }
        )
    } else when (addressSource) {
        is UiEmptyState -> Placeholder()
        is ErrorState -> SnackbarMessage(
            hostState = snackbarHostState,
            iconRes = R.drawable.ic_error,
            message = stringResource(R.string.notification_load_error),
            backgroundColor = Color.Black.copy(alpha = 0.6f)
        )
        else -> {}
    }
}
