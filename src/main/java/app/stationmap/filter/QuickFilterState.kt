/*
 * Pairs a filter option with whether it is currently applied to the map.
 */
package app.stationmap.filter

import com.galrifen.android.stationmap.domain.model.filter.FilterOption

data class QuickFilterState(
    val option: FilterOption,
    val isApplied: Boolean,
) {
    /**
     * Returns a copy that keeps option and replaces only isApplied, leaving this instance
     * unchanged.
     */
    fun withApplied(isApplied: Boolean): QuickFilterState {
        return copy(isApplied = isApplied)
    }
}
