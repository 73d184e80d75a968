/*
 * Draws the reward search from RedemptionListViewModel's state: a text field bound to searchQuery,
 * a search button, the recent keywords and the result rows. Both the button and a keyword tap
 * clear pageIndex before runSearch, so each new search starts from page 1.
 */
package app.redemption.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.redemption3.RedeemItem
import app.ui5.DualContent
import app.ui5.ErrorState
import com.galrifen.android.R
import inputs.AppTextField

/**
 * The reward search (RedemptionSearchRoute) over [RedemptionListViewModel]: the query, the recent
 * searches (a tap searches again), and the campaigns found, two a row.
 */
@Composable
fun RedemptionSearchScreen(viewModel: RedemptionListViewModel) {
    // searchQuery's value is cast to String, so it must hold one.
    val query = viewModel.searchQuery.collectAsState().value as String
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
        AppTextField(
            modifier = Modifier.fillMaxWidth().testTag("redemption_search"),
            value = query,
            onValueChange = { viewModel.searchQuery.value = it },
            placeholder = stringResource(R.string.search_hint),
        )
        Button(onClick = { viewModel.pageIndex = null; viewModel.runSearch() }, Modifier.testTag("redemption_search_go")) {
            Text(stringResource(R.string.search_button))
        }
        // isLoading may be null, and only true shows the spinner.
        if (viewModel.isLoading.value == true) CircularProgressIndicator()
        // Recent searches are the non-empty String entries of allItems, shown in reverse of their
        // stored order.
        for (keyword in viewModel.allItems.filterIsInstance<String>().filter { it.isNotEmpty() }.reversed()) {
            // A keyword tap fills the field with that keyword before searching, so the field shows
            // what was searched.
            Text(keyword, Modifier.clickable { viewModel.searchQuery.value = keyword; viewModel.pageIndex = null; viewModel.runSearch() }.testTag("recent_$keyword"))
        }
        // Rows other than product pairs and ErrorState draw nothing. A pair with no second item
        // shows only its first.
        for (row in viewModel.displayedItems) {
            when (row) {
                is DualContent -> listOfNotNull<RedeemItem>(row.firstContent, row.secondContent).forEach {
                    Text(stringResource(R.string.search_result, it.code, it.price))
                }
                is ErrorState -> Text(stringResource(R.string.search_none))
            }
        }
    }
}
