/*
 * Declares the suspending reads the home screen's sections load from. Each is its own call, so one
 * section can fail without the others.
 */
package app.home.repository

import app.home.model.EarnMoreEntity
import app.home.model.GreenChallengeEntity
import app.home.model.HomeEntity
import app.home.model.HomePrivilegeEntity
import app.home.model.OilPriceStateModel
import uistate.Result

/** The home screen's data ([HomeRepositoryImpl]); each call answers a [Result] and never throws. */
interface HomeRepository {
    suspend fun getHomeData(): Result<HomeEntity>
    suspend fun getCampaignList(): Result<List<EarnMoreEntity>>
    suspend fun getGreenChallenge(): Result<GreenChallengeEntity>
    suspend fun getOilPrice(): Result<OilPriceStateModel>
    suspend fun getPrivileges(): Result<List<HomePrivilegeEntity>>
    /**
     * Same result type as getPrivileges, so a refreshed list can replace the first one directly.
     */
    suspend fun refreshPrivileges(): Result<List<HomePrivilegeEntity>>
}
