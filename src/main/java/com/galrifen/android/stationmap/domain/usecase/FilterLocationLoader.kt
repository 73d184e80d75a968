/*
 * Turns district and province responses from the API into domain entities. Each method casts the
 * injected api to StationRepository and reads the raw list. It keeps only entries that have both
 * an id and a name. The kept list is wrapped in Success, and any exception is wrapped in Failure.
 */
package com.galrifen.android.stationmap.domain.usecase

import com.galrifen.android.stationmap.data.model.response.GetDistrictResponseModel
import com.galrifen.android.stationmap.data.model.response.GetProvincesResponseModel
import com.galrifen.android.stationmap.domain.model.filter.DistrictEntity
import com.galrifen.android.stationmap.domain.model.filter.ProvinceEntity
import repository.StationApi
import uistate.Result
import app.data.sync.StationRepository
import uistate.Failure
import uistate.Success
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads provinces and districts used by the filter sheet. Entries
 * without an id or a name are skipped.
 */
class FilterLocationLoader(private val api: StationApi) : LoadFilterLocations {

    override suspend fun fetchDistricts(proRefId: String): Result<List<DistrictEntity>> {
        return try {
            val raw = (api as StationRepository).getStation(proRefId) as Iterable<GetDistrictResponseModel>
            val mapped = ArrayList<DistrictEntity>()
            for (model in raw) {
                val id = model.id
                // The name is read only once the id is known to be non-null, and an entry missing
                // either is dropped. So three models where one lacks a name give two entities.
                val name = if (id != null) model.name else null
                val entity = if (id != null && name != null) {
                    DistrictEntity(id, name)
                } else null
                if (entity != null) mapped.add(entity)
            }
            // An empty response, or one where every entry is dropped, still gives Success with an
            // empty list.
            Success(mapped)
        } catch (e: CancellationException) {
            // CancellationException is itself an Exception, so it is caught and rethrown first.
            // Otherwise the branch below would turn coroutine cancellation into a Failure.
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }

    override suspend fun fetchProvinces(): Result<List<ProvinceEntity>> {
        return try {
            // Same filtering as fetchDistricts, applied to getRegions, which takes no argument.
            val raw = (api as StationRepository).getRegions() as Iterable<GetProvincesResponseModel>
            val mapped = ArrayList<ProvinceEntity>()
            for (model in raw) {
                val id = model.id
                val name = if (id != null) model.name else null
                val entity = if (id != null && name != null) {
                    ProvinceEntity(id, name)
                } else null
                if (entity != null) mapped.add(entity)
            }
            Success(mapped)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }
}
