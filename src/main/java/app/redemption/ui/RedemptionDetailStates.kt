package app.redemption.ui

import app.redemption3.RedemptionItemDetail

/** No dialog is showing. */
object PromotionUpdate : DialogState()

object NetworkErrorDialog : DialogState()

object UnknownErrorDialog : DialogState()

/** A redeemed coupon that needs activating, with the expiry it had before activation. */
data class ExpiredDialog(val originalExpiredDate: Long?) : DialogState()

/** The "use this coupon now" confirmation. */
sealed class UseCouponDialogState {
    object Hidden : UseCouponDialogState()
    object Shown : UseCouponDialogState()
}

/** The loaded campaign: nothing yet, or its detail. */
sealed class UiState<out T> {
    object Initial : UiState<Nothing>()
    data class Success<out T>(val data: T) : UiState<T>()
}

object ToggleFavorite : RedemptionAction()
object ApplyCouponClick : RedemptionAction()
object RedeemClick : RedemptionAction()
object Refresh : RedemptionAction()
object RetryLoad : RedemptionAction()
object RefreshAction : RedemptionAction()
object OpenLogin : RedemptionAction()
object OpenMyCoupon : RedemptionAction()
object NavigateBack : RedemptionAction()
object DismissScreen : RedemptionAction()
data class RedemptionActionConfirm(val isLogin: Boolean) : RedemptionAction()

/** Why the item can't be redeemed now (its redeem status), for the analytics' coupon type. */
fun RedemptionItemDetail.getDisabledReason(): String? = redeemStatus?.name

