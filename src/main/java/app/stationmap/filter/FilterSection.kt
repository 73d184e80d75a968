package app.stationmap.filter

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.galrifen.android.stationmap.domain.model.filter.FilterOption
import com.galrifen.android.stationmap.domain.model.filter.FilterSpec
import com.galrifen.android.stationmap.domain.model.filter.StationFilterState

/**
 * The draft of one section of the advanced filter (one FilterSpec: fuel, EV chargers, station
 * services, Inthanin, promotions or fleet cards): its master switch and its picked options, read
 * from the shared filter and written back by [applyTo].
 */
class FilterSection {
    var spec by mutableStateOf<FilterSpec?>(null)
        private set
    var isApplied by mutableStateOf(false)
        private set
    val selectedFlags = mutableStateListOf<String>()

    /** Starts the draft from what the shared filter holds for [spec]. */
    fun load(spec: FilterSpec?, shared: StationFilterState) {
        this.spec = spec
        isApplied = spec != null && spec.masterFlag in shared.activeFlags
        selectedFlags.clear()
        spec?.filterOptions?.forEach { if (it.filterFlag in shared.activeFlags) selectedFlags += it.filterFlag }
    }

    fun hasSelection() = isApplied || selectedFlags.isNotEmpty()

    fun toggleOption(option: FilterOption) {
        if (!selectedFlags.remove(option.filterFlag)) selectedFlags += option.filterFlag
    }

    fun onToggleApplied(applied: Boolean) {
        isApplied = applied
    }

    fun resetOptions() {
        isApplied = false
        selectedFlags.clear()
    }

    /** The master flag first, then the options (the shared filter keeps one side of fuel/EV). */
    fun applyTo(shared: StationFilterState) {
        val spec = spec ?: return
        shared.setFlag(spec.masterFlag, isApplied)
        spec.filterOptions.forEach { shared.setFlag(it.filterFlag, it.filterFlag in selectedFlags) }
    }
}
