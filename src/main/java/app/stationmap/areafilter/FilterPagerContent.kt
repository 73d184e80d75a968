/*
 * Draws one page of the area filter pager: page 0 lists provinces and page 1 lists the districts
 * of the selected province, each under a heading, a search field bound to its own query flow and
 * an 8dp gap. An empty result list shows StatusMessage for the current query in place of the list,
 * while a null list still builds the LazyColumn, which then has no items. Item taps go to
 * onItemClick on page 0 and to onFilterChange on page 1, and tapping the province name on page 1
 * calls onBack.
 */
package app.stationmap.areafilter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.address.AddressUiUtils
import uistate.DebouncedAction
import app.compose.theme.TextStyles
import app.station.ui.StationStatusMessage.Companion.StatusMessage
import com.galrifen.android.stationmap.domain.model.filter.DistrictEntity
import com.galrifen.android.stationmap.domain.model.filter.ProvinceEntity
import kotlinx.coroutines.flow.MutableStateFlow

class FilterPagerContent(
    private val provinceQuery: MutableStateFlow<String>,
    private val provincesState: State<List<ProvinceEntity>?>,
    private val provinceListState: LazyListState,
    private val selectedState: State<ProvinceEntity?>,
    private val onItemClick: (Any) -> Unit,
    private val districtQuery: MutableStateFlow<String>,
    private val filtersState: State<List<DistrictEntity>?>,
    private val districtListState: LazyListState,
    private val selectedDistrictState: State<Any?>,
    private val onFilterChange: (Any) -> Unit,
    private val onBack: () -> Unit,
) {

    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Any page other than 0 or 1 leaves the Column empty.
            when (page) {
                // Province list
                0 -> {
                    Text(
                        text = stringResource(2131887283),
                        modifier = Modifier.padding(top = 12.dp, bottom = 8.dp),
                        color = colorResource(2131099792),
                        style = TextStyles.body
                    )
                    AddressUiUtils.TermAndConditionRoute(Modifier, provinceQuery, stringResource(2131887286), backgroundColor = Color.Transparent)
                    Spacer(modifier = Modifier.height(8.dp))
                    // The check is true only for a non-null empty list; null falls through to the
                    // LazyColumn branch.
                    if (provincesState.value?.isEmpty() == true) {
                        // The query is collected as state only while this branch is shown, so the
                        // message recomposes whenever the query flow emits.
                        StatusMessage(provinceQuery.collectAsState().value)
                    } else {
                        // weight(1f) lets the list take the height left after the heading, search
                        // field and spacer, and scroll within it.
                        LazyColumn(
                            modifier = Modifier.weight(1f),
                            state = provinceListState,
                            content = FilterListContent(provincesState, selectedState, onItemClick, 0)
                        )
                    }
                }
                // District list of the selected province; tapping the province name goes back
                1 -> {
                    Row {
                        // With no selected province the name is empty, yet the Text still keeps
                        // its 24dp end padding and stays clickable.
                        Text(
                            text = selectedState.value?.provinceName ?: "",
                            modifier = Modifier
                                .padding(top = 12.dp, end = 24.dp, bottom = 8.dp)
                                .clickable(onClick = DebouncedAction(onBack)),
                            color = colorResource(2131100479),
                            style = TextStyles.body
                        )
                        Text(
                            text = stringResource(2131887282),
                            modifier = Modifier.padding(top = 12.dp, bottom = 8.dp),
                            color = colorResource(2131099792),
                            overflow = TextOverflow.Ellipsis,
                            style = TextStyles.body
                        )
                    }
                    AddressUiUtils.TermAndConditionRoute(Modifier, districtQuery, stringResource(2131887284), backgroundColor = Color.Transparent)
                    Spacer(modifier = Modifier.height(8.dp))
                    // Same rule as the province page: only an empty, non-null district list is
                    // replaced by StatusMessage.
                    if (filtersState.value?.isEmpty() == true) {
                        StatusMessage(districtQuery.collectAsState().value)
                    } else {
                        // This list has its own LazyListState, so its scroll position is kept
                        // apart from the province list.
                        LazyColumn(
                            modifier = Modifier.weight(1f),
                            state = districtListState,
                            content = FilterListContent(filtersState, selectedDistrictState, onFilterChange, 1)
                        )
                    }
                }
            }
        }
    }
}
