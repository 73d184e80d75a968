/*
 * Shows the notification list: category tabs above a paged list for the selected category. The
 * screen collects the view model's category, list-state and login-gate flows. Every action (read
 * all, delete all, opening an item, loading or retrying a page) is launched as a job on the view
 * model's scope. The rows come from pendingItems, taken as a snapshot during composition, and the
 * list state decides what follows them: a paging trigger, a retry button, or nothing.
 */
package app.alert.category2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.galrifen.android.R
import app.compose.util.ReadAgainOnceApplied
import app.navigation2.NavigationHandler
import com.galrifen.android.core.navigator.NavigateType
import com.galrifen.android.core.navigator.NotificationDetailRoute
import com.galrifen.android.core.navigator.WebViewRoute
import org.koin.compose.viewmodel.koinViewModel
import uistate.ErrorEvent
import uistate.ListUiState.ErrorState
import uistate.ListUiState.LoadingState
import uistate.ListUiState.PagedErrorState
import uistate.ListUiState.PagedState
import uistate.ListUiState.RefreshingState

/**
 * The notification list (NotificationRoute): the category tabs, mark all read, then the selected
 * category's notifications page by page (unread in bold); opening one marks it read and opens its detail; delete all
 * (members only: a failed action shows a message).
 */
@Composable
fun NotificationListScreen() {
    val viewModel = koinViewModel<CategoryViewModel>()
    ReadAgainOnceApplied()
    val categories = viewModel.categoriesFlow.collectAsState().value
    val state = viewModel.uiState.collectAsState().value
    val gated = viewModel.loginRequiredFlow.collectAsState().value
    Column(Modifier.fillMaxSize()) {
        // indexOfFirst returns -1 when the current category is not among the loaded categories,
        // for example before they arrive. coerceAtLeast(0) turns that into the first tab.
        ScrollableTabRow(selectedTabIndex = categories.indexOfFirst { it.type == viewModel.currentCategory.type }.coerceAtLeast(0)) {
            categories.forEach { category ->
                Tab(selected = category.type == viewModel.currentCategory.type, onClick = { viewModel.selectCategory(category) },
                    modifier = Modifier.testTag("notification_tab_" + category.type.name), text = { Text(category.title) })
            }
        }
        // Both actions run on the view model's scope rather than a composition scope, so they
        // finish even if this screen leaves composition.
        TextButton(onClick = { viewModel.launch { DismissAllJob(viewModel)() } }, modifier = Modifier.testTag("notification_read_all")) {
            Text(stringResource(R.string.notification_read_all))
        }
        TextButton(onClick = { viewModel.launch { InitialLoadJob(viewModel)() } }, modifier = Modifier.testTag("notification_delete_all")) {
            Text(stringResource(R.string.notification_delete_all))
        }
        // The failure text stays for as long as eventFlow holds an ErrorEvent; nothing on this
        // screen clears it.
        if (viewModel.eventFlow.collectAsState().value is ErrorEvent) {
            Text(stringResource(R.string.notification_action_failed), color = MaterialTheme.colorScheme.error)
        }
        // Read here, not in the list's content: that is read at measure, where a background write could change it mid-pass.
        val items = viewModel.pendingItems.toList()
        when {
            // The login gate is checked before the list state, so a gated category shows the
            // prompt whatever uiState holds.
            gated -> Text(stringResource(R.string.notification_login), Modifier.padding(16.dp))
            // Both the first load and a refresh replace the whole list with a spinner, hiding any
            // rows already loaded.
            state is LoadingState || state is RefreshingState -> CircularProgressIndicator(Modifier.padding(16.dp))
            // A failed first load replaces the list with a retry that runs the same RefreshListJob
            // used for paging.
            state is ErrorState -> TextButton(onClick = { viewModel.launch { RefreshListJob(viewModel)() } }) {
                Text(stringResource(R.string.notification_load_failed))
            }
            else -> LazyColumn(Modifier.weight(1f)) {
                // Rows are keyed by slug, so slugs must be unique within pendingItems; LazyColumn
                // throws on a duplicate key.
                items(items, key = { it.slug }) { item ->
                    Column(Modifier.fillMaxWidth().clickable {
                        // The two jobs run one after the other in a single coroutine, while the
                        // navigation below happens at once without waiting for them.
                        viewModel.launch { SaveTimestampJob(viewModel, item)(); DismissItemJob(viewModel, item)() }
                        // Opens what the notification points at (NotificationClickHandler): a web page, else its detail.
                        (viewModel.repository as NavigationHandler).navController.navigate(
                            if (item.actionType == NavigateType.WEB_VIEW) WebViewRoute(item.action, false) else NotificationDetailRoute(item.slug))
                    }.padding(16.dp).testTag("notification_" + item.slug)) {
                        Text(item.title, fontWeight = if (item.isRead) FontWeight.Normal else FontWeight.Bold)
                        Text(item.message, style = MaterialTheme.typography.bodySmall)
                    }
                }
                // This trailing item is the next-page trigger: it is composed only when the end of
                // the list scrolls into view. Keying the effect on the item count makes it fire
                // again after a page is appended. For example, with 20 rows it loads once, and if
                // the list grows to 40 while the end is still visible, it loads again.
                if (state is PagedState) item { LaunchedEffect(viewModel.pendingItems.size) { RefreshListJob(viewModel)() } }
                // A failed next page keeps the rows already loaded and adds a retry at the end
                // instead of replacing the list.
                if (state is PagedErrorState) item {
                    TextButton(onClick = { viewModel.launch { RefreshListJob(viewModel)() } }) { Text(stringResource(R.string.notification_load_failed)) }
                }
            }
        }
    }
}
