package app.challenge.rewarddetail

import Xg.h0_2

/**
 * Does nothing when launcher is null or yields null; any other non-h0_2 result throws
 * ClassCastException.
 */
internal suspend fun Functions.collectJobCoroutine() {
    (launcher?.invoke() as h0_2?)?.A()
}
