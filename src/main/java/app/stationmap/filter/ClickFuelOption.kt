/*
 * Carries a clicked filter option, which the effect handler passes to stationFilter.toggleOption.
 */
package app.stationmap.filter

import com.galrifen.android.stationmap.domain.model.filter.FilterOption

data class ClickFuelOption(val option: FilterOption) : SettingAction()
