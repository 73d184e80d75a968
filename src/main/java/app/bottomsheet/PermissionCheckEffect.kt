/*
 * Runs as a suspend effect that reports the permission outcome through onEvent. It sends a denied
 * event with the standard prompt when the permission is not granted. It sends a granted event only
 * while mapState has not marked the permission handled, and otherwise sends nothing.
 */
package app.bottomsheet

import android.content.Context
import app.permissions.PermissionChecks
import kotlinx.coroutines.CoroutineScope

class PermissionCheckEffect(
    private val context: Context,
    private val onEvent: (Any?) -> Any?,
    private val mapState: StationMapState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val granted = PermissionChecks.isGranted(context) as Boolean
        val onEvent = this.onEvent
        if (!granted) {
            onEvent(PermissionDeniedEvent(PermissionPrompt.STANDARD))
        } else if (!mapState.permissionHandled) {
            onEvent(PermissionGrantedEvent)
        }
    }
}
