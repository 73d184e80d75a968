package com.galrifen.android.stationmap.domain.model.filter

/**
 * ## Advanced Filter (หน้าฟิลเตอร์ขั้นสูง / Advance Filter screen)
 * The filter categories of the Advance Filter page, one [FilterSpec] per category.
 *
 * @param fuelSpec หมวดน้ำมัน
 * @param evChargersSpec หมวด EV charger
 * @param stationServicesSpec หมวดสถานีบริการ
 * @param inthaninSpec หมวดอินทนิน
 * @param promotionSpec หมวดโปรโมชั่น
 * @param fleetCardsSpec หมวด fleet Bcard
 */
data class AdvancedFilterSpec(
    val fuelSpec: FilterSpec?,
    val evChargersSpec: FilterSpec?,
    val stationServicesSpec: FilterSpec?,
    val inthaninSpec: FilterSpec?,
    val promotionSpec: FilterSpec?,
    val fleetCardsSpec: FilterSpec?,
) {
    // master flags of the categories that are present
    val masterFlags =
        listOfNotNull(
            fuelSpec?.masterFlag,
            evChargersSpec?.masterFlag,
            stationServicesSpec?.masterFlag,
            inthaninSpec?.masterFlag,
            promotionSpec?.masterFlag,
            fleetCardsSpec?.masterFlag,
        )

    // distinct filter flags of all options, in category order
    val filterFlags =
        listOf(
            fuelSpec,
            evChargersSpec,
            stationServicesSpec,
            inthaninSpec,
            promotionSpec,
            fleetCardsSpec,
        ).filterNotNull()
            .flatMap { it.filterOptions.map { it.filterFlag } }
            .toSet()
            .toList()
}
