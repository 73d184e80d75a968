/*
 * Gson target for the full filter-spec payload, with one nullable section per JSON key, each
 * defaulting to null so an absent key leaves that section unset.
 */
package com.galrifen.android.stationmap.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only the Kotlin property names differ from the JSON keys, so a rename here is local, but each
 * SerializedName string must match the payload. storeFilterOrders is a list rather than a spec
 * object.
 */
data class AllFilterSpecResponse(
    @SerializedName("oils")
    val fuelSpec: FuelFilterSpecResponse? = null,

    @SerializedName("evChargers")
    val evChargersSpec: EvChargersFilterSpecResponse? = null,

    @SerializedName("stationServices")
    val stationServicesSpec: StationServicesFilterSpecResponse? = null,

    @SerializedName("businessGroups")
    val storesBusinessGroupSpec: StoreBusinessGroupSpecResponse? = null,

    @SerializedName("storeCategories")
    val storesSubCategoriesSpec: StoreSubCategoriesSpecResponse? = null,

    @SerializedName("inthanin")
    val inthaninSpec: InthaninFilterSpecResponse? = null,

    @SerializedName("promotion")
    val promotionSpec: PromotionFilterSpecResponse? = null,

    @SerializedName("fleetCards")
    val fleetCardsSpec: FleetCardsFilterSpecResponse? = null,

    @SerializedName("carcare")
    val carCareSpec: CarCareFilterSpecResponse? = null,

    @SerializedName("quickFilters")
    val quickFilterSpecs: QuickFiltersSpecResponse? = null,

    @SerializedName("storeFilters")
    val storeFilterOrders: List<StoreFilterBusinessGroupOrderResponseModel>? = null,
)
