/*
 * Fetches the main-benefit banners and maps each one to a HomeBannerEntity, answering Success or
 * Failure rather than throwing.
 */
package app.home.repository

import app.home.model.HomeBannerEntity
import app.navigation2.NavigateTypeResolver
import com.galrifen.android.home.data.repository.HomePopupRepository
import com.galrifen.android.home.data.repository.HomePopupRepositoryImpl
import kotlin.coroutines.cancellation.CancellationException
import uistate.Failure
import uistate.Result
import uistate.Success

/**
 * The home's main-benefit banners (MainBenefitBannerApi), used by the Koin block
 * (app/di12/ModuleDefinitionFactory.kt, case 16), app.callbacks.LoadStationsCoroutine and the
 * compiler's continuation SuspendStepTwoContinuation (loadBanners).
 */
class BannerRepositoryImpl(private val dataSource: HomePopupRepository) {
    suspend fun loadBanners(): Result<List<HomeBannerEntity>> {
        return try {
            // A null data field throws here, and so does a data source that is not
            // HomePopupRepositoryImpl. Both come back as Failure.
            val data = (dataSource as HomePopupRepositoryImpl).imageSource.fetchMainBenefitBanners().data!!
            Success(data.map { HomeBannerEntity(it.fileUrl, it.actionType?.let { type -> NavigateTypeResolver.fromValue(type) }, it.link) })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }
}
