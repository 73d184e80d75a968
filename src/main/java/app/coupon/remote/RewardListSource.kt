/*
 * Builds one reward list section by picking, from the requested list type, which of three injected
 * use cases to invoke. Each use case is called with 1, and its result is unwrapped with orThrow
 * and asserted non-null. The page's items are then paired with the type in a RewardListSection.
 */
package app.coupon.remote

import app.reward.model.RewardListSection
import com.galrifen.android.redemption.domain.usecase.PromotionRepository
import com.galrifen.android.redemption.domain.usecase.RedeemDao
import com.galrifen.android.redemption.domain.usecase.RedeemMapper
import com.galrifen.android.reward.domain.model.reward.RewardListType
import kotlin.coroutines.cancellation.CancellationException
import uistate.Failure
import uistate.Result
import uistate.Success

class RewardListSource(
    private val pointToCashUseCase: RedeemMapper,
    private val privilegeUseCase: RedeemDao,
    private val premiumUseCase: PromotionRepository
) : FocusRequesterCallback {

    override suspend fun getRewardList(type: RewardListType): Result<RewardListSection> {
        return try {
            val page = when (type) {
                RewardListType.POINT_TO_CASH -> pointToCashUseCase(1).orThrow()!!
                RewardListType.PRIVILEGE -> privilegeUseCase(1).orThrow()!!
                RewardListType.PREMIUM -> premiumUseCase(1).orThrow()!!
            }
            Success(RewardListSection(type, page.items))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }
}
