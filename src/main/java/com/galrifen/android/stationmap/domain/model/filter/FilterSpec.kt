package com.galrifen.android.stationmap.domain.model.filter

/**
 * เลือกหมวดหลัก และเลือกของภายในหมวดหมู่
 */
data class FilterSpec(
    val masterFlag: String,
    val filterOptions: List<FilterOption> = emptyList()
)
