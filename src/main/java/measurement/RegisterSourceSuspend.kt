/*
 * Coroutine body that forwards the stored source Uri and the optional input event, possibly null,
 * to service.registerSource; MeasurementManager2.registerSource runs it.
 */
package measurement

import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope

class RegisterSourceSuspend(private val manager: MeasurementManager2, private val attributionSource: Uri, private val event: InputEvent?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.service.registerSource(attributionSource, event)
    }
}
