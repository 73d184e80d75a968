package com.galrifen.android.stationmap.domain.model.filter

/** A store brand that the store filter offers. */
data class FilterStoreInfo(
    val storeId: String,
    val name: String,
    val businessGroupId: String,
    val categoryId: String,
    val mapIcon: String,
)
