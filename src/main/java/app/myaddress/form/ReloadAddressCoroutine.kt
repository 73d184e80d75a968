/*
 * Clears the loading flag and event, then reruns and awaits the last recorded action, if there is
 * one.
 */
package app.myaddress.form

import uistate.IdleState

internal suspend fun MyAddressManageViewModel.retryLastAction() {
    setLoading(false)
    emitEvent(IdleState)
    lastActionProvider?.invoke()?.join()
}
