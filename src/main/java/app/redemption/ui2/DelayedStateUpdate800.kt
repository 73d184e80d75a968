/*
 * Waits 800 ms, then sets launch action 1 as the content job factory and restarts the content job.
 */
package app.redemption.ui2

import kotlinx.coroutines.delay

internal suspend fun RedemptionViewModel.DelayedStateUpdate800() {
    delay(800L)
    this.contentJobFactory = ViewModelLaunchAction(this, 1)
    this.restartContentJob()
}
