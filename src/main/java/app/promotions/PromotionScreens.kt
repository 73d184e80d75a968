/*
 * Draws the promotion list and detail routes with Compose. Each screen reads state flows from a
 * view model that Koin builds with the route id. The list draws each row by its type: banners,
 * section tabs, birthday items, promotions in pairs, and footers for load more, empty, no data,
 * retry and error. The detail screen shows a spinner until the detail arrives. Then it shows the
 * detail's fields and an optional action button, or the error with a retry that reloads the same
 * id.
 */
package app.promotions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.navigation2.NavigationHandler
import com.galrifen.android.core.navigator.PromotionDetailRoute
import com.galrifen.android.core.navigator.PromotionRoute
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import promotion.model.EmptyItem
import promotion.model.ErrorItem
import promotion.model.LoadMoreItem
import promotion.model.MemberSource
import promotion.model.MineSource
import promotion.model.NoDataItem
import promotion.model.PromotionBirthDayItemViewType
import promotion.model.PromotionCategoryViewType
import promotion.model.PromotionGroupItemViewType
import promotion.model.PromotionListResult
import promotion.model.RetryItem
import uistate.CategoryUiState
import uistate.ErrorState

/**
 * The promotion route's list (the graph's PromotionScreenContent(0)): the highlight banners, the
 * section tabs, the birthday shelf and the promotions in rows of two, paged as the list reaches its
 * end. A promotion opens its detail.
 */
@Composable
fun PromotionListScreen(route: PromotionRoute) {
    // The route id reaches the view model's constructor as a Koin parameter.
    val viewModel = koinViewModel<PromotionViewModel> { parametersOf(route.id) }
    val items by viewModel.itemsState.collectAsState()
    val error by viewModel._errorFlow.collectAsState()
    LazyColumn(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item { TextButton(onClick = { (viewModel.appNavigator() as NavigationHandler).navigateUp() }) { Text("<") } }
        // A non-null error adds its message and a retry above the items. This retry calls reset,
        // while a RetryItem row calls launchItemsLoad instead.
        error?.let { item { Text(it.message ?: it.toString()); Button(onClick = { viewModel.reset() }) { Text("Retry") } } }
        items(items) { item ->
            when (item) {
                is PromotionListResult -> Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // A banner shows its title, or its id when the title is null. A tap calls
                    // trackItemClick with the id and "from_banner", the same call promotion rows
                    // make with "from_item".
                    item.banners.forEach { Text(it.title ?: it.id, Modifier.testTag("promotion_banner_" + it.id).clickable { viewModel.trackItemClick(it.id, "from_banner") }) }
                }
                is PromotionCategoryViewType -> Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    item.menu.forEach { section ->
                        val name = when (section) { is MineSource -> "Mine"; is MemberSource -> "Member"; else -> "All" }
                        // A tap selects the section through BannerSelector. Bold marks the section
                        // whose isSelected is true.
                        Text(name, Modifier.testTag("promotion_tab_$name").clickable { BannerSelector(viewModel, section).select() },
                            fontWeight = if (section.isSelected) FontWeight.Bold else FontWeight.Normal)
                    }
                }
                is PromotionBirthDayItemViewType -> Column { item.items.filterNotNull().forEach { Text(it.title) } }
                is PromotionGroupItemViewType -> Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    // weight(1f) splits the row evenly between the group's promotions.
                    item.group.forEach { Text(it.title, Modifier.weight(1f).testTag("promotion_" + it.id).clickable { viewModel.trackItemClick(it.id, "from_item") }) }
                }
                // The effect is keyed on the item list, so it loads once per list. When the next
                // page changes the items, the footer composes a new effect. An unchanged list does
                // not load again while the footer stays on screen.
                LoadMoreItem -> {
                    // Reaching the footer loads the next page.
                    LaunchedEffect(items) { viewModel.launchItemsLoad() }
                    CircularProgressIndicator()
                }
                is EmptyItem -> Text("Log in to see your promotions")
                is NoDataItem -> Text("No promotions")
                is RetryItem -> Button(onClick = { viewModel.launchItemsLoad() }) { Text("Retry") }
                is ErrorItem -> Column { Text(item.error.message ?: item.error.toString()); Button(onClick = { viewModel.reset() }) { Text("Retry") } }
                else -> CircularProgressIndicator()
            }
        }
    }
}

/** The promotion detail route (the graph's PromotionScreenContent(1)): the promotion and its action button. */
@Composable
fun PromotionDetailScreen(route: PromotionDetailRoute) {
    // The key holds the route id, so each promotion gets its own view model. A null id becomes an
    // empty string, both here and on retry.
    val viewModel = koinViewModel<PromotionDetailViewModel>(key = "promotion-" + route.id) { parametersOf(route.id.orEmpty()) }
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = { viewModel.onBack() }) { Text("<") }
        // IdleState and any other state fall through to the spinner.
        when (val current = state) {
            is CategoryUiState -> {
                val detail = current.data
                Text(detail.title, style = MaterialTheme.typography.titleLarge)
                // The subtitle and the button are optional. Without a button name, no action
                // button is drawn.
                detail.subTitle?.let { Text(it) }
                Text(detail.affectedDate)
                Text(detail.description)
                detail.buttonName?.let { Button(onClick = { viewModel.onButtonClicked(detail) }, Modifier.testTag("promotion_detail_button")) { Text(it) } }
            }
            is ErrorState -> {
                Text(current.exception.message ?: current.exception.toString())
                Button(onClick = { viewModel.reload(route.id.orEmpty()) }) { Text("Retry") }
            }
            else -> CircularProgressIndicator()
        }
    }
}
