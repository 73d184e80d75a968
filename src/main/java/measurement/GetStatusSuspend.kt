/*
 * Coroutine body whose result is the value of service.getApiStatus, which becomes the future's
 * value in MeasurementManager2.getMeasurementStatus.
 */
package measurement

import kotlinx.coroutines.CoroutineScope

class GetStatusSuspend(private val manager: MeasurementManager2) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return manager.service.getApiStatus()
    }
}
