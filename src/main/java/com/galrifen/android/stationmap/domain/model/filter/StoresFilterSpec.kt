package com.galrifen.android.stationmap.domain.model.filter

/**
 * สเปกฟิลเตอร์ Stores
 *
 * - [storeUiBusGroups]: กลุ่มธุรกิจ → [StoreFilterCategoryOption]
 * - [masterFlagByBusGroupId] / [masterFlagByCategoryId]: flag ของสถานี [FilterOption]
 *   key = id ของ Business group หรือ id ของ Store category
 */
data class StoresFilterSpec(
    val storeUiBusGroups: List<StoreFilterBusinessGroupOption>,
    /** flag สถานี ของ Business group (key = id กลุ่มธุรกิจ) */
    val masterFlagByBusGroupId: Map<String, String>,
    /** flag สถานี ของ Store category (key = id หมวดร้าน) */
    val masterFlagByCategoryId: Map<String, String>,
) {
    /** flag ทั้งหมด (ไม่ซ้ำ) */
    val allFlags: List<String> =
        (masterFlagByBusGroupId.values + masterFlagByCategoryId.values).distinct()

    /**
     * Looks only at the masterFlag of category options inside storeUiBusGroups, not at the two
     * master flag maps. Returns false when there are no groups or categories.
     */
    fun hasFlag(flag: String): Boolean =
        storeUiBusGroups
            .flatMap { it.storeCategoryOptions }
            .any { it.masterFlag == flag }
}
