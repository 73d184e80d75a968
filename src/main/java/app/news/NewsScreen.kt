/*
 * Lists news titles from a PromotionDetailViewModel that Koin creates with the id. Loading runs
 * through viewModel.launch with a PromotionLoadBlock. The rows are the entries of viewModel.items
 * that are NewsListItemEntity, and tapping a row calls loadPromotion with that item's id.
 */
package app.news

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.compose.screens.PromotionDetailViewModel
import app.compose.screens.PromotionLoadBlock
import app.ui.util2.ShowError
import news.model.NewsListItemEntity
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/** NewsRoute's screen: the news feed's title rows; a tap opens the item's detail. */
@Composable
fun NewsScreen(id: String) {
    val viewModel = koinViewModel<PromotionDetailViewModel> { parametersOf(id) }
    val state by viewModel.uiState.collectAsState()
    LaunchedEffect(Unit) {
        // Loads only when items is empty, so coming back to this screen while the view model still
        // holds items does not fetch again.
        if (viewModel.items.isEmpty()) viewModel.launch(block = PromotionLoadBlock(viewModel))
    }
    // The error message is shown above the list, not in place of it, so rows already loaded stay
    // visible.
    if (state is ShowError) Text((state as ShowError).throwable.message.orEmpty(), Modifier.padding(16.dp))
    // items is a plain list: the state read above recomposes this when a load changes it.
    val rows = viewModel.items.filterIsInstance<NewsListItemEntity>().also { state }
    LazyColumn {
        items(rows) { item ->
            Text(item.title, Modifier.fillMaxWidth().testTag("news_${item.id}")
                .clickable { viewModel.loadPromotion(item.id) }.padding(16.dp))
        }
    }
}
