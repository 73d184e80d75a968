/*
 * Fetches one page of promotions for a station and turns each response model into a display
 * entity, returned together with the next page number. getPromotionDetail calls the API, then
 * hands the response data to mapPromotionDetails. A null or empty list becomes a single
 * EmptyPromotionItem.
 */
package com.galrifen.android.stationmap.domain.usecase

import app.navigation2.NavigateTypeResolver
import com.galrifen.android.stationmap.data.model.response.GetPromotionDetailResponseModel
import kotlin.coroutines.cancellation.CancellationException
import repository.LocationIntProvider
import repository.LocationIntProviderImpl
import stationmap.EmptyPromotionItem
import stationmap.ErrorPromotionItem
import stationmap.OpenStationDetailEvent
import stationmap.StationMapDetailPromotionEntity

class GetPromotionDetailUseCase(private val stationApi: LocationIntProvider) : GetPromotionDetail {
    companion object {
        @JvmStatic
        fun mapPromotionDetails(
            promotions: List<GetPromotionDetailResponseModel>?,
        ): List<OpenStationDetailEvent> {
            // Null fields fall back to empty strings, so an entity is built even from a partly
            // filled model.
            return promotions.takeUnless { it.isNullOrEmpty() }?.map { model ->
                StationMapDetailPromotionEntity(
                    imageUrl = model.imageUrl ?: "",
                    title = model.title ?: "",
                    actionType = NavigateTypeResolver.fromValue(model.actionType ?: ""),
                    link = model.action ?: "",
                )
            } ?: listOf(EmptyPromotionItem)
        }
    }

    override suspend fun getPromotionDetail(request: GetStationMapPromotionRequest): GetPromotionWrapperEntity {
        return try {
            // The provider must be a LocationIntProviderImpl. Otherwise the ClassCastException
            // lands in the Exception branch and yields the error item.
            val response = (stationApi as LocationIntProviderImpl).api.getPromotionDetail(request.id, request.page)
            val mappedList = mapPromotionDetails(response.data)
            GetPromotionWrapperEntity(
                nextPage = response.meta?.nextPage,
                detail = mappedList,
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of showing an error
            // item.
            throw e
        } catch (e: Exception) {
            // Any other failure returns one ErrorPromotionItem with a null nextPage, which ends
            // paging.
            val mappedList = listOf(ErrorPromotionItem)
            GetPromotionWrapperEntity(
                nextPage = null,
                detail = mappedList,
            )
        }
    }
}
