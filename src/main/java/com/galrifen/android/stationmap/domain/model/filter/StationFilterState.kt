/*
 * Keeps the current station-map filter selection and derives tracking strings and selection checks
 * from it. Flags land in one of two places: activeFlags, for fuel, EV, service, Inthanin,
 * promotion and fleet-card flags, or a lazily created FlagSelection, for store-side flags whose
 * master flags come from localization. setFlag is the single entry point for changes, and it
 * accepts only flags found by collectAllFlags while filterSpec is non-null, so filterSpec,
 * allFlagOptions and localization must be assigned before calling it. The has* methods read
 * filterSpec and activeFlags, and buildTrackingValue and the selection checks combine them with
 * areaFilter and flagSelection.
 */
package com.galrifen.android.stationmap.domain.model.filter

import ui.CrashReporter
import validation.FlagValidator

abstract class StationFilterState {
    var filterSpec: AdvancedFilterSpec? = null
    var allFlagOptions: List<FilterOption> = emptyList()
    var localization: StoresFilterSpec? = null
    var selectedSpec: FilterSpec? = null
    val activeFlags: ArrayList<String> = arrayListOf()
    var areaFilter: AreaInfoEntity? = null
    var flagSelection: FlagSelection? = null
    /**
     * True only when some fuel sub-option flag is active; a missing spec or option list yields
     * false, and the fuel master flag alone does not count.
     */
    fun hasOil() = filterSpec?.fuelSpec?.filterOptions?.any {
        it.filterFlag in activeFlags
    } == true
    /**
     * Looks only at the Inthanin master flag, unlike the neighbouring checks, which look at
     * sub-options.
     */
    fun hasInthanin() = filterSpec?.inthaninSpec?.let {
        it.masterFlag in activeFlags
    } == true
    fun hasEvCharger() = filterSpec?.evChargersSpec?.filterOptions?.any {
        it.filterFlag in activeFlags
    } == true
    fun hasServiceType() = filterSpec?.stationServicesSpec?.filterOptions?.any {
        it.filterFlag in activeFlags
    } == true
    fun hasFleetCard() = filterSpec?.fleetCardsSpec?.filterOptions?.any {
        it.filterFlag in activeFlags
    } == true

    /**
     * For OIL_TYPE, joins the English names of active fuel options in spec order, or returns an
     * empty string when the spec or its options are missing.
     */
    fun buildTrackingValue(category: `SharedFilterHolder$FilterEventTrackCategory`): String =
        when (category) {
            `SharedFilterHolder$FilterEventTrackCategory`.OIL_TYPE -> {
                filterSpec?.fuelSpec?.filterOptions
                    ?.filter { it.filterFlag in activeFlags }
                    ?.joinToString(",") { filterOption ->
                        filterOption.displayNameEn
                    } ?: ""
            }

            // Each group appears at most once, in this fixed order; fuel and EV count when either
            // their master flag or any of their sub-options is active. Example: activeFlags holds
            // only the EV master and areaFilter is set, so the result is EV_CHARGER's eventValue,
            // a comma, then AREA's.
            `SharedFilterHolder$FilterEventTrackCategory`.FULL_FILTER -> {
                val typeFilters = mutableListOf<`SharedFilterHolder$FullFilterEventValue`>()
                if (filterSpec?.fuelSpec?.masterFlag?.let {
                        it in activeFlags
                    } == true || hasOil()) {
                    typeFilters += `SharedFilterHolder$FullFilterEventValue`.OIL
                }
                if (filterSpec?.evChargersSpec?.masterFlag?.let {
                        it in activeFlags
                    } == true || hasEvCharger()) {
                    typeFilters += `SharedFilterHolder$FullFilterEventValue`.EV_CHARGER
                }
                if (hasServiceType()) {
                    typeFilters += `SharedFilterHolder$FullFilterEventValue`.STATION_SERVICE_TYPE
                }
                if (areaFilter != null) {
                    typeFilters += `SharedFilterHolder$FullFilterEventValue`.AREA
                }
                if (flagSelection?.hasAnyFlag() == true) {
                    typeFilters += `SharedFilterHolder$FullFilterEventValue`.STORE_AND_SERVICE
                }
                if (hasInthanin()) {
                    typeFilters += `SharedFilterHolder$FullFilterEventValue`.INTHANIN
                }
                if (filterSpec?.promotionSpec?.masterFlag?.let {
                        it in activeFlags
                    } == true) {
                    typeFilters += `SharedFilterHolder$FullFilterEventValue`.PROMOTION
                }
                if (hasFleetCard()) {
                    typeFilters += `SharedFilterHolder$FullFilterEventValue`.FLEET_CARD
                }
                typeFilters.joinToString(",") { it.eventValue }
            }

            // Keeps allFlagOptions order and emits raw flag strings, not display names, for
            // options active in either activeFlags or flagSelection.
            `SharedFilterHolder$FilterEventTrackCategory`.QUICK_FILTER -> {
                allFlagOptions
                    .filter { option ->
                        option.filterFlag in activeFlags ||
                                flagSelection?.containsFlag(option.filterFlag) == true
                    }
                    .joinToString(",") { it.filterFlag }
            }
        }

