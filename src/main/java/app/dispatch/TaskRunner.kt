/*
 * Routes many unrelated callbacks through one class. Each override casts the two captured
 * constructor values to the types its branch needs, and in the methods that switch on type, the
 * integer picks the branch. Both values are vals, so a TaskRunner's behaviour is fixed at
 * construction. If type and the values don't match, a ClassCastException is thrown when the
 * callback runs, not when the object is built. The fetch, tracker, cache and realtime branches
 * write state owned by other objects, and they take the lock of the object they write to first.
 */
package app.dispatch

import activityresult.SenderRequest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.ApplicationInfo
import android.os.Build
import android.util.Log
import androidx.work.DirectExecutor
import cancellation.CancelListener
import com.google.firebase.FirebaseCommonRegistrar
import com.huawei.hms.common.ResolvableApiException
import com.huawei.hms.maps.adv.model.incidentdetail.IncidentDetailClient
import com.huawei.hms.maps.adv.model.opencountries.TrafficCountryClient
import com.huawei.hms.maps.foundation.client.baa
import com.huawei.hms.maps.provider.cache.baf
import com.huawei.hms.maps.provider.cache.bai
import com.huawei.hms.maps.provider.client.tile.bac
import com.huawei.hms.maps.provider.copyright.bad
import com.huawei.hms.maps.provider.util.bak
import com.huawei.hms.maps.provider.util.bap
import components.ComponentLookup
import components.InstanceFactory
import config.KeyUpdate
import config.ServerException
import config.ThrottledException
import configcore.CacheClient
import configcore.ConfigSnapshot
import configcore.FetchHandler
import configcore.MetadataStore
import configcore.RealtimeClient
import consumers.ValueConsumer
import kotlin.Unit
import events.EventHandler
import events.EventPayload
import failures.FailureListener
import functions.Action
import futures.FutureCompleter
import futures.FutureResolver
import hooks.TaskHook
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import launchers.ResultLauncher
import messaging.IntentHandler
import messaging.RequestTracker
import observers.ChannelRegistry
import platform.LibraryInfo
import tasks.CompletionListener
import tasks.SuccessStep
import tasks.TaskContinuation
import tasks.TaskHandle
import tasks.TaskOutcome
import taskutil.TaskResults
import versioning.InfoExtractor
import workdata.ForegroundRequest
import workexec.CancelFlagListener
import workexec.WorkRunnable

/**
 * Implements several callback interfaces in one class; [type] selects the behaviour
 * and [first] / [second] hold the captured values.
 */
