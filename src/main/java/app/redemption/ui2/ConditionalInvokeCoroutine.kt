/*
 * When the condition is true, passes the countdown callback and zero to D_2.j, then calls the
 * reward callback with NavigationViewModel.
 */
package app.redemption.ui2

import C.D_2

internal suspend fun ConditionalInvokeCoroutine(
    condition: Boolean,
    countdownCallback: D_2,
    rewardCallback: (NavigationViewModel) -> Unit,
) {
    if (condition) {
        D_2.j(
            countdownCallback,
            0,
        )
        rewardCallback(NavigationViewModel)
    }
}
