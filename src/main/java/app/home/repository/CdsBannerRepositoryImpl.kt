package app.home.repository

import app.home.model.HomeCdsBannerEntity
import app.navigation2.NavigateTypeResolver
import com.galrifen.android.home.data.repository.HomePopupRepository
import com.galrifen.android.home.data.repository.HomePopupRepositoryImpl
import kotlin.coroutines.cancellation.CancellationException
import uistate.Failure
import uistate.Result
import uistate.Success

/**
 * The home's promotion banners (PromotionApi.fetchDiscoveringPromotions), used by the Koin block
 * (app/di12/ModuleDefinitionFactory.kt, case 17), app.callbacks.LoadTierSummaryCoroutine (the
 * highlight banners: byGroup null, byPartner true, 10 at most) and the compiler's continuation
 * SuspendStepOneContinuation (loadCdsBanners).
 */
class CdsBannerRepositoryImpl(private val dataSource: HomePopupRepository) {
    suspend fun loadCdsBanners(byGroup: Boolean?, byPartner: Boolean?, limit: Int): Result<List<HomeCdsBannerEntity>> {
        return try {
            val data = (dataSource as HomePopupRepositoryImpl).navigateSource.fetchDiscoveringPromotions(byGroup, byPartner, limit).data!!
            Success(data.map {
                HomeCdsBannerEntity(it.id, it.title, it.imageUrl ?: it.bannerUrl, it.action, it.actionType?.let { type -> NavigateTypeResolver.fromValue(type) })
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }
}
