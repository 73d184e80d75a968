/*
 * Dialog state holding a redeem result, a confirm-button flag and optional current and end
 * timestamps.
 */
package app.redemption.ui

import app.redemption3.RedeemResult

data class CouponDialog(
    val redeemResult: RedeemResult,
    val isShowConfirmButton: Boolean,
    val initCurrentTimeStamp: Long?,
    val endedAtTimeStamp: Long?,
) : DialogState()
