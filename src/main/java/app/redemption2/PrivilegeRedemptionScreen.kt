/*
 * Builds the privilege redemption screen entirely from the view model's state: a category chip row
 * when the view state is a Category, then a lazy list of the displayed items, each drawn according
 * to its type. Every gesture becomes an action handed to onAction (LoadData, SelectCategory,
 * SelectSortingMethod, SelectContent, Refresh), so the composable only reads state and the view
 * model owns every change to it.
 */
package app.redemption2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.redemption.ui2.LoadData
import app.redemption.ui2.Refresh
import app.redemption.ui2.SelectCategory
import app.redemption.ui2.SelectContent
import app.redemption.ui2.SelectSortingMethod
import app.redemption3.RedeemItem
import app.redemption3.RedemptionCategoryOption
import app.ui5.Category
import app.ui5.DualContent
import app.ui5.ErrorState
import app.ui5.ShimmerItem
import app.ui5.SortingOptions
import com.galrifen.android.R
import com.galrifen.android.core.navigator.PrivilegeRedemptionRoute
import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Privilege redemption: the privileges on offer by category (a chip row), two to a row, sorted as
 * chosen; a privilege opens its detail. [RedemptionPrivilegeViewModel] (Koin) loads them.
 */
@Composable
fun PrivilegeRedemptionScreen(route: PrivilegeRedemptionRoute) {
    // The factory lambda runs only when the current ViewModelStoreOwner holds no instance yet, so
    // the route id is read once, at creation; a null id reaches Koin as an empty string.
    val viewModel: RedemptionPrivilegeViewModel = viewModel {
        GlobalContext.get().get { parametersOf(route.id.orEmpty()) }
    }
    // Keyed on the view model instance, LoadData is sent once per instance on first composition,
    // not on every recomposition.
    LaunchedEffect(viewModel) {
        viewModel.onAction(LoadData)
    }
    Column(Modifier.fillMaxSize()) {
        Text(stringResource(R.string.privilege_redemption_title), Modifier.padding(16.dp))
        (viewModel.viewState.value as? Category)?.let { category ->
            Row {
                // Entries that are not RedemptionCategoryOption are dropped without a chip; each
                // chip's highlight comes from the option's own isSelected, and its test tag from
                // the category id.
                category.categoryStateList.filterIsInstance<RedemptionCategoryOption>().forEach { option ->
                    FilterChip(
                        selected = option.isSelected,
                        onClick = { viewModel.onAction(SelectCategory(option)) },
                        label = { Text(option.category.categoryName) },
                        modifier = Modifier.testTag("privilege_category_${option.category.categoryId}").padding(4.dp),
                    )
                }
            }
        }
        // Read here, not in the list's content: that is read at measure, where a background write could change it mid-pass.
        val items = viewModel.displayedItems.toList()
        // Rows are keyed by position only, so a change to displayedItems is redrawn by index.
        LazyColumn(Modifier.fillMaxSize()) {
            items(items) { item ->
                when (item) {
                    is SortingOptions -> Row {
                        // Every sorting chip is drawn with selected = false, so none of them shows
                        // as chosen.
                        item.optionStateList.filterIsInstance<RedemptionSortingMethod>().forEach { method ->
                            FilterChip(
                                selected = false,
                                onClick = { viewModel.onAction(SelectSortingMethod(method)) },
                                label = { Text(method.name) },
                                modifier = Modifier.padding(4.dp),
                            )
                        }
                    }
                    is DualContent -> Row {
                        // The first cell is always drawn; when secondContent is null the row holds
                        // a single cell.
                        PrivilegeCell(item.firstContent) { viewModel.onAction(SelectContent(it)) }
                        item.secondContent?.let { second -> PrivilegeCell(second) { viewModel.onAction(SelectContent(it)) } }
                    }
                    // The shimmer placeholder is drawn as a padded ellipsis text.
                    ShimmerItem -> Text("…", Modifier.padding(16.dp))
                    // Retrying sends Refresh rather than LoadData; the label joins the error and
                    // retry strings with " - ".
                    ErrorState -> TextButton(onClick = { viewModel.onAction(Refresh) }) {
                        Text(stringResource(R.string.my_coupon_error) + " - " + stringResource(R.string.my_coupon_retry))
                    }
                    else -> Unit
                }
            }
        }
    }
}

/**
 * Draws one privilege as its code and price, separated by two spaces.
 */
@Composable
private fun PrivilegeCell(item: RedeemItem, onClick: (RedeemItem) -> Unit) {
    // The click hands back the item itself, which the caller wraps in SelectContent.
    Text("${item.code}  ${item.price}", Modifier.clickable { onClick(item) }.padding(16.dp))
}
