package stats

import uistate.Result

/** The My Tree stats last stored on the device. */
interface FuelCache {
    fun loadProgress(): Result<*>
}
