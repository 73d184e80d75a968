/*
 * Lays out up to two optional filter controls in a full-width column: a toggle row bound to
 * primaryChecked and a choice list of secondaryItems. Each appears only when its show flag is
 * true. Clicks go straight to the caller's callbacks, so the caller holds all state.
 */
package app.stationmap.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.ChoiceListBox
import components.ToggleOptionRow

@Composable
fun FilterOptionsContent(
    showPrimary: Boolean,
    primaryChecked: Boolean,
    onPrimaryClick: (Boolean) -> Unit,
    showSecondary: Boolean,
    secondaryItems: SnapshotStateList<String>,
    onSecondaryClick: (String) -> Unit,
) {
    // With both flags false, the column is empty but still takes its 8 dp top padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        if (showPrimary) {
            ToggleOptionRow(
                checked = primaryChecked,
                onCheckedChange = onPrimaryClick,
            )
        }
        if (showSecondary) {
            ChoiceListBox(
                items = secondaryItems,
                onClick = onSecondaryClick,
            )
        }
    }
}
