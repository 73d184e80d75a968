/*
 * Builds the filter sheet: a list with a leading icon entry followed by one row per filtering
 * choice, and a transparent top app bar with a title, a navigation icon and actions. FilterSheet
 * reads each choice's option for its localized name, icon and applied state, and reports taps
 * through onItemSelected. FilterSheetActions only forwards its callbacks to the bar's slot
 * composables.
 */
package app.stationmap.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrifen.android.core.constant.SupportedLanguage
import components.IconSection
import components.TextFieldSection
import filtering.FilterSheetTopBarActions
import app.stationmap.filter.FilteringChoiceState
import sheet.FilterSheetNavigationIcon
import sheet.FilterSheetTitle

@Composable
fun FilterSheet(
    enabled: Boolean,
    onClick: () -> Unit,
    items: SnapshotStateList<FilteringChoiceState>,
    language: SupportedLanguage,
    onItemSelected: (FilteringChoiceState) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // This entry is always rendered before any choices, whatever items holds.
        IconSection(
            icon = painterResource(2131231206),
            text = stringResource(id = 2131887360),
            enabled = enabled,
            onClick = { onClick() },
        )
        // The snapshot list is read during composition, so adding or removing entries recomposes
        // the sheet. An empty list leaves only the icon entry.
        items.forEach { item ->
            val displayNameForFilterOption = item.option.displayNameFor(language)
            // Each row's click hands back the whole FilteringChoiceState rather than just its
            // option.
            TextFieldSection(
                iconUrl = item.option.iconUrl,
                iconContentDescription = item.option.iconDescription,
                text = displayNameForFilterOption,
                isApplied = item.isApplied,
                onClick = {
                    onItemSelected(item)
                },
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterSheetActions(
    onClick: () -> Unit,
    onNavigationClick: () -> Unit,
    enabled: Boolean,
    onPrimaryActionClick: () -> Unit,
    onSecondaryActionClick: () -> Unit,
) {
    // statusBarsPadding comes before height, so the 48 dp bar sits below the status bar inset. The
    // bar's own windowInsets use a top of 0, so that inset is not applied twice.
    TopAppBar(
        title = { FilterSheetTitle(onClick) },
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .height(48.dp),
        navigationIcon = { FilterSheetNavigationIcon(onNavigationClick) },
        actions = { FilterSheetTopBarActions(enabled, onPrimaryActionClick, onSecondaryActionClick) },
        windowInsets = WindowInsets(left = (-8).dp, top = 0.dp, right = 0.dp, bottom = 0.dp),
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
    )
}
