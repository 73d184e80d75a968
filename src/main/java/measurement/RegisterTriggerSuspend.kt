/*
 * Coroutine body that forwards the stored trigger Uri to service.registerTrigger on behalf of
 * MeasurementManager2.registerTrigger.
 */
package measurement

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

class RegisterTriggerSuspend(private val manager: MeasurementManager2, private val trigger: Uri) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.service.registerTrigger(trigger)
    }
}
