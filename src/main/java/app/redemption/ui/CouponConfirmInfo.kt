/*
 * Holds a coupon's point cost per unit, name, activation need and optional expiry.
 */
package app.redemption.ui

import app.compose2.UiErrorReport

data class CouponConfirmInfo(
    override val pointPerUnit: Double,
    override val name: String,
    override val isNeedActivate: Boolean,
    val expireIn: Long?,
) : UiErrorReport()
