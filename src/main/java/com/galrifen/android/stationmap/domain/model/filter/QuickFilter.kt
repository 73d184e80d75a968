package com.galrifen.android.stationmap.domain.model.filter

/**
 * The station map's quick-filter choices: the flags of the landing's filter state
 * ([DefaultFilterOption], which the landing's station search sends); they outlive the landing,
 * which clears them on start.
 */
object QuickFilter {
    val selection = FilterSelection(DefaultFilterOption.INSTANCE)
}

/**
 * The station map's advanced-filter choices: the same filter state, which the advanced filter
 * page (FilterViewModel for the landing) writes on apply; the landing clears it on start.
 */
object AdvancedFilter {
    val selection = FilterSelection(DefaultFilterOption.INSTANCE)
}

/**
 * The filter keys chosen in [state], with the default option that the route's car-care flag picks
 * (the spec's car-care master flag, [StationFilterState.selectedSpec]) and the default group's that
 * its Inthanin flag picks (the advanced spec's Inthanin master flag).
 */
class FilterSelection(private val state: StationFilterState) {
    val defaultOption: SelectionOption? get() = state.selectedSpec?.let { SelectionOption(it.masterFlag) }
    val defaultGroup: DefaultGroup? get() = state.filterSpec?.let { DefaultGroup(it.inthaninSpec?.masterFlag?.let(::SelectionOption)) }

    fun reset() = state.reset()

    fun setSelected(key: String, isSelected: Boolean) = state.setFlag(key, isSelected)

    fun hasSelection(): Boolean = state.hasSelection()
}

/** A default group: its default option. */
class DefaultGroup(val defaultOption: SelectionOption?)

/** A default filter option: its key. */
class SelectionOption(val id: String?)
