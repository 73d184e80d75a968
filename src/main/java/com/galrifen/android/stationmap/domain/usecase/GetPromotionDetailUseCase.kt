package com.galrifen.android.stationmap.domain.usecase

import com.galrifen.android.core.navigator.NavigateType
import com.galrifen.android.stationmap.data.model.response.GetPromotionDetailResponseModel
import repository.LocationIntProvider
import repository.LocationIntProviderImpl
import stationmap.EmptyPromotionItem
import stationmap.ErrorPromotionItem
import stationmap.StationMapDetailPromotionEntity

class GetPromotionDetailUseCase(private val stationApi: LocationIntProvider) : GetPromotionDetail {
    companion object {
        @JvmStatic
        fun mapPromotionDetails(
            promotions: List<GetPromotionDetailResponseModel>?,
        ): List<Any> {
            // A null or empty list maps to a single EmptyPromotionItem, so the result is never
            // empty. A null actionType is resolved from "".
            return promotions.takeUnless { it.isNullOrEmpty() }?.map { model ->
                StationMapDetailPromotionEntity(
                    image = model.imageUrl ?: "",
                    imageTitle = model.title ?: "",
                    promotionType = NavigateType.fromValue(model.actionType ?: ""),
                    promotionLink = model.action ?: "",
                )
            } ?: listOf(EmptyPromotionItem)
        }
    }

    override suspend fun getPromotionDetail(request: GetStationMapPromotionRequest): GetPromotionWrapperEntity {
        return try {
            val response = (stationApi as LocationIntProviderImpl).api.getPromotionDetail(request.id, request.page)
            val mappedList = mapPromotionDetails(response.data)
            // total holds the response's nextPage, which is null when meta or nextPage is missing.
            GetPromotionWrapperEntity(
                total = response.meta?.nextPage,
                results = mappedList,
            )
        } catch (e: Exception) {
            // A failed call yields a single ErrorPromotionItem with a null total. This lets
            // callers tell an error apart from an empty result.
            val mappedList = listOf(ErrorPromotionItem)
            GetPromotionWrapperEntity(
                total = null,
                results = mappedList,
            )
        }
    }
}
