/*
 * Animates the pager to page 0 in PROVINCE mode and to page 1 in any other mode, suspending until
 * the scroll animation ends.
 */
package app.stationmap.areafilter

import androidx.compose.foundation.pager.PagerState
import com.galrifen.android.stationmap.presentation.filter.area.StationAreaFilterMode

class AreaModeSetterJob(private val pagerState: PagerState, private val mode: StationAreaFilterMode) {

    suspend operator fun invoke() {
        pagerState.animateScrollToPage(if (mode == StationAreaFilterMode.PROVINCE) 0 else 1)
    }
}
