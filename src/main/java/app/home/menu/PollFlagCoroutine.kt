package app.home.menu

import android.content.Context
import androidx.compose.runtime.MutableState
import app.mytree.ui.checkLocationSettings2

/**
 * Reads the flag through [checkLocationSettings2] and stores the result in
 * [isLocationServiceOn].
 */
class PollFlagCoroutine(
    private val context: Context,
    private val isLocationServiceOn: MutableState<Boolean>
) {
    /**
     * Every call overwrites the state with a fresh read, so calling again refreshes it.
     */
    suspend fun run() {
        isLocationServiceOn.value = checkLocationSettings2(context)
    }
}
