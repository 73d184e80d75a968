/*
 * Carries a clicked filter option, which the effect handler passes to fuelFilter.toggleOption.
 */
package app.stationmap.filter

import com.galrifen.android.stationmap.domain.model.filter.FilterOption

data class ClickStationServiceOption(val option: FilterOption) : SettingAction()
