/*
 * Lists each interest category with one checkbox per item, backed by a LoginInterestViewModel that
 * Koin builds once with the route data. Ticking a box mutates the item's own selected flag and
 * then reassigns selectedInterests to a copy so that the state holder reports a change. Saving
 * runs saveInterests inside the view model's launch, while skipping calls navigateAfterLogin(true)
 * straight away. Either error flag shows the same inconvenience text.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.account.register2.LoginInterestViewModel
import app.account.register2.saveInterests
import buttons.PrimaryButton
import com.galrifen.android.account.R
import loading.LoadingIndicator
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * The interests step after login (SelectInterestInfoRoute): the member ticks the items of each
 * category and saves them, or skips; [LoginInterestViewModel] then ends the login.
 */
@Composable
fun InterestRoute(data: String) {
    // The Koin lookup runs only when the store has no instance, so the route data is passed once.
    val viewModel = viewModel<LoginInterestViewModel> { GlobalContext.get().get { parametersOf(data) } }
    Scaffold { padding ->
        Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.interest_title))
            viewModel.selectedInterests.value.forEach { category ->
                Text(category.title)
                category.items.forEach { item ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // toList copies only the list, and the items stay the same objects. The
                        // tick therefore lives in the item, and the copy only signals the change.
                        Checkbox(checked = item.selected, onCheckedChange = {
                            item.selected = it
                            // A new list, so the screen draws the change.
                            viewModel.selectedInterests.value = viewModel.selectedInterests.value.toList()
                        })
                        Text(item.title)
                    }
                }
            }
            // Network and general failures share one message, and the message shows while either
            // flag is true.
            if (viewModel.networkErrorShown.value || viewModel.generalErrorShown.value) Text(stringResource(R.string.inconvenience_subtitle))
            // The indicator shows between the list and the buttons, and the buttons stay enabled
            // while it shows.
            if (viewModel.isLoading.value) LoadingIndicator()
            // saveInterests runs inside the view model's launch, so the tap returns at once.
            PrimaryButton(onClick = { viewModel.launch { viewModel.saveInterests() } }, text = stringResource(R.string.interest_save))
            // Skipping saves nothing; the true argument is passed on to navigateAfterLogin.
            TextButton(onClick = { viewModel.navigateAfterLogin(true) }) { Text(stringResource(R.string.interest_skip)) }
        }
    }
}
