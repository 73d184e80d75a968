/*
 * Draws the how-to screen straight from the view model's values and sends its clicks back through
 * handleAction. The tree count, total CO2 and CO2-delta lines are each drawn only when their value
 * is non-null. The delta line is drawn only when the value is above zero, so 0.0 hides it and 1.5
 * shows it. The tips area switches on tipsState: a CategoryUiState shows its data as an image, a
 * LoadingState offers a retry that sends AppSettings, and any other value, null included, shows a
 * spinner.
 */
package com.galrifen.android.mytree.presentation.howto

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.galrifen.android.R
import uistate.CategoryUiState
import uistate.LoadingState

/**
 * My Tree's how-to (MyTreeHowToRoute): the member's trees and saved CO2 (with what was added since
 * the last visit), then the how-to tips image, or a retry when the tips failed to load.
 */
@Composable
fun MyTreeHowToScreen(viewModel: MyTreeHowToViewModel) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        // The back button only sends NavigateUpAction; the view model decides where to go.
        TextButton(onClick = { viewModel.handleAction(NavigateUpAction) }) { Text(stringResource(R.string.my_tree_back)) }
        Text(stringResource(R.string.my_tree_how_to_title), style = MaterialTheme.typography.titleMedium)
        (viewModel.treeCount.value as Int?)?.let { Text(stringResource(R.string.my_tree_count, it)) }
        (viewModel.totalCo2.value as Double?)?.let { Text(stringResource(R.string.my_tree_co2, it)) }
        (viewModel.co2Delta.value as Double?)?.takeIf { it > 0 }?.let { Text(stringResource(R.string.my_tree_co2_new, it)) }
        // The test tags my_tree_tips and my_tree_tips_retry let UI tests find whichever branch is
        // drawn.
        when (val tips = viewModel.tipsState.value) {
            is CategoryUiState<*> -> AsyncImage(model = tips.data, contentDescription = stringResource(R.string.my_tree_tips),
                modifier = Modifier.fillMaxWidth().height(320.dp).testTag("my_tree_tips"))
            is LoadingState -> TextButton(onClick = { viewModel.handleAction(AppSettings) }, modifier = Modifier.testTag("my_tree_tips_retry")) {
                // The label comes from my_tree_tips_failed, and a click re-requests the tips
                // through AppSettings.
                Text(stringResource(R.string.my_tree_tips_failed))
            }
            else -> CircularProgressIndicator(Modifier.padding(16.dp))
        }
    }
}
