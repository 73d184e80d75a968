package com.galrifen.android.stationmap.data.model.response

import id.b_2

/**
 * Every section is nullable and defaults to null, so a section that is absent leaves only that
 * field null. Each section is converted on its own, so one missing section does not stop the
 * others.
 */
data class AllFilterSpecResponse(
    @b_2("oils")
    val fuelSpec: FuelFilterSpecResponse? = null,

    @b_2("evChargers")
    val evChargersSpec: EvChargersFilterSpecResponse? = null,

    @b_2("stationServices")
    val stationServicesSpec: StationServicesFilterSpecResponse? = null,

    @b_2("businessGroups")
    val storesBusinessGroupSpec: StoreBusinessGroupSpecResponse? = null,

    @b_2("storeCategories")
    val storesSubCategoriesSpec: StoreSubCategoriesSpecResponse? = null,

    @b_2("inthanin")
    val inthaninSpec: InthaninFilterSpecResponse? = null,

    @b_2("promotion")
    val promotionSpec: PromotionFilterSpecResponse? = null,

    @b_2("fleetCards")
    val fleetCardsSpec: FleetCardsFilterSpecResponse? = null,

    @b_2("carcare")
    val carCareSpec: CarCareFilterSpecResponse? = null,

    @b_2("quickFilters")
    val quickFilterSpecs: QuickFiltersSpecResponse? = null,

    @b_2("storeFilters")
    val storeFilterOrders: List<StoreFilterBusinessGroupOrderResponseModel>? = null,
)
