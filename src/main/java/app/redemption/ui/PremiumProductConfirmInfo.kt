/*
 * Holds a premium product's per-unit point cost, name and activation need.
 */
package app.redemption.ui

import app.compose2.UiErrorReport

data class PremiumProductConfirmInfo(
    override val pointPerUnit: Double,
    override val name: String,
    override val isNeedActivate: Boolean,
) : UiErrorReport()
