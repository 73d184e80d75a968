package app.mytree.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation2.MyTreeHowToDestination
import app.navigation2.NavigationHandler
import app.status.StatusViewModel
import com.galrifen.android.R
import com.galrifen.android.mytree.shared.domain.model.MyTreeStatsProgress
import com.galrifen.android.mytree.shared.domain.model.MyTreeStep
import mytree.MyTreeStepLoader
import uistate.CategoryUiState
import uistate.LoadingState

/** Helpers the account forms share. */
object MyTreeScreens {
    /**
     * The member's tree on My Tree's landing: its stats (or a retry when they failed to load) and
     * the way to the how-to.
     */
    @Composable
    fun ProfileScreen(viewModel: StatusViewModel) {
        val state by viewModel.uiState.collectAsState()
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Text(stringResource(R.string.my_tree_title), style = MaterialTheme.typography.titleMedium)
            when (val s = state) {
                is CategoryUiState<*> -> MyTreeStatsRow(s.data as MyTreeStatsProgress)
                is LoadingState -> TextButton(onClick = { viewModel.refreshCallback.invoke() }, modifier = Modifier.testTag("my_tree_retry")) {
                    Text(stringResource(R.string.my_tree_failed))
                }
                else -> CircularProgressIndicator(Modifier.padding(16.dp))
            }
            TextButton(onClick = { (viewModel.repository as NavigationHandler).navigateTo(MyTreeHowToDestination.INSTANCE.route) },
                modifier = Modifier.testTag("my_tree_how_to")) { Text(stringResource(R.string.my_tree_how_to_title)) }
        }
    }

    /** The tree's stats: its step grows from the one seen last to the current one ([MyTreeStepLoader]). */
    @Composable
    fun MyTreeStatsRow(progress: MyTreeStatsProgress) {
        val step = remember(progress) { mutableStateOf<MyTreeStep?>(progress.previousStats.step) }
        LaunchedEffect(progress) { MyTreeStepLoader(progress, step).load() }
        val current = progress.currentStats
        Text(stringResource(R.string.my_tree_step, step.value?.step ?: "", MyTreeStep.entries.size), Modifier.testTag("my_tree_step"))
        Text(stringResource(R.string.my_tree_count, current.count))
        Text(stringResource(R.string.my_tree_co2, current.totalCo2))
        if (progress.getHasCountIncreased()) Text(stringResource(R.string.my_tree_new_tree))
        if (current.step != MyTreeStep.FIFTH) Text(stringResource(R.string.my_tree_next_step, current.getRequiredCo2ToNextStep()))
        Text(stringResource(R.string.my_tree_next_tree, current.getCo2UntilNextTree()))
    }

    /**
     * A Thai national ID number: 13 digits whose last one is the check digit,
     * (11 - (sum of the first 12 digits weighted 13 down to 2) mod 11) mod 10.
     */
    @JvmStatic
    fun isValidIdCard(idNumber: String): Boolean {
        if (idNumber.length != 13 || !idNumber.all { it in '0'..'9' }) return false
        val sum = (0 until 12).sumOf { (idNumber[it] - '0') * (13 - it) }
        return (11 - sum % 11) % 10 == idNumber[12] - '0'
    }

    /** Whole units of [divisor] in [value], rounded down (seconds to minutes). */
    @JvmStatic
    fun floorDivide(value: Int, divisor: Int): Int = Math.floorDiv(value, divisor)

    /** The trip planner's address search (SearchAddressRoute); drawn by [app.search.SearchAddressScreen]. */
    @androidx.compose.runtime.Composable
    fun SearchAddressScreen(isFromSourceAddress: Boolean, enableCurrentLocation: Boolean, modifier: androidx.compose.ui.Modifier?) =
        app.search.SearchAddressScreen(isFromSourceAddress, enableCurrentLocation, modifier)
}
