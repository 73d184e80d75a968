/*
 * Draws the tab row and the section header for a station detail screen, and labels both from each
 * tab's resTitle string resource. DetailTabRow renders the given tabs in list order and only
 * reports clicks through onTabSelected. It keeps no selection of its own, so the highlighted tab
 * changes only when the caller passes a new selectedTab back in.
 */
package app.stationmap.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.theme.TextStyles
import com.galrifen.android.stationmap.presentation.detail.StationMapDetailTab

internal object DetailTabs {

    /**
     * Lists INFO before PROMOTION, but DetailTabRow does not read it and draws tabs in whatever
     * order it is given.
     */
    val tabOrder: List<StationMapDetailTab> = listOf(
        StationMapDetailTab.INFO,
        StationMapDetailTab.PROMOTION,
    )

    @Composable
    fun DetailTabRow(
        tabs: List<StationMapDetailTab>,
        selectedTab: StationMapDetailTab?,
        onTabSelected: (StationMapDetailTab) -> Unit,
    ) {
        // An empty list draws nothing, not even the trailing spacer.
        if (tabs.isEmpty()) return

        // The indicator reads tabPositions at this index, so it is drawn only when selectedTab is one
        // of tabs. A null or absent tab gives -1 here.
        val selectedIndex = tabs.indexOf(selectedTab)
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TabRow(
                selectedTabIndex = selectedIndex,
                modifier = Modifier,
                containerColor = Color.Transparent,
                indicator = { tabPositions ->
                    if (selectedIndex in tabPositions.indices) {
                        TabRowDefaults.SecondaryIndicator(
                            Modifier.tabIndicatorOffset(tabPositions[selectedIndex]),
                        )
                    }
                },
            ) {
                tabs.forEach { tab ->
                    val isSelected = tab == selectedTab
                    Tab(
                        selected = isSelected,
                        onClick = { onTabSelected(tab) },
                        text = { TabTitle(tab) },
                    )
                }
            }
            Spacer(Modifier.fillMaxWidth().height(16.dp))
        }
    }

    @Composable
    fun SectionHeader(tab: StationMapDetailTab) {
        // The 32 dp gap sits outside the Row, so the container that calls SectionHeader lays it
        // out.
        Spacer(Modifier.fillMaxWidth().height(32.dp))
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(painterResource(2131231221), null)
            Text(
                text = stringResource(tab.resTitle),
                style = TextStyles.sectionTitle,
            )
        }
    }

    /**
     * Tab labels use the default Text style, unlike SectionHeader, which applies the section title
     * style to the same string.
     */
    @Composable
    private fun TabTitle(tab: StationMapDetailTab) {
        val resId = tab.resTitle
        Text(text = stringResource(resId))
    }
}
