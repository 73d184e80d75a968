/*
 * Runs the location-settings check for the given context and stores its Boolean result in the
 * shared state, so observers of that state see it.
 */
package app.home.menu

import android.content.Context
import androidx.compose.runtime.MutableState
import app.mytree.ui.MyTreeScreens

class LocationPermissionLoader(private val context: Context, private val result: MutableState<Boolean>) {

    suspend fun load() {
        result.value = MyTreeScreens.checkLocationSettings2(context)
    }
}
