/*
 * Implements MyTreeRepository over two services, unwrapping each response's data payload: stats
 * are mapped to an entity, and tips yield an image URL. A null payload yields null, while any
 * thrown error is rethrown after C_2.j() runs.
 */
package mytree.data

import com.google.android.gms.measurement.internal.C_2
import mytree.api.HowToTipsService
import mytree.api.NotificationStore
import mytree.mapper.toStatsProgressEntity

class MyTreeRepositoryImpl(
    private val statsService: NotificationStore,
    private val tipsService: HowToTipsService
) : MyTreeRepository {

    override suspend fun getStatsProgress() = try {
        statsService.fetchStatsProgress().data?.toStatsProgressEntity()
    } catch (e: Throwable) {
        C_2.j()
        throw e
    }

    override suspend fun getHowToTips(): String? {
        try {
            // Null when data is null, empty or its first element is null; tips after the first are
            // ignored.
            return tipsService.fetchHowToTips().data?.firstOrNull()?.getTipsImageUrl()
        } catch (e: Throwable) {
            C_2.j()
            throw e
        }
    }
}
