package app.account

import com.galrifen.android.account.domain.profile.RequestUpdateGetPromotion
import uistate.Result

/** The member's promotion choice (the same-price flag of the profile); [PromotionRepository] sends it. */
interface AddressInfoCallback {
    suspend fun updatePromotion(promotion: RequestUpdateGetPromotion): Result<Unit>
}
