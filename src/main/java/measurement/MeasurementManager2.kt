/*
 * Adapts a MeasurementClient for callers that expect ListenableFuture results.
 * getMeasurementStatus, registerSource and registerTrigger each pass a small coroutine body,
 * holding this manager and the call's arguments, to async on a fresh CoroutineScope over
 * Dispatchers.Default. The Deferred that async returns is wrapped by
 * FutureAdapter.asListenableFuture. The body objects reach the client only through the public
 * service property, the one piece of state they share.
 */
package measurement

import android.net.Uri
import android.view.InputEvent
import app.measurement.AppSourceRequest
import app.measurement.DeletionRequest
import app.measurement.MeasurementClient
import app.measurement.WebSourceRequest
import app.measurement.WebTriggerRequest
import com.google.common.util.concurrent.ListenableFuture
import futures.FutureAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class MeasurementManager2(val service: MeasurementClient) {
    fun deleteRegistrations(deletionRequest: DeletionRequest): ListenableFuture<*> {
        throw NullPointerException()
    }

    fun getMeasurementStatus(): ListenableFuture<*> {
        // The future carries whatever getApiStatus returns, and a fresh scope for each call means
        // the work has no parent job that could cancel it.
        return FutureAdapter.asListenableFuture(CoroutineScope(Dispatchers.Default).async(block = GetStatusSuspend(this)))
    }

    fun registerSource(attributionSource: Uri, event: InputEvent?): ListenableFuture<*> {
        return FutureAdapter.asListenableFuture(CoroutineScope(Dispatchers.Default).async(block = RegisterSourceSuspend(this, attributionSource, event)))
    }

    fun registerWebSource(request: WebSourceRequest): ListenableFuture<*> {
        throw NullPointerException()
    }

    fun registerTrigger(trigger: Uri): ListenableFuture<*> {
        return FutureAdapter.asListenableFuture(CoroutineScope(Dispatchers.Default).async(block = RegisterTriggerSuspend(this, trigger)))
    }

    fun registerWebTrigger(request: WebTriggerRequest): ListenableFuture<*> {
        throw NullPointerException()
    }

    fun registerAppSource(request: AppSourceRequest): ListenableFuture<*> {
        throw NullPointerException()
    }
}
