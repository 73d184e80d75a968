/*
 * Waits 800 ms, then sets launch action 2 as the content job factory and restarts the content job.
 */
package app.redemption.ui2

import kotlinx.coroutines.delay

internal suspend fun RedemptionViewModel.DelayedStateUpdate800Alt() {
    delay(800L)
    this.contentJobFactory = ViewModelLaunchAction(this, 2)
    this.restartContentJob()
}
