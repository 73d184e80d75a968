package app.measurement

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Wraps MeasurementManager callbacks as suspend calls; Runnable::run delivers each callback on the
 * thread the platform uses.
 */
internal abstract class MeasurementClient(val mMeasurementManager: MeasurementManager) {
    /**
     * Deletion requests are not passed on to the platform; this always fails
     * with a [NullPointerException].
     */
    open suspend fun deleteRegistrations(deletionRequest: DeletionRequest) {
        // The block throws before anything is registered, so the coroutine never suspends.
        return suspendCancellableCoroutine {
            throw NullPointerException()
        }
    }

    /**
     * Invokes `measurementManager.getMeasurementApiStatus`.
     */
    open suspend fun getMeasurementApiStatus(): Int {
        // Suspends until the receiver gets a result or an error; an error resumes the caller with
        // that exception.
        return suspendCancellableCoroutine { continuation ->
            mMeasurementManager.getMeasurementApiStatus(
                Runnable::run,
                continuation.asOutcomeReceiver()
            )
        }
    }

    /**
     * Invokes `measurementManager.registerSource`.
     */
    open suspend fun registerSource(sourceRegistrationUri: Uri, event: InputEvent?) {
        // The result type is Any because the value is discarded; the call returns only after the
        // platform reports success.
        suspendCancellableCoroutine<Any> { continuation ->
            mMeasurementManager.registerSource(
                sourceRegistrationUri,
                event,
                Runnable::run,
                continuation.asOutcomeReceiver()
            )
        }
    }

    /**
     * Web source requests are not passed on to the platform; this always fails
     * with a [NullPointerException].
     */
    open suspend fun registerWebSource(webSourceRequest: WebSourceRequest) {
        // Uses coroutineScope rather than a continuation, so the exception is thrown without
        // suspending.
        coroutineScope<Unit> {
            throw NullPointerException()
        }
    }

    /**
     * Invokes `measurementManager.registerTrigger`.
     */
    open suspend fun registerTrigger(triggerRegistrationUri: Uri) {
        suspendCancellableCoroutine<Any> { continuation ->
            mMeasurementManager.registerTrigger(
                triggerRegistrationUri,
                Runnable::run,
                continuation.asOutcomeReceiver()
            )
        }
    }

    /**
     * Web trigger requests are not passed on to the platform; this always fails
     * with a [NullPointerException].
     */
    open suspend fun registerWebTrigger(webTriggerRequest: WebTriggerRequest) {
        return suspendCancellableCoroutine {
            throw NullPointerException()
        }
    }

    /**
     * App source requests are not passed on to the platform; this always fails
     * with a [NullPointerException].
     */
    open suspend fun registerAppSource(appSourceRequest: AppSourceRequest) {
        return suspendCancellableCoroutine {
            throw NullPointerException()
        }
    }
}
