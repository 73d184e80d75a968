package app.coupon.remote

import com.galrifen.android.redemption.domain.model.RedemptionSortingMethod
import com.galrifen.android.redemption.domain.usecase.PromotionRepository
import com.galrifen.android.redemption.domain.usecase.RedeemDao
import com.galrifen.android.redemption.domain.usecase.RedeemMapper
import com.galrifen.android.redemption.domain.usecase.RedemptionKeywordSearchUseCase
import com.galrifen.android.redemption.domain.usecase.RedemptionPageUseCaseImpl
import com.galrifen.android.redemption.domain.usecase.RedemptionSearchUseCase
import uistate.Failure
import uistate.Result
import uistate.Success

// One page of each reward list section as RewardListSource asks for it: the bound use case
// (as the redemption lists call it), 10 rewards, recommended order, no keyword or filter.
internal suspend operator fun RedeemMapper.invoke(page: Int) =
    (this as RedemptionSearchUseCase).searchRedemptions(10, page, RedemptionSortingMethod.RECOMMENDED, emptyList())

internal suspend operator fun RedeemDao.invoke(page: Int) =
    (this as RedemptionPageUseCaseImpl).fetchRedemptionPage(page, 10, RedemptionSortingMethod.RECOMMENDED, "", emptyList())

internal suspend operator fun PromotionRepository.invoke(page: Int) =
    (this as RedemptionKeywordSearchUseCase).searchRedemptionsByKeyword(10, page, RedemptionSortingMethod.RECOMMENDED, "", emptyList())

/** The loaded value, or the failure's throwable thrown. */
internal fun <T> Result<T>.orThrow(): T = when (this) {
    is Success -> data
    is Failure -> throw exception
}
