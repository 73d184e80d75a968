/*
 * Request body for the station search: a start position, a map bounding box and optional filters,
 * which Gson sends under its own key names, so Kotlin names such as startLatitude map to
 * currentLat. The companion builds a new request from an existing one, keeping the location and
 * box while swapping the whole filter set.
 */
package com.galrifen.android.stationmap.data.model.request

import com.galrifen.android.stationmap.data.model.common.BoundModel

import com.google.gson.annotations.SerializedName

/**
 * Only the position and bounding box are required; every filter defaults to null, and
 * filteringFlags, provinceId, districtId and storeIds are each passed as a single string.
 */
data class GetStationsTripPlannerRequestModel(
    @SerializedName("currentLat")
    val startLatitude: Double,

    @SerializedName("currentLng")
    val startLongitude: Double,

    @SerializedName("boundingBox")
    val boundingBox: BoundModel,

    @SerializedName("filters")
    val filteringFlags: String? = null,

    @SerializedName("provinceId")
    val provinceId: String? = null,

    @SerializedName("districtId")
    val districtId: String? = null,

    @SerializedName("storeIds")
    val storeIds: String? = null,

    @SerializedName("hasConvenienceStore")
    val hasConvenienceStore: Boolean? = null,

    @SerializedName("hasCarCare")
    val hasCarCare: Boolean? = null,

    @SerializedName("hasCarcareSupportCarWash")
    val hasCarcareSupportCarWash: Boolean? = null,

    @SerializedName("hasCarcareSupportChangeEngineLubricant")
    val hasCarcareSupportChangeEngineLubricant: Boolean? = null,

    @SerializedName("hasCarcareSupportCarService")
    val hasCarcareSupportCarService: Boolean? = null,

    @SerializedName("hasRestaurant")
    val hasRestaurant: Boolean? = null,

    @SerializedName("hasNonFood")
    val hasNonFood: Boolean? = null
) {
    /**
     * JvmStatic makes this callable as a static method from Java; unlike the data class copy, it
     * requires every filter argument, so no filter carries over from the source model.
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
            // Passing null for a filter clears it rather than keeping the model's value; for
            // example, hasRestaurant = true on the source with null here yields null in the
            // result.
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