    /**
     * Broader than hasAnyRelevantSelection: any active flag at all, or an area, counts here.
     */
    fun hasSelection() = activeFlags.isNotEmpty() || areaFilter != null || flagSelection?.hasAnyFlag() == true

    /**
     * Ignores the area, Inthanin, promotion and the station-services master flag; only fuel, EV,
     * service options, fleet-card options and store-side flags count.
     */
    fun hasAnyRelevantSelection() = (filterSpec?.fuelSpec?.masterFlag?.let { it in activeFlags } == true || hasOil()) ||
            (filterSpec?.evChargersSpec?.masterFlag?.let { it in activeFlags } == true || hasEvCharger()) ||
            hasServiceType() ||
            flagSelection?.hasAnyFlag() == true ||
            hasFleetCard()

    /**
     * selectedSpec is left as it is; afterwards collectAllFlags returns an empty list and setFlag
     * rejects every flag until the specs are assigned again.
     */
    fun reset() {
        activeFlags.clear()
        filterSpec = null
        allFlagOptions = emptyList()
        localization = null
        areaFilter = null
        flagSelection = null
    }

    /**
     * Gathers every known flag in a fixed order: each spec's master flag and then its options,
     * then allFlagOptions, then both localization map values. Null, blank and repeated flags are
     * dropped, and the list is rebuilt on every setFlag call.
     */
    fun collectAllFlags(): ArrayList<String> {
        val result = arrayListOf<String>()
        filterSpec?.let { filters ->
            // Fuel
            filters.fuelSpec?.masterFlag?.let { addFlagIfNew(it, result) }
            filters.fuelSpec?.filterOptions?.forEach { addFlagIfNew(it.filterFlag, result) }
            // EvCharger
            filters.evChargersSpec?.masterFlag?.let { addFlagIfNew(it, result) }
            filters.evChargersSpec?.filterOptions?.forEach { addFlagIfNew(it.filterFlag, result) }
            // StationService
            filters.stationServicesSpec?.masterFlag?.let { addFlagIfNew(it, result) }
            filters.stationServicesSpec?.filterOptions?.forEach { addFlagIfNew(it.filterFlag, result) }
            // InThanin
            filters.inthaninSpec?.masterFlag?.let { addFlagIfNew(it, result) }
            filters.inthaninSpec?.filterOptions?.forEach { addFlagIfNew(it.filterFlag, result) }
            // Promotion
            filters.promotionSpec?.masterFlag?.let { addFlagIfNew(it, result) }
            filters.promotionSpec?.filterOptions?.forEach { addFlagIfNew(it.filterFlag, result) }
            // FleetCard
            filters.fleetCardsSpec?.masterFlag?.let { addFlagIfNew(it, result) }
            filters.fleetCardsSpec?.filterOptions?.forEach { addFlagIfNew(it.filterFlag, result) }
        }
        allFlagOptions.forEach { addFlagIfNew(it.filterFlag, result) }
        localization?.let { localization_ ->
            localization_.masterFlagByBusGroupId.values.forEach { addFlagIfNew(it, result) }
            localization_.masterFlagByCategoryId.values.forEach { addFlagIfNew(it, result) }
        }
        return result
    }

