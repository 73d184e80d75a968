/*
 * Suspending area-filter loads that each return a uistate Result rather than a bare list.
 */
package com.galrifen.android.stationmap.domain.usecase

import com.galrifen.android.stationmap.domain.model.filter.DistrictEntity
import com.galrifen.android.stationmap.domain.model.filter.ProvinceEntity
import uistate.Result

/** The area filter's provinces and a province's districts. */
interface LoadFilterLocations {
    /**
     * This takes a province's reference id, so the provinces are loaded first.
     */
    suspend fun fetchDistricts(proRefId: String): Result<List<DistrictEntity>>

    suspend fun fetchProvinces(): Result<List<ProvinceEntity>>
}
