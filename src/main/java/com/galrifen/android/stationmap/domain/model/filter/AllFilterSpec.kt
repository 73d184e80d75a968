package com.galrifen.android.stationmap.domain.model.filter

/**
 * all filter spec
 */
data class AllFilterSpec (
    val advancedFilterSpec: AdvancedFilterSpec,
    val storesFilterSpec: StoresFilterSpec,
    val quickFilters: List<FilterOption>,
    val carCareSpecForAutoDeepLink: FilterSpec?,
)
