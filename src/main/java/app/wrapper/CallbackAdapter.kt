/*
 * Adapts one object to many callback interfaces. Each method casts target to the type it needs, so
 * the caller must pair a target with the interface method that matches it; a mismatch throws
 * ClassCastException. Only continueTask, applyFlag, cancelTask and notifyListener read kind, and
 * each uses it to choose a behaviour, with an else branch for every unlisted kind. The other
 * methods ignore kind and act only on target and their arguments.
 */
package app.wrapper

import activity.HostActivity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.constraintlayout.compose.u_2
import captions.SeiReaderState
import checks.StateChecks
import com.google.common.collect.D_2
import com.google.firebase.crashlytics.CrashlyticsRegistrar
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.network.embedded.c7_2
import com.huawei.hms.network.embedded.p6_2
import com.huawei.location.lite.common.util.filedownload.DownLoadFileBean
import com.huawei.location.lite.common.util.filedownload.e_2
import components.ComponentContainer
import components.ComponentCreator
import consumers.MessageConsumer
import contentcompat.ContentBuilder
import contentcompat.LegacyContentBuilder
import contentcompat.ViewContentCompat
import deferred.DeferredHandler
import deferred.DeferredProvider
import events.EventPayload
import events.EventReceiver
import extractor.SeekConverter
import extractor.SeiUtil
import extractor.StreamInfo
import extractor.TrackSink
import hmstasks.SuccessListener
import hooks.ListenerHook
import inputcompat.InputContentImpl
import inputcontent.InputContent
import app.ui5.ListItem
import logging.LocationLogger
import mapstate.CameraGestureState
import mapstate.MapMarkersState
import markers.MarkerItem
import mediautil.MathUtil
import mediautil.ParsableBytes
import mediautil.ValueConsumer
import mediautil.ValueFunction
import messaging.IntentTracker
import messaging.MessageTask
import observers.ObserverRegistry
import platform.PlatformContentBuilder
import remote.FetchSource
import result.ResultCallback
import sessions.SessionEvent
import sessions.SessionEvents
import sqlite.OpenHelper
import sqlite.OpenHelperConfig
import sqlite.OpenHelperFactory
import sqliteframework.FrameworkOpenHelper
import state.ValueState
import taskutil.TaskHelpers
import tasks.CompletionListener
import tasks.ContinuationStep
import tasks.PendingTask
import tasks.PendingTaskImpl
import tasks.SuccessStep
import tasks.TaskExecutionException
import transform.EventTransformer
import vdr.VdrFileManager
import widget.ReceiveContentView
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture

