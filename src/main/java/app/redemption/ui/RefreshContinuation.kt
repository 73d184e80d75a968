/*
 * Reloads cached repository data, but only after a campaign load has completed and isRedeemable()
 * holds.
 */
package app.redemption.ui

import app.ui.components.loadCached

internal suspend fun RedemptionDetailViewModel.RefreshContinuation() {
    if (isRedeeming && isRedeemable()) repository.loadCached()
}
