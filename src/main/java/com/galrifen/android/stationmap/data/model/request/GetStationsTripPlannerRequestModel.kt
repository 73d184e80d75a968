package com.galrifen.android.stationmap.data.model.request

import com.galrifen.android.stationmap.data.model.common.BoundModel

import id.b_2

/**
 * Property names differ from the serialized keys: startLatitude goes out as currentLat and
 * startLongitude as currentLng. Only the position and bounding box are required, and every filter
 * defaults to null.
 */
data class GetStationsTripPlannerRequestModel(
    @b_2("currentLat")
    val startLatitude: Double,

    @b_2("currentLng")
    val startLongitude: Double,

    @b_2("boundingBox")
    val boundingBox: BoundModel,

    @b_2("filters")
    val filteringFlags: String? = null,

    @b_2("provinceId")
    val provinceId: String? = null,

    @b_2("districtId")
    val districtId: String? = null,

    @b_2("storeIds")
    val storeIds: String? = null,

    @b_2("hasConvenienceStore")
    val hasConvenienceStore: Boolean? = null,

    @b_2("hasCarCare")
    val hasCarCare: Boolean? = null,

    @b_2("hasCarcareSupportCarWash")
    val hasCarcareSupportCarWash: Boolean? = null,

    @b_2("hasCarcareSupportChangeEngineLubricant")
    val hasCarcareSupportChangeEngineLubricant: Boolean? = null,

    @b_2("hasCarcareSupportCarService")
    val hasCarcareSupportCarService: Boolean? = null,

    @b_2("hasRestaurant")
    val hasRestaurant: Boolean? = null,

    @b_2("hasNonFood")
    val hasNonFood: Boolean? = null
) {
    /**
     * A null argument clears that filter instead of keeping the model's old value, unlike copy()
     * with the argument left out.
     */
    companion object {
        // Keeps the position and bounding box of the given model and replaces all filters
        @JvmStatic
        fun copyWithFilters(
            model: GetStationsTripPlannerRequestModel,
            filteringFlags: String?,
            provinceId: String?,
            districtId: String?,
            storeIds: String?,
            hasConvenienceStore: Boolean?,
            hasCarCare: Boolean?,
            hasCarcareSupportCarWash: Boolean?,
            hasCarcareSupportChangeEngineLubricant: Boolean?,
            hasCarcareSupportCarService: Boolean?,
            hasRestaurant: Boolean?,
            hasNonFood: Boolean?
        ): GetStationsTripPlannerRequestModel {
            // Named arguments keep the many same-typed Boolean filters from being passed in the
            // wrong order.
            return GetStationsTripPlannerRequestModel(
                startLatitude = model.startLatitude,
                startLongitude = model.startLongitude,
                boundingBox = model.boundingBox,
                filteringFlags = filteringFlags,
                provinceId = provinceId,
                districtId = districtId,
                storeIds = storeIds,
                hasConvenienceStore = hasConvenienceStore,
                hasCarCare = hasCarCare,
                hasCarcareSupportCarWash = hasCarcareSupportCarWash,
                hasCarcareSupportChangeEngineLubricant = hasCarcareSupportChangeEngineLubricant,
                hasCarcareSupportCarService = hasCarcareSupportCarService,
                hasRestaurant = hasRestaurant,
                hasNonFood = hasNonFood
            )
        }
    }
}
