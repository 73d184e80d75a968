/*
 * Shows the area filter screen body: ErrorContent with onRetry when error is non-null, otherwise a
 * horizontal pager whose pages are drawn by FilterPagerContent. The error is fixed when the object
 * is built, so switching between the two views takes a new instance. The given padding is applied
 * before the 16dp side margin, and every argument except error, onRetry and pagerState is handed
 * unchanged to FilterPagerContent.
 */
package app.stationmap.areafilter

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.error.ErrorContent
import com.galrifen.android.stationmap.domain.model.filter.DistrictEntity
import com.galrifen.android.stationmap.domain.model.filter.ProvinceEntity
import kotlinx.coroutines.flow.MutableStateFlow

class ScreenStateContent(
    private val error: Throwable?,
    private val onRetry: () -> Unit,
    private val pagerState: PagerState,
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

    /**
     * A fresh FilterPagerContent is built for each page every time the pager composes it, with the
     * page index passed through.
     */
    @Composable
    operator fun invoke(paddingValue: PaddingValues) {
        if (error != null) {
            ErrorContent(error = error, onRetry = onRetry)
            // Returning here keeps the pager out of composition, so the error and the lists never
            // show at once.
            return
        }
        // Pages are switched only by the selected filter mode, not by swiping
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValue)
                .padding(horizontal = 16.dp),
            userScrollEnabled = false
        ) { page ->
            FilterPagerContent(
                provinceQuery,
                provincesState,
                provinceListState,
                selectedState,
                onItemClick,
                districtQuery,
                filtersState,
                districtListState,
                selectedDistrictState,
                onFilterChange,
                onBack
            )(this, page)
        }
    }
}