class TaskRunner(val type: Int, val first: Any, val second: Any) :
    ValueConsumer,
    EventHandler,
    FutureResolver,
    CompletionListener,
    baa.bab,
    TaskContinuation,
    CancelListener,
    InstanceFactory,
    SuccessStep,
    FailureListener,
    TaskHook,
    baf.baa,
    bai.baa {
    /**
     * Fixes type to 3. attach has no case for 3, so it falls to its else branch, which runs the
     * Action on this executor service.
     */
    constructor(first: ExecutorService, second: Action) : this(3, first, second)

    // Stores the outcome of a fetch: -1 on success, 2 when throttled, 1 on any other failure.
    private fun updateFetchStatus(task: TaskHandle): Any {
        // first must be the FetchHandler whose metadata preferences are written, and second the
        // Date stored as the fetch time. Only the success path writes that time.
        val handler = first as FetchHandler
        val fetchTime = second as Date
        if (task.isSuccessful()) {
            val metadata = handler.metadata
            // The status and time are written in one edit while holding metadata.lock, and the
            // same task is returned.
            return synchronized(metadata.lock) {
                metadata.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.time).apply()
                task
            }
        }
        val exception = task.failure()
        // A failed task with no recorded exception leaves the stored status as it was and is
        // returned unchanged.
        if (exception == null) {
            return task
        }
        // Throttling is checked before the general failure case, so a throttled fetch is stored as
        // 2 and never as 1.
        if (exception is ThrottledException) {
            val metadata = handler.metadata
            return synchronized(metadata.lock) {
                metadata.preferences.edit().putInt("last_fetch_status", 2).apply()
                task
            }
        }
        val metadata = handler.metadata
        return synchronized(metadata.lock) {
            metadata.preferences.edit().putInt("last_fetch_status", 1).apply()
            task
        }
    }

    /**
     * The value is cast to Throwable, so a value of any other type throws ClassCastException.
     * Otherwise the error is passed to bad.d together with both captured values.
     */
    override fun accept(value: Any?) {
        val error = value as Throwable
        bad.d(first as bad, second as bad.baa, error)
    }

    /**
     * Both branches follow the same order: create a fresh cancelled flag, register a listener on
     * the completer's cancellation future through DirectExecutor, and only then submit the work.
     * This way the listener and the work share one AtomicBoolean from the start. Type 2 returns a
     * label string and every other type returns Unit.
     */
    override fun attach(completer: FutureCompleter): Any {
        when (type) {
            2 -> {
                val cancelled = AtomicBoolean(false)
                val cancelListener = CancelFlagListener(cancelled, 0)
                val executor = DirectExecutor.INSTANCE
                val cancellationFuture = completer.cancellationFuture
                // If the completer has no cancellation future, no listener is attached and nothing
                // here ever sets the flag.
                cancellationFuture?.addListener(cancelListener, executor)
                // Type 2 passes a ForegroundRequest and variant 0, and requires first to be a
                // plain Executor.
                val work = WorkRunnable(cancelled, completer, second as ForegroundRequest, 0)
                (first as Executor).execute(work)
                return "setForegroundAsync"
            }
            else -> {
                val cancelled = AtomicBoolean(false)
                val cancelListener = CancelFlagListener(cancelled, 1)
                val executor = DirectExecutor.INSTANCE
                val cancellationFuture = completer.cancellationFuture
                cancellationFuture?.addListener(cancelListener, executor)
                // This branch passes an Action and requires first to be an ExecutorService, which
                // matches the secondary constructor.
                val work = WorkRunnable(cancelled, completer, second as Action)
                (first as ExecutorService).execute(work)
                return Unit
            }
        }
    }

    /**
     * Calls the static n of the class matching type, with first as that class's instance and
     * second as the shared argument. Types 6 to 9 and 18 to 24 are listed. Every other type falls
     * to bac.n, so an unexpected type only fails when first cannot be cast to bac.
     */
    override fun call(): Any? {
        return when (type) {
            6 -> com.huawei.hms.maps.provider.client.copyright.baa.n(first as com.huawei.hms.maps.provider.client.copyright.baa, second as com.huawei.hms.maps.foundation.client.bad)
            7 -> com.huawei.hms.maps.provider.client.customlayer.baa.n(first as com.huawei.hms.maps.provider.client.customlayer.baa, second as com.huawei.hms.maps.foundation.client.bad)
            8 -> com.huawei.hms.maps.provider.client.customstyle.baa.n(first as com.huawei.hms.maps.provider.client.customstyle.baa, second as com.huawei.hms.maps.foundation.client.bad)
            9 -> com.huawei.hms.maps.provider.client.layerstyle.baa.n(first as com.huawei.hms.maps.provider.client.layerstyle.baa, second as com.huawei.hms.maps.foundation.client.bad)
            18 -> IncidentDetailClient.n(first as IncidentDetailClient, second as com.huawei.hms.maps.foundation.client.bad)
            19 -> TrafficCountryClient.n(first as TrafficCountryClient, second as com.huawei.hms.maps.foundation.client.bad)
            20 -> com.huawei.hms.maps.foundation.client.sysparam.baa.n(first as com.huawei.hms.maps.foundation.client.sysparam.baa, second as com.huawei.hms.maps.foundation.client.bad)
            21 -> com.huawei.hms.maps.provider.client.brandstyle.baa.n(first as com.huawei.hms.maps.provider.client.brandstyle.baa, second as com.huawei.hms.maps.foundation.client.bad)
            22 -> com.huawei.hms.maps.provider.client.dataversion.baa.n(first as com.huawei.hms.maps.provider.client.dataversion.baa, second as com.huawei.hms.maps.foundation.client.bad)
            23 -> com.huawei.hms.maps.provider.client.mapstyle.baa.n(first as com.huawei.hms.maps.provider.client.mapstyle.baa, second as com.huawei.hms.maps.foundation.client.bad)
            24 -> com.huawei.hms.maps.provider.client.tile.baa.n(first as com.huawei.hms.maps.provider.client.tile.baa, second as com.huawei.hms.maps.foundation.client.bad)
            else -> bac.n(first as bac, second as com.huawei.hms.maps.foundation.client.bad)
        }
    }

    /**
     * Forwards the same event to first and then to second. If the first handler throws, the second
     * is never called.
     */
    override fun handle(event: EventPayload) {
        (first as EventHandler).handle(event)
        (second as EventHandler).handle(event)
    }

    override fun continueAfter(task: TaskHandle): Any? {
        return when (type) {
            // The key is removed on every completion, success or failure, while holding the
            // tracker's monitor. The task is then passed through unchanged.
            11 -> {
                val tracker = first as RequestTracker
                val key = second as String
                synchronized(tracker) {
                    tracker.pendingRequests.remove(key)
                }
                task
            }
            // Passes 0L and the captured headers map to fetchIfExpired and returns whatever that
            // call returns.
            15 -> {
                val headers = second as HashMap<*, *>
                (first as FetchHandler).fetchIfExpired(task, 0L, headers)
            }
            // The status write's return value is discarded, so the caller always gets back the
            // original task.
            16 -> {
                updateFetchStatus(task)
                task
            }
            else -> {
                // Opens the realtime stream, then either schedules a retry or reports the server error.
                val connectionTask = second as TaskOutcome
                // Here second is the task that produced the HTTP connection, and first is the
                // realtime client. The client's connection, autoFetch, retriesRemaining and
                // connectionRunning fields are set and cleared around this attempt.
                val client = first as RealtimeClient
                var retryable = true
                var inputStream: InputStream? = null
                var errorStream: InputStream? = null
                var responseCode: Int? = null
                try {
                    // A failed connection task is rethrown as an IOException, so it takes the same
                    // catch path as a read failure.
                    if (!connectionTask.isSuccessful()) {
                        throw IOException(connectionTask.failure())
                    }
                    client.connection = connectionTask.result() as HttpURLConnection
                    inputStream = client.connection.inputStream
                    errorStream = client.connection.errorStream
                    responseCode = client.connection.responseCode
                    // Only a 200 response resets the retry budget to 8, clears the backoff and
                    // starts listening. Any other code skips this and reaches the finally block
                    // with responseCode set.
                    if (responseCode == 200) {
                        synchronized(client) {
                            client.retriesRemaining = 8
                        }
                        client.metadataStore.setRealtimeBackoff(0, MetadataStore.NO_BACKOFF_DATE)
                        val autoFetch = client.startAutoFetch(client.connection)
                        client.autoFetch = autoFetch
                        // listen() runs inside the try, so an IOException it throws is caught
                        // below, with responseCode already 200.
                        autoFetch.listen()
                    }
                } catch (e: IOException) {
                    // In the background the retry budget is reset instead of logging, and the
                    // finally block then treats the attempt as not retryable.
                    if (client.inBackground) {
                        synchronized(client) {
                            client.retriesRemaining = 8
                        }
                    } else {
                        Log.d(
                            "FirebaseRemoteConfig",
                            "Exception connecting to real-time RC backend. Retrying the connection...",
                            e
                        )
                    }
                } finally {
                    // The finally block runs after a 200, a non-200 code or an IOException. It
                    // closes the streams and clears connectionRunning before deciding whether to
                    // retry.
                    client.closeStreams(inputStream, errorStream)
                    synchronized(client) {
                        client.connectionRunning = false
                    }
                    // Worked cases: in the foreground with no code (the connection failed),
                    // retryable stays true, so the failure is recorded and a retry is scheduled.
                    // With code 503 the outcome depends on isRetryableStatus(503). Any attempt in
                    // the background is not retryable.
                    if (client.inBackground || responseCode != null && !RealtimeClient.isRetryableStatus(responseCode)) {
                        retryable = false
                    }
                    if (retryable) {
                        client.recordFailedConnection(Date(System.currentTimeMillis()))
                    }
                    // An error is propagated only when the attempt is not retryable and a non-200
                    // status exists. Every other outcome goes to retryWhenBackoffEnds, including
                    // any 200 response and a background failure with no status.
                    if (!retryable && responseCode != null && responseCode != 200) {
                        val formatted = String.format(
                            "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                            responseCode
                        )
                        // For 403 the message is read from the connection's error stream through
                        // readForbiddenMessage. For example, a non-retryable 404 instead gets the
                        // formatted text ending in 404.
                        val message = if (responseCode == 403) RealtimeClient.readForbiddenMessage(client.connection.errorStream) else formatted
                        client.propagateError(ServerException(responseCode, 0, message))
                    } else {
                        client.retryWhenBackoffEnds()
                    }
                }
                // On normal exit the connection and autoFetch references are dropped, and the
                // continuation completes with a null-valued task. Server errors are reported
                // through propagateError instead.
                client.connection = null
                client.autoFetch = null
                TaskResults.forValue(null)
            }
        }
    }

    /**
     * Gets the Context from the lookup and pairs the name in first with a value chosen by the
     * extractor's type. Type 9 gives the target SDK, 10 the minimum SDK, 11 a device form factor,
     * and any other type the installer name passed through FirebaseCommonRegistrar.a.
     */
    override fun create(lookup: ComponentLookup): Any {
        val context = lookup.get(Context::class.java) as Context
        val value: String = when ((second as InfoExtractor).type) {
            9 -> {
                // applicationInfo is treated as nullable, and a missing value gives an empty
                // string.
                val applicationInfo: ApplicationInfo? = context.applicationInfo
                if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
            }
            10 -> {
                val applicationInfo: ApplicationInfo? = context.applicationInfo
                if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
            }
            11 -> {
                val sdkInt = Build.VERSION.SDK_INT
                // The checks run in order, so a device that reports both the television and watch
                // features is labelled tv. The embedded check also needs API 26 or later, and a
                // device matching no feature gets an empty string.
                if (context.packageManager.hasSystemFeature("android.hardware.type.television")) "tv"
                else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) "watch"
                else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) "auto"
                else if (sdkInt >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded")) "embedded"
                else ""
            }
            else -> {
                // When no installer name is returned, the value is an empty string.
                val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
                if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
            }
        }
        return LibraryInfo(first as String, value)
    }

    /**
     * Type 5 ignores the task. For each updated key whose registered channel is a G_2, it calls h
     * with Unit; keys with no entry or with another type are skipped. Any other type hands the
     * captured Intent to the IntentHandler's finish.
     */
    override fun onComplete(task: TaskHandle) {
        when (type) {
            5 -> {
                // updatedKeys is cast to HashSet<String>, so any other set type throws
                // ClassCastException.
                for (key in (first as KeyUpdate).updatedKeys as HashSet<String>) {
                    val value = (second as ChannelRegistry).channels[key]
                    val channel: androidx.lifecycle.G_2? = if (value is androidx.lifecycle.G_2) value else null
                    channel?.h(Unit)
                }
                return
            }
            else -> {
                (first as IntentHandler).finish(second as Intent)
                return
            }
        }
    }

    /**
     * Cancels first, then runs second, always in that order.
     */
    override fun onCancel() {
        (first as CancelableWork).cancel()
        (second as androidx.fragment.app.g_2).run()
    }

    /**
     * A resolvable error launches its resolution's IntentSender through the captured launcher,
     * wrapped in a SenderRequest with null and two zeros. Any other exception invokes the fallback
     * Action instead, so exactly one of the two runs.
     */
    override fun onFailure(exception: Exception) {
        if (exception is ResolvableApiException) {
            val resolution: PendingIntent = exception.resolution
            val intentSender: IntentSender = resolution.intentSender
            val request = SenderRequest(intentSender, null, 0, 0)
            (first as ResultLauncher).launch(request)
            return
        }
        (second as Action).invoke()
    }

    /**
     * Type 28 casts second to a map and passes it to bak.a. Every other type casts second to a
     * list and passes it to bap.a.
     */
    override fun reportTileIds() {
        when (type) {
            28 -> {
                bak.a(first as bak, second as Map<*, *>)
                return
            }
            else -> {
                bap.a(first as bap, second as List<*>)
                return
            }
        }
    }

    /**
     * Ignores the incoming result. While holding the cache's lock, it stores a completed task
     * holding the snapshot as the cache's cached task, then returns a second forValue task for the
     * same snapshot.
     */
    override fun then(result: Any?): TaskHandle {
        val cache = first as CacheClient
        val snapshot = second as ConfigSnapshot
        synchronized(cache) {
            cache.cachedTask = TaskResults.forValue(snapshot)
        }
        return TaskResults.forValue(snapshot)
    }
}
