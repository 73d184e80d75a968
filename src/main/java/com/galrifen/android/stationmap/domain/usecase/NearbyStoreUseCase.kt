/*
 * Finds stores near the device's last known location and maps each API result into a store entity.
 * The location is read first. When it is missing or is not a SuccessResult, the request is sent
 * with null coordinates.
 */
package com.galrifen.android.stationmap.domain.usecase

import app.location2.FusedLocationSource
import app.location2.LocationSource
import app.location2.SuccessResult
import kotlin.coroutines.cancellation.CancellationException
import repository.LocationIntProvider
import repository.LocationIntProviderImpl
import stationmap.StationStoreInfoEntity
import uistate.Failure
import uistate.Result
import uistate.Success

class NearbyStoreUseCase(
    private val locationProvider: LocationSource,
    private val stationApi: LocationIntProvider,
) : StationUseCaseMarkerD {
    override suspend fun fetchNearbyStores(limit: Int?, offset: Int): Result<List<StationStoreInfoEntity>> {
        return try {
            val location = ((locationProvider as FusedLocationSource).fetchLastLocation() as? SuccessResult)?.location
            // The limit argument is sent as page and offset as pageSize.
            val apiResponse = (stationApi as LocationIntProviderImpl).api.searchStations(
                lat = location?.latitude,
                lng = location?.longitude,
                page = limit,
                pageSize = offset,
            )
            // A null data field throws here, and the Throwable branch turns that into Failure.
            // Results without a sor are dropped. Every kept entity carries the same nextPage from
            // the response meta.
            val listMapping = apiResponse.data!!.map { data ->
                data.sor?.let {
                    StationStoreInfoEntity(
                        sor = it,
                        name = data.name,
                        imageUrl = data.imageUrl,
                        distanceKm = data.distanceKm,
                        nextPage = apiResponse.meta?.nextPage,
                    )
                }
            }.filterNotNull()
            Success(listMapping)
        } catch (t: CancellationException) {
            // Rethrowing cancellation lets the coroutine cancel rather than report a Failure.
            throw t
        } catch (t: Throwable) {
            // Any other throwable becomes Failure rather than propagating.
            Failure(t)
        }
    }
}
