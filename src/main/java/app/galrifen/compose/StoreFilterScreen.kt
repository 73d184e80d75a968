/*
 * Draws the store filter page from StoreFilterViewModel and sends every tap to one
 * StoreFilterEventHandler. It reads the search query flow, the selected business group, the
 * selection's check maps and the grouped stores. The handler changes these, and the screen redraws
 * from them. While uiState is loading, only a spinner shows.
 */
package app.galrifen.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.TextStyles
import com.galrifen.android.R
import app.state.LoadingState

/**
 * The store filter page (StationStoreFilterRoute): a search field, the business groups (all
 * stores first) with the group's master flag, the stores grouped by first letter with their
 * checks, and Apply; every tap goes through [StoreFilterEventHandler].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun StoreFilterScreen(viewModel: StoreFilterViewModel) {
    // Keyed on the view model, so the same handler is kept across recompositions until the view
    // model changes.
    val onEvent = remember(viewModel) { StoreFilterEventHandler(viewModel) }
    val query by viewModel.searchQuery.collectAsState()
    // This returns before any layout, so the search field, the lists and Apply are all hidden
    // while loading.
    if (viewModel.uiState.value is LoadingState) {
        CircularProgressIndicator(Modifier.padding(16.dp))
        return
    }
    val selection = viewModel.filterSelectionState
    val group = viewModel.selectedBusGroup.value
    Column(Modifier.fillMaxSize()) {
        Text(stringResource(R.string.station_filter_stores), Modifier.padding(16.dp), style = TextStyles.sectionTitle)
        // Typing only writes the query flow, and the field shows the collected value.
        OutlinedTextField(query, { viewModel.searchQuery.value = it }, Modifier.fillMaxWidth().padding(horizontal = 16.dp))
        LazyRow(Modifier.padding(8.dp)) {
            // The All chip sends a null group. Every group chip, All included, also clears the
            // chosen category in the handler.
            item { FilterChip(group == null, { onEvent(ClickBusGroupItem(null)) }, { Text(stringResource(R.string.station_store_filter_all)) }) }
            // The group chips come from selectedStores. A chip shows as selected when it equals
            // the chosen group.
            items(viewModel.selectedStores) { option ->
                FilterChip(group == option, { onEvent(ClickBusGroupItem(option)) }, { Text(option.displayNameEn) }, Modifier.padding(start = 8.dp))
            }
        }
        LazyColumn(Modifier.weight(1f)) {
            // The group's master flag and its category flags show only while a group is chosen.
            if (group != null) {
                item {
                    // The group's flag is read from categoryChecked and each category's flag from
                    // busGroupChecked. These are the same maps the handler toggles and Apply
                    // reads. A missing selection or key shows unchecked.
                    CheckRow(group.masterFlagLabelEn, (selection?.categoryChecked as Map<String, Boolean>?)?.get(group.businessGroupId) == true) {
                        onEvent(ToggleMasterFlagByBusGroupId(group.businessGroupId))
                    }
                }
                items(group.storeCategoryOptions) { category ->
                    CheckRow(category.masterFlagLabelEn, (selection?.busGroupChecked as Map<String, Boolean>?)?.get(category.categoryId) == true) {
                        onEvent(ToggleMasterFlagByCategoryId(category.categoryId))
                    }
                }
            }
            // Stores are listed under one heading per letter, in the iteration order of
            // groupedStores.
            viewModel.groupedStores.forEach { (letter, stores) ->
                item { Text(letter.toString(), Modifier.padding(start = 16.dp, top = 8.dp), style = TextStyles.sectionTitle) }
                items(stores) { store ->
                    CheckRow(store.name, (selection?.storeChecked as Map<String, Boolean>?)?.get(store.storeId) == true) {
                        // The handler flips a store only when its id is already in storeChecked.
                        // Otherwise the tap just marks the filter as applied.
                        onEvent(ClickStoreItem(store))
                    }
                }
            }
        }
        // Apply writes the checked selection into the filter only when something was toggled and
        // at least one check is on. Either way it goes back.
        Button({ onEvent(ApplyStoreFilter) }, Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.station_filter_apply))
        }
    }
}

@Composable
private fun CheckRow(label: String, checked: Boolean, onClick: () -> Unit) {
    // Both the row and its checkbox run the same onClick. The checkbox ignores the value it is
    // given, so the check always comes from the selection maps.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked, { onClick() })
        Text(label)
    }
}
