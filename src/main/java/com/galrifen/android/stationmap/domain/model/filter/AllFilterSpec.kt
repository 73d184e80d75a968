package com.galrifen.android.stationmap.domain.model.filter

/**
 * all filter spec
 */
data class AllFilterSpec (
    val advancedFilterSpec: AdvancedFilterSpec,
    val storesFilterSpec: StoresFilterSpec,
    val quickFilters: ArrayList<FilterOption>,
    val carCareSpecForAutoDeepLink: FilterSpec?,
)
