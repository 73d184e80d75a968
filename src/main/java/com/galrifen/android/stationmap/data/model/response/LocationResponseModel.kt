/*
 * Holds one station location parsed by Gson from JSON, each property bound to its JSON key by
 * @SerializedName. The Kotlin name can differ from the key, as with locationSor read into sor and
 * point read into location. Every property is nullable with a null default, so a key absent from
 * the JSON leaves its value null. Callers must handle those nulls, and currentDistanceKm arrives
 * as a String rather than a number.
 */
package com.galrifen.android.stationmap.data.model.response

import com.google.gson.annotations.SerializedName

data class LocationResponseModel(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("locationSor")
    val sor: String? = null,
    @SerializedName("locationName")
    val locationName: String? = null,
    @SerializedName("oils")
    val oils: List<OilListNameResponseModel>? = null,
    @SerializedName("currentDistanceKm")
    val currentDistanceKm: String? = null,
    @SerializedName("services")
    val service: List<Services>? = null,
    @SerializedName("subservices")
    val subServices: List<StationSubService>? = null,
    @SerializedName("stores")
    val storesList: List<Store>? = null,
    @SerializedName("fleetCards")
    val fleetCardList: List<FleetCard>? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("point")
    val location: Point? = null,
    @SerializedName("mapIcon")
    val mapIcon: String? = null,
    @SerializedName("pictureImages")
    val pictureImages: String? = null,
    @SerializedName("images")
    val images: List<String>? = null,
    @SerializedName("opening")
    val opening: Map<String, DayHours>? = null,
    @SerializedName("isStandAloneInthanin")
    val isStandAloneInthanin: Boolean? = null,
    @SerializedName("isFavorite")
    val isFavorite: Boolean? = null
) {
    /**
     * One entry of the oils list; icon is read from the iconWeb5 key.
     */
    data class OilListNameResponseModel(
        @SerializedName("oilType")
        val oilType: String? = null,
        @SerializedName("iconWeb5")
        val icon: String? = null
    )
}
