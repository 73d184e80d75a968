package com.galrifen.android.stationmap.domain.usecase

import androidx.compose.material3.R1_2
import repository.LocationIntProvider
import repository.LocationIntProviderImpl
import ui.CrashReporter
import uistate.Success

class GetPromotionListUseCase(
    private val stationApi: LocationIntProvider,
) : GetPromotionList {
    override suspend fun getPromotionList(): Any {
        return try {
            Success((stationApi as LocationIntProviderImpl).getRegions())
        } catch (e: Throwable) {
            // On any throwable, the result of R1_2.c is returned in place of Success.
            R1_2.c(CrashReporter, e)
        }
    }
}
