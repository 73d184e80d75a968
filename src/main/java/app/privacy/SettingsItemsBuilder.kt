/*
 * Draws one consent category row and keeps the shared checked list and selected index in step when
 * toggled.
 */
package app.privacy

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.consent2.ConsentEntity
import kotlinx.coroutines.CoroutineScope
import uistate.SuccessState
import uistate.UiState

@Composable
fun LazyItemScope.SettingsItem(
    index: Int,
    settings: UiState<ConsentEntity>,
    checkedStates: SnapshotStateList<Boolean>,
    settingsSheet: SettingsSheetState,
    onEvent: (SettingsEvent) -> Unit,
    scope: CoroutineScope,
    selectedIndex: MutableIntState
) {
    // The caller must pass a SuccessState and an index valid for both categories and
    // checkedStates.
    val item = (settings as SuccessState<ConsentEntity>).data.categories[index]
    // Rows are numbered from one, so with three categories, index 2 shows 3 and is flagged last.
    SectionSpacing(
        index + 1,
        item.title,
        index == settings.data.categories.lastIndex,
        checkedStates[index]
    ) { checked ->
        selectedIndex.intValue = index
        // Local state changes before the event, so the row reflects the toggle at once.
        checkedStates[index] = checked
        onEvent(OnChangeSetting(item))
    }
}
