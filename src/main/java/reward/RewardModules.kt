package reward

import app.coupon.remote.CouponCountSource
import app.coupon.remote.CouponDetailFetcher
import app.coupon.remote.CouponSummarySource
import app.coupon.remote.RewardListSource
import app.dispatch2.RewardListViewModel
import com.galrifen.android.redemption.domain.usecase.PromotionRepository
import com.galrifen.android.redemption.domain.usecase.RedemptionKeywordSearchUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The reward tab (MemberRewardRoute): its list sources over the reward and redemption use cases,
 * and RewardListViewModel over them, the session, the tier repository and the member's profile.
 */
val rewardModules = module {
    factory { CouponSummarySource(get()) }
    factory { CouponCountSource(get()) }
    factory { CouponDetailFetcher(get()) }
    factory { RedemptionKeywordSearchUseCase(get()) } bind PromotionRepository::class
    factory { RewardListSource(get(), get(), get()) }
    viewModel { RewardListViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