    fun setFlag(flag: String, isSet: Boolean) {
        // Exceptions from validation, an unknown flag or a missing filterSpec are raised before
        // any state changes and are passed to CrashReporter rather than thrown, so callers see no
        // failure.
        kotlin.runCatching {
            FlagValidator.validate(flag)
            if (!collectAllFlags().any { flag == it }) {
                throw Exception("Unknown flag from all spec")
            }
            if (filterSpec == null) {
                throw Exception("Unavailable filter spec")
            }
            // Bus-group master flags go only to FlagSelection: a flag used as a group's master
            // flag in storeUiBusGroups goes to the category list, otherwise to the store list.
            // Because runCatching is inline, the return leaves setFlag itself, so activeFlags is
            // untouched.
            if (localization?.masterFlagByBusGroupId?.values?.any { flag == it } == true) {
                val flagSet = flagSelection ?: FlagSelection().also { flagSelection = it }
                localization?.let {
                    if (it.storeUiBusGroups.any { option -> option.masterFlag == flag } == true) {
                        flagSet.setCategoryFlag(flag, isSet)
                    } else {
                        flagSet.setStoreFlag(flag, isSet)
                    }
                }
                return
            }
            // Category master flags are split between the service and brand lists by
            // localization.hasFlag; this check runs after the bus-group one, so a flag present in
            // both maps is handled as a bus-group flag.
            if (localization?.masterFlagByCategoryId?.values?.any { flag == it } == true) {
                val flagSet = flagSelection ?: FlagSelection().also { flagSelection = it }
                localization?.let {
                    if (it.hasFlag(flag)) {
                        flagSet.setServiceFlag(flag, isSet)
                    } else {
                        flagSet.setBrandFlag(flag, isSet)
                    }
                }
                return
            }
            val fuelSpecs = filterSpec?.fuelSpec
            val evSpecs = filterSpec?.evChargersSpec
            if (isSet) {
                if (flag !in activeFlags) {
                    activeFlags += (flag)
                }
            } else {
                activeFlags.removeIf { it == flag }
            }
            // When setting a flag, a fuel or EV master flag and its own sub-options exclude each
            // other, and only the first matching branch runs. Example: fuel master M with options
            // A and B, and activeFlags [A, B]; setting M gives [M], and setting A afterwards
            // removes M, giving [A]. Clearing a flag never restores the other side.
            if (isSet) {
                if (fuelSpecs != null && flag == fuelSpecs.masterFlag) {
                    fuelSpecs.filterOptions.forEach { activeFlags.remove(it.filterFlag) }
                } else if (fuelSpecs != null && fuelSpecs.filterOptions.any { it.filterFlag == flag }) {
                    activeFlags.remove(fuelSpecs.masterFlag)
                } else if (evSpecs != null && flag == evSpecs.masterFlag) {
                    evSpecs.filterOptions.forEach { activeFlags.remove(it.filterFlag) }
                } else if (evSpecs != null && evSpecs.filterOptions.any { it.filterFlag == flag }) {
                    activeFlags.remove(evSpecs.masterFlag)
                }
            }
        }.onFailure {
            CrashReporter.report(it)
        }
    }

    private fun addFlagIfNew(flag: String?, result: ArrayList<String>) {

        if (flag?.isNotBlank() == true && !result.contains(flag)) {
            result += flag
        }
    }
}
