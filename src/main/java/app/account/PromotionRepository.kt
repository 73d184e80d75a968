/*
 * Sends a promotion update to the API and returns the outcome as a Result: Success(Unit) or a
 * Failure holding the exception.
 */
package app.account

import app.account.ApiClientHolder
import com.galrifen.android.account.domain.profile.RequestUpdateGetPromotion
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import uistate.Failure
import uistate.Result
import uistate.Success

class PromotionRepository
@Inject
constructor(
    private val apiService: ApiClientHolder,
) : AddressInfoCallback {
    override suspend fun updatePromotion(promotion: RequestUpdateGetPromotion): Result<Unit> {
        return try {
            apiService.service.updatePromotion(promotion)
            Success(Unit)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            Failure(error)
        }
    }
}
