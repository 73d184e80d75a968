package com.galrifen.android.stationmap.domain.model.filter

/** The station map's quick-filter choices; they outlive the landing, which clears them on start. */
object QuickFilter {
    val selection = FilterSelection()
}

/** The station map's advanced-filter choices; they outlive the landing, which clears them on start. */
object AdvancedFilter {
    val selection = FilterSelection()
}

/** The filter keys chosen, with the default option (and the default group's) that a refresh picks again. */
class FilterSelection {
    private val selected = linkedSetOf<String>()
    var defaultOption: SelectionOption? = null
    var defaultGroup: FilterSelection? = null

    fun reset() = selected.clear()

    fun setSelected(key: String, isSelected: Boolean) {
        if (isSelected) selected += key else selected -= key
    }

    fun hasSelection(): Boolean = selected.isNotEmpty()
}

/** A default filter option: its key. */
class SelectionOption(val id: String?)