class CallbackAdapter(@JvmField val target: Any, @JvmField val kind: Int) :
    SeekConverter, OpenHelperFactory, ValueFunction, ContinuationStep, CompletionListener, c7_2.b_2,
    HuaweiMap.OnMarkerClickListener, HuaweiMap.OnCameraMoveStartedListener, SuccessListener, SuccessStep,
    e_2, ResultCallback, MessageConsumer, EventTransformer, ListenerHook,
    ComponentCreator, DeferredHandler, ValueConsumer {

    /**
     * Sets kind to 17, which none of the when blocks lists, so every kind-switched method takes
     * its else branch for such an instance.
     */
    constructor(observer: Function2<*, *, *>) : this(observer, 17)

    override fun createComponent(task: ComponentContainer): Any? {
        return CrashlyticsRegistrar.a(target as CrashlyticsRegistrar, task)
    }

    /**
     * Returns true even when the tag is not a MarkerItem and nothing is invoked.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        val item = marker.tag as? MarkerItem
        if (item != null) {
            (target as MapMarkersState).onItemClick.invoke(item)
        }
        return true
    }

    @Throws(IOException::class)
    override fun continueTask(task: PendingTask): Any? {
        // Kind 5 turns a finished registration task into an id. Kinds 25 to 27 delegate with
        // target cast per kind. Any other kind goes to the else branch with target as a
        // SuccessStep.
        when (kind) {
            5 -> {
                val pendingTask = task as PendingTaskImpl
                // The task must already be complete here
                val result = synchronized(pendingTask.lock) {
                    StateChecks.checkState("Task is not yet complete", pendingTask.complete)

                    if (pendingTask.canceled) {
                        throw CancellationException("Task is already canceled.")
                    }

                    // An IOException is rethrown unchanged so callers can catch it directly; any
                    // other failure is wrapped in TaskExecutionException. isInstance is false for
                    // a null exception, so a successful task passes both checks.
                    if (IOException::class.java.isInstance(pendingTask.exception)) {
                        throw IOException::class.java.cast(pendingTask.exception)
                    }

                    val exception = pendingTask.exception
                    if (exception != null) {
                        throw TaskExecutionException(exception)
                    }
                    pendingTask.result
                }
                // A null task result counts as the service being unavailable, the same as an empty
                // response.
                val bundle = result as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
                // The lookup order is registration_id, then unregistered, then error. For example,
                // {error=RST} throws INSTANCE_ID_RESET, {error=X} throws X, and a bundle with none
                // of the three keys is logged with a stack trace before SERVICE_NOT_AVAILABLE is
                // thrown.
                var registrationId = bundle.getString("registration_id")
                if (registrationId == null) {
                    registrationId = bundle.getString("unregistered")
                    if (registrationId == null) {
                        val error = bundle.getString("error")
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        } else if (error != null) {
                            throw IOException(error)
                        } else {
                            Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                            throw IOException("SERVICE_NOT_AVAILABLE")
                        }
                    }
                }
                return registrationId
            }
            25 -> return SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
            26 -> return Utils.a(target as CountDownLatch, task)
            27 -> return CrashlyticsWorker.d(target as Runnable, task)
            else -> return CrashlyticsWorker.e(target as SuccessStep, task)
        }
    }

    override fun accept(value: Any) {
        (target as D_2).a(value as ListItem)
    }

    override fun onSuccess(response: Any) {
        (target as Function0<*>).invoke()
    }

    /**
     * Encodes the event, logs its type, and returns the encoded form as bytes.
     */
    override fun apply(source: Any): Any {
        val sessionEvent = source as SessionEvent
        val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(sessionEvent)
        Log.d("EventGDTLogger", "Session Event Type: " + sessionEvent.eventType.name)
        val bytes = encoded.toByteArray()
        return bytes
    }

    /**
     * Ignores the incoming task and starts a new one from target's FetchSource.
     */
    override fun then(task: Any): PendingTask {
        return TaskHelpers.fromSource(target as FetchSource)
    }

    /**
     * The roles are reversed here: the argument is the receiver and target is the payload
     * delivered to it.
     */
    override fun invoke(pair: Any) {
        (pair as EventReceiver).onEvent(target as EventPayload)
    }

    override fun applyFlag(value: Boolean) {
        when (kind) {
            // 0 locks the screen to landscape, -1 releases the lock
            20 -> (target as HostActivity).setRequestedOrientation(if (value) 0 else -1)
            else -> {
                // Kinds other than 20 pass the flag unchanged to target, which must be a
                // one-argument function.
                val val_flag = value
                (target as Function1<Any?, *>).invoke(val_flag)
            }
        }
    }

    /**
     * The flag is true only for value 1; any other value clears it.
     */
    override fun onCameraMoveStarted(value: Int) {
        (target as CameraGestureState).gestureActive = value == 1
    }

    fun scaleByDensity(componentDimension: Float): Float {
        return (target as u_2).k.a() * componentDimension
    }

    /**
     * Reads the state's value at call time, so the function held when the result arrives is the
     * one invoked.
     */
    override fun dispatchResult(result: Any?) {
        (((target as ValueState).value as Function1<Any?, *>).invoke(result))
    }

    /**
     * Converts microseconds to a sample index and clamps it to the last valid sample. For example,
     * 500000 us at 44100 Hz gives 22050; with totalSamples 1000 that becomes 999, and a negative
     * time gives 0.
     */
    override fun clampFrame(usec: Long): Long {
        val thiz = target as StreamInfo
        return MathUtil.clamp(usec * thiz.sampleRate / 1000000L, 0L, thiz.totalSamples - 1L)
    }

    override fun dispatchTick(usec: Long, frames: ParsableBytes) {
        SeiUtil.consume(usec, frames, (target as SeiReaderState).outputs as Array<TrackSink>)
    }

    override fun create(options: p6_2): c7_2 {
        return c7_2.a(target as c7_2, options)
    }

    // Drops the first registered entry equal to this observer
    fun removeListener() {
        val obj = target
        // The list is replaced with a new list rather than edited in place, and the lock keeps
        // concurrent removals from overwriting each other.
        synchronized(ObserverRegistry.lock) {
            ObserverRegistry.observers = (ObserverRegistry.observers as List<Any?>) - obj
        }
    }

    /**
     * The task argument is ignored. Kind 6 releases the tracked intent, kind 7 completes the
     * message with null, and any other kind cancels the future without interrupting a running
     * task.
     */
    override fun cancelTask(task: PendingTask) {
        when (kind) {
            6 -> IntentTracker.release(target as Intent)
            7 -> (target as MessageTask).completion.complete(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    /**
     * Hands content committed by an input method to target as a ReceiveContentView. Returns false
     * only when the permission request fails or when the receive call returns non-null.
     */
    fun commitContent(inputContent: InputContent, flags: Int, extras: Bundle?): Boolean {
        val icc = inputContent.impl as InputContentImpl
        var opts = extras
        if (Build.VERSION.SDK_INT >= 25) {
            // Permission is requested only on API 25 and above, and only when bit 0x01 of flags is
            // set. If the request fails, the content is dropped and false is returned without
            // building anything.
            if ((flags and 0x01) != 0) {
                try {
                    icc.requestPermission()
                } catch (e: Exception) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                    return false
                }
                // Copies the extras so the caller's Bundle is never changed when the content info
                // is added.
                opts = if (opts == null) Bundle() else Bundle(opts)
                opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO",
                    icc.unwrap() as Parcelable
                )
            }
        }

        val clip = ClipData(icc.getDescription(), ClipData.Item(icc.getContentUri()))
        val builder: ContentBuilder
        // API 31 and above builds through the platform builder; earlier versions set clip and
        // source on the legacy builder. Both use source 2, so receivers see the same content
        // either way.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = PlatformContentBuilder(clip, 2)
        } else {
            val legacyBuilder = LegacyContentBuilder()
            builder = legacyBuilder
            legacyBuilder.clip = clip
            legacyBuilder.source = 2
        }
        builder.setLinkUri(icc.getLinkUri())
        builder.setExtras(opts)
        val content = builder.build()

        val result = ViewContentCompat.performReceiveContent(target as ReceiveContentView, content)
        return result == null
    }

    override fun notifyListener(newState: DeferredProvider) {
        when (kind) {
            // Kind 23 forwards to the native-component proxy; every other kind forwards to the
            // remote-config proxy with target cast to its listener.
            23 -> CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, newState)
            else -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, newState)
        }
    }

    override fun createDatabase(configuration: OpenHelperConfig): OpenHelper {
        val context = target as Context
        val callback = configuration.callback
        var databaseName = configuration.name
        // A null or empty name throws IllegalArgumentException before any helper is created. A
        // valid name is passed on with the configuration's callback.
        if (databaseName == null || databaseName.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        return FrameworkOpenHelper(context, databaseName, callback, true, true)
    }

    /**
     * Returns true, meaning go ahead, when version checking is off or when the server version
     * compares strictly greater than the stored one. Equal or older versions return false, so the
     * same version is not fetched twice.
     */
    override fun i(versionNumFromServer: DownLoadFileBean): Boolean {
        val version = versionNumFromServer.getFileAccessInfo().version
        if (VdrFileManager.isVersionCheckEnabled()) {
            val versionNumSp = (target as VdrFileManager).localVersion
            LocationLogger.log("VdrFileManager", "versionNumFromServer is: $version, versionNumSp is: $versionNumSp")
            if (version.compareTo(versionNumSp) <= 0) {
                return false
            }
        }
        return true
    }
}
