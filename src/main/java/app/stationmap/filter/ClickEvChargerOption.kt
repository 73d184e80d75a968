/*
 * An event payload carrying the EV charger filter option that was clicked.
 */
package app.stationmap.filter

import com.galrifen.android.stationmap.domain.model.filter.FilterOption

data class ClickEvChargerOption(
    val option: FilterOption,
) : SettingAction()
