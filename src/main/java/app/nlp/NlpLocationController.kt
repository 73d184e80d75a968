/*
 * Combines many unrelated roles in one class. Each constructor records a kind number and a single
 * delegate object, and each method casts that delegate to the type it needs. The methods cover GRS
 * URL lookup, HKDF expansion, Koin-style level filtering, registering measurement event listeners,
 * compare-and-set state updates, drag-driven animation, native network location requests and Wi-Fi
 * or cell scan callbacks. Only the scan callback a(list) checks kind before it acts, so callers
 * must call each method only on an instance built for that role. After construction, only
 * applyDragDelta reassigns delegate.
 */
package app.nlp

import android.content.ClipDescription
import android.content.Context
import android.net.Uri
import android.os.BadParcelableException
import android.os.Build
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.widget.EditText
import androidx.compose.ui.unit.LayoutDirection
import com.google.android.gms.internal.measurement.X_2
import com.google.android.gms.internal.measurement.g0_2
import com.google.android.gms.internal.measurement.j0_2
import com.huawei.wisesecurity.ucs.credential.outer.GrsCapability
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import javax.crypto.spec.SecretKeySpec
import kotlin.math.ceil
import kotlin.math.min
import org.koin.core.logger.Level

/**
 * Implements several callback interfaces at once. Which of them an instance can actually serve
 * depends on the delegate its constructor stored.
 */
class NlpLocationController : Bb.b_2, He.c_2, Ie.a_2, k0.L_2, Uf.n_2, Vb.f_2 {

    /**
     * Set once by each constructor. Among the methods, only the scan callback a(list) reads it: 10
     * selects the cell path and any other value selects the Wi-Fi path.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the object for this instance's role. Methods cast it without checking, so calling a
     * method on an instance built for another role throws ClassCastException, or
     * NullPointerException where !! is applied.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Leaves delegate null; flag is not stored.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kinds 5, 8, 9 and 12 get a specific starting delegate, and every other kind gets an
        // empty HashSet.
        this.delegate = when (kind) {
            5 -> Cd.a_2.e
            8 -> t.m_2(t.B0.a, 0.0f, t.n_2(0.0f), Long.MIN_VALUE, Long.MIN_VALUE, false)
            9 -> R.b_2.u(false)
            12 -> ah.c0_2.b(H1.a0_2.b)
            else -> HashSet<Any>()
        }
    }

    constructor(context: Context) {
        this.kind = 27
        val sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0)
        this.delegate = sharedPreferences
        // Android excludes the no-backup directory from backup. A missing marker file next to
        // non-empty preferences therefore means the preferences were restored, and the log text
        // says so. The check runs only when this call creates the marker; later constructions find
        // the file and skip it.
        val file = File(context.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup")
        if (!file.exists()) {
            try {
                if (file.createNewFile()) {
                    val empty: Boolean
                    // Both the emptiness read and the clear run under this instance's lock, and
                    // commit() writes synchronously before the constructor returns.
                    synchronized(this) {
                        empty = sharedPreferences.getAll().isEmpty()
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        synchronized(this) {
                            sharedPreferences.edit().clear().commit()
                        }
                    }
                }
            } catch (e: IOException) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }

    constructor(editText: EditText) {
        this.kind = 18
        this.delegate = O3.r_2(editText)
    }

    constructor(uri: Uri?, description: ClipDescription?, uri2: Uri?) {
        this.kind = 2
        // API level 25 and above build the delegate with B1.g_2, and older versions use O3.m_2
        // with the same three arguments.
        this.delegate = if (Build.VERSION.SDK_INT >= 25) B1.g_2(uri, description, uri2) else O3.m_2(uri, description, uri2)
    }

    constructor(uuid: UUID?, value: Int, bytes: ByteArray?, uuids: Array<UUID>?) {
        this.kind = 21
        this.delegate = uuid
    }

    /**
     * delegate is set before registering, so the listener built from this already sees target.
     * source must have been built with a j0_2 delegate, because addEventListener casts to it.
     */
    constructor(source: NlpLocationController, target: Ac.b_2) {
        this.kind = 4
        this.delegate = target
        source.addEventListener(Bc.b_2(this, 1))
    }

    constructor(block: Function1<Any?, Any?>) {
        this.kind = 13
        // The cast throws ClassCastException if block is not of that type.
        this.delegate = block as kotlin.jvm.internal.m_2
    }

    constructor(flag: Boolean) {
        this.kind = 17
        this.delegate = AtomicBoolean(flag)
    }

    /**
     * Looks up the URL for service "com.huawei.tsms" under the given key through the GrsCapability
     * delegate, logs it and returns it unchanged.
     */
    fun getGrsUrl(str: String): String {
        val str2 = (delegate as GrsCapability).synGetGrsUrl("com.huawei.tsms", str)
        Nf.g_2.y("OuterGrsUrlImpl", "synGetGrsUrl : {0}", arrayOf<Any?>(str2))
        return str2
    }

    /**
     * The three URL getters differ only in the lookup key and the fixed suffix appended to the
     * result.
     */
    override fun a(): String {
        return getGrsUrl("CDN") + "tsms/ucscomponent/ucscomponent.jws"
    }

    override fun f(): String {
        return getGrsUrl("HA")
    }

    override fun b(): String {
        return getGrsUrl("ROOT") + "/tsms/v2/credentials"
    }

    /**
     * The size, layout direction and density arguments are ignored; the result depends only on
     * delegate.
     */
    override fun d(size: Long, direction: LayoutDirection, density: T0.c_2): k0.n_2 {
        return k0.E_2(delegate as k0.g_2)
    }

    fun logDebug(msg: String) {
        Log(Level.DEBUG, msg)
    }

    /**
     * HKDF expand step: block n is the HMAC of the previous block, then info, then the one-byte
     * counter n. Blocks are concatenated and cut to outLength. With a 32-byte MAC and outLength
     * 42, iterations = ceil(42 / 32) = 2: block 1 adds 32 bytes, block 2 only its first 10, and
     * remaining ends at 0.
     */
    fun hkdfExpand(pseudoRandomKey: SecretKeySpec?, info: ByteArray?, outLength: Int): ByteArray {
        var msgBytes = info
        val length = outLength
        if (length <= 0) {
            throw IllegalArgumentException("out length bytes must be at least 1")
        }
        if (pseudoRandomKey == null) {
            throw IllegalArgumentException("provided pseudoRandomKey must not be null")
        }
        val hkdfHasher = delegate as T3.a_2
        val createHmac = hkdfHasher.a(pseudoRandomKey)
        // A null info is treated as empty, so null and an empty array give the same output.
        val infoBytes = msgBytes ?: ByteArray(0)
        var ti = ByteArray(0)
        // The 255 cap keeps the counter within one unsigned byte. With a 32-byte MAC, the largest
        // accepted outLength is 255 * 32 = 8160.
        val iterations = ceil(length / createHmac.getMacLength().toDouble()).toInt()
        if (iterations > 255) {
            throw IllegalArgumentException("out length must be maximal " + 255 + " * hash-length; requested: " + length + " bytes")
        }
        val buffer = ByteBuffer.allocate(length)
        var remaining = length
        var i = 0
        while (i < iterations) {
            // The first round feeds the empty ti, so block 1 is the HMAC of info followed by 0x01.
            // doFinal resets the Mac, so each round starts fresh with the same key.
            createHmac.update(ti)
            createHmac.update(infoBytes)
            createHmac.update((i + 1).toByte())
            ti = createHmac.doFinal()!!
            val bytesToCopy = min(remaining, ti.size)
            buffer.put(ti, 0, bytesToCopy)
            remaining -= bytesToCopy
            i++
        }
        // buffer was allocated with exactly length bytes and is filled completely, so its backing
        // array is the result.
        return buffer.array()!!
    }

    fun getState(): H1.Z_2 {
        return (delegate as ah.l0_2).value as H1.Z_2
    }

    fun isLoggable(lvl: Level): Boolean {
        // delegate is the threshold level. A message passes when the threshold's enum position is
        // at or before lvl, so a threshold equal to lvl passes. A null delegate throws.
        return (delegate as Level?)!!.compareTo(lvl) <= 0
    }

    fun Log(lvl: Level, msg: String) {
        if (isLoggable(lvl)) {
            // logWithLevel has an empty body, so Log and logDebug only evaluate the level check.
            logWithLevel(lvl, msg)
        }
    }

    fun addEventListener(listener: Bc.b_2) {
        val measurement = delegate as j0_2
        val wrapper: g0_2
        // The duplicate check and the insert share the list's lock, so concurrent calls with the
        // same listener add one pair. The remote registration below runs after the lock is
        // released.
        synchronized(measurement.e) {
            val arrayList = measurement.e
            for (index in arrayList.indices) {
                // Duplicates are found with equals on the first element of each stored Pair. A
                // repeated listener returns before any wrapper is created.
                if (listener == (arrayList.get(index) as Pair<*, *>).first) {
                    Log.w(measurement.a, "OnEventListener already registered.")
                    return
                }
            }
            wrapper = g0_2(listener)
            measurement.e.add(Pair(listener, wrapper))
        }
        // If measurement.h is null, or the call throws one of the listed exceptions, the same
        // wrapper is handed to measurement.b wrapped in X_2. The list entry stays either way, and
        // any other exception type propagates.
        if (measurement.h != null) {
            try {
                measurement.h.registerOnMeasurementEventListener(wrapper)
                return
            } catch (e: RemoteException) {
                Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: BadParcelableException) {
                Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: IllegalArgumentException) {
                Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: IllegalStateException) {
                Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: NetworkOnMainThreadException) {
                Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: NullPointerException) {
                Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: SecurityException) {
                Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e: UnsupportedOperationException) {
                Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            }
        }
        measurement.b(X_2(measurement, wrapper, 3))
    }

    fun setState(newState: H1.Z_2) {
        val state = delegate as ah.l0_2
        // Compare-and-set loop: a newer state only replaces a versioned one, and a P_2 state is never replaced.
        while (true) {
            val state2 = state.value as H1.Z_2
            var updated: H1.Z_2 = newState
            // A current S_2 or the a0_2.b value is always replaced by newState. A current c_2
            // keeps itself unless newState.a is larger: current 5 against new 5 keeps current,
            // while new 6 wins. Any other current type throws A3.c_2(14).
            if (state2 !is H1.S_2 && state2 != H1.a0_2.b) {
                if (state2 is H1.c_2) {
                    if (newState.a <= state2.a) {
                        updated = state2
                    }
                } else if (state2 is H1.P_2) {
                    updated = state2
                } else {
                    throw A3.c_2(14)
                }
            }
            // If another writer changed the value after it was read, i returns false, and the loop
            // rereads and decides again.
            if (state.i(state2, updated)) {
                return
            }
        }
    }

    fun applyDragDelta(delta: Float, density: T0.c_2, scope: kotlinx.coroutines.CoroutineScope) {
        // A delta at or below the threshold from density.Y(E.e0_2.a) leaves delegate unchanged and
        // launches nothing.
        if (delta > density.Y(E.e0_2.a)) {
            val snapshot = c0.s_2.c()
            val readObserver = snapshot?.e()
            // The current value is read while the snapshot from c0.s_2.c() is made current. The
            // finally block restores the previous state and read observer even if a cast throws.
            val previous = c0.s_2.d(snapshot)
            try {
                val floatValue = (((delegate as t.m_2?)!!).c.value as Number?)!!.toFloat()
                val animationState = delegate as t.m_2
                // When g is set, delegate becomes a copy with its value lowered by delta: value 10
                // and delta 4 give 6. Otherwise a fresh state starts at -delta. Either way, one
                // coroutine is launched in scope with this.
                if (animationState.g) {
                    delegate = t.e_2.l(animationState, floatValue - delta, 0.0f, 30)
                    Xg.C_2.z(scope, null, null, E.c0_2(this, null), 3)
                } else {
                    delegate = t.m_2(t.B0.a, -delta, null, 60)
                    Xg.C_2.z(scope, null, null, E.d0_2(this, null), 3)
                }
            } finally {
                c0.s_2.f(snapshot, previous, readObserver)
            }
        }
    }

    fun refreshCacheIfUnavailable() {
        // Work is posted only when the delegate's j flag is false; otherwise the call does
        // nothing.
        if (!(delegate as De.c_2).j) {
            ve.b_2.e("NLPClient", "isCacheAvailable is false, do request")
            ye.e_2.a.j(A0.o_2(this, 2))
        }
    }

    fun requestLocation(event: Zd.a_2) {
        ve.b_2.e("NLPProvider", "requestLocation, " + "LocationRequest is " + event.a.getLocationRequest().toString())
        val nativeProvider = delegate as Uf.p_2?
        val updatesRequest = event.a
        val callback: ae.f_2? = event.b
        // Requests through the same native provider object are serialized by this lock. A null
        // delegate throws here, before anything is logged as an error.
        synchronized(nativeProvider!!) {
            var errorMsg: String? = null
            var success = false
            // A null callback or a null location request is logged as an illegal argument, and no
            // request is made.
            if (callback == null) {
                errorMsg = "requestLocationFromNative, illegal argument"
            } else {
                val locationRequest = updatesRequest.getLocationRequest()
                if (locationRequest == null) {
                    errorMsg = "requestLocationFromNative, illegal argument"
                } else {
                    // Only the four listed priority values select the "network" provider. Any
                    // other value gives an empty provider, which counts as success with no request
                    // and no error log.
                    val provider = when (locationRequest.getPriority()) {
                        100 -> "network"
                        102 -> "network"
                        104 -> "network"
                        300 -> "network"
                        else -> ""
                    }
                    if (TextUtils.isEmpty(provider)) {
                        success = true
                    } else {
                        val interval = min(locationRequest.getInterval(), Long.MAX_VALUE)
                        val minDisplacement = min(locationRequest.getSmallestDisplacement(), Float.MAX_VALUE)
                        // Preset so that a caught SecurityException, whose handler is empty, is
                        // logged with this text. Any other Exception replaces the text.
                        errorMsg = "requestLocationByNative SecurityException"
                        // Reflection failures fall back to the second request path.
                        var useFallback = false
                        try {
                            nativeProvider.x(callback, locationRequest, provider, interval, minDisplacement)
                            success = true
                        } catch (e: ClassNotFoundException) {
                            ve.b_2.c("NativeNetworkProvider", "requestLocationByNative ClassNotFoundException")
                            useFallback = true
                        } catch (e: IllegalAccessException) {
                            ve.b_2.c("NativeNetworkProvider", "requestLocationByNative IllegalAccessException")
                            useFallback = true
                        } catch (e: InstantiationException) {
                            ve.b_2.c("NativeNetworkProvider", "requestLocationByNative InstantiationException")
                            useFallback = true
                        } catch (e: NoSuchMethodException) {
                            ve.b_2.c("NativeNetworkProvider", "requestLocationByNative NoSuchMethodException")
                            useFallback = true
                        } catch (e: InvocationTargetException) {
                            ve.b_2.c("NativeNetworkProvider", "requestLocationByNative InvocationTargetException")
                            useFallback = true
                        } catch (e: SecurityException) {
                        } catch (e: Exception) {
                            errorMsg = "requestLocationByNative other exception"
                        }
                        if (useFallback) {
                            // If this fallback throws, the exception leaves the synchronized
                            // block, and the call after the block is skipped.
                            nativeProvider.y(provider, interval, minDisplacement, callback)
                            success = true
                        }
                    }
                }
            }
            // Every path that leaves success false has set errorMsg first, so the logged text is
            // one of the messages above.
            if (!success) {
                val errMsg = errorMsg + ""
                ve.b_2.c("NativeNetworkProvider", errMsg)
            }
            Unit
        }
        // Runs after every attempt that didn't throw, whether the request succeeded, failed or was
        // skipped.
        De.c_2.e().c(event.a)
    }

    override fun onConnected() {
        (delegate as zb.c_2).onConnected()
    }

    override fun onConnectionSuspended(reason: Int) {
        (delegate as zb.c_2).onConnectionSuspended(reason)
    }

    /**
     * The result argument is ignored.
     */
    override fun onSuccess(result: Any?) {
        ((delegate as Vb.p_2).b as Vb.j).a.o()
    }

    override fun a(list: List<*>?) {
        if (kind == 10) {
            // Cell path: a null or empty list is only logged. Otherwise the list converted by the
            // scanner is stored in the shared scan cache, and the scanner's j flag is cleared.
            if (list == null || list.isEmpty()) {
                ve.b_2.c("WifiAndCell", "cellInfoList is empty")
                return
            }
            ve.b_2.e("WifiAndCell", "cell scan success, result size is " + list.size)
            val scanCache = Fe.a_2.b()
            val cellScanner = delegate as Ge.a_2?
            scanCache.c(cellScanner!!.a(list))
            cellScanner.j = false
        } else {
            // Wi-Fi path: unlike the cell path, a null list throws NullPointerException through
            // !!.
            if (list!!.isEmpty()) {
                ve.b_2.c("OnlyWifi", "scan wifi success, scanResultList is empty")
                return
            }
            val wifiScanner = delegate as He.a_2?
            val pair = Ge.b_2.e(list)
            val filtered = pair.second as List<*>
            if (filtered.size < 1) {
                ve.b_2.c("OnlyWifi", "handlerWifiScanFail, filterResult is empty")
                return
            }
            // A result equal to the cached list returns early, leaving the cache, the g flag and
            // the refresh untouched.
            if (Ge.b_2.i(filtered, Fe.a_2.b().d)) {
                ve.b_2.c("OnlyWifi", "The Wi-Fi scanning result is the same as that in the cache.")
                return
            }
            // Only a new, non-empty filtered result reaches this point. It updates the cache,
            // clears g, then calls refreshCacheIfUnavailable on wifiScanner.b.
            val scanCache2 = Fe.a_2.b()
            scanCache2.e = pair.first as Long?
            scanCache2.d = pair.second as List<*>?
            wifiScanner!!.g = false
            wifiScanner.b.refreshCacheIfUnavailable()
        }
    }

    override fun c() {
        // Logs the same fixed code 10000 on every failure.
        ve.b_2.e("OnlyWifi", "wifi scan fail, code is " + 10000)
    }

    companion object {
        @JvmField
        @Volatile
        var instance: NlpLocationController? = null

        @JvmStatic
        fun logWithLevel(level: Level, message: String) {
            // Messages are discarded.
        }

        /**
         * Reads the "geo_position_type" config value. Empty or unparseable text gives 0, so "2"
         * returns 2 and "abc" returns 0 after a logged NumberFormatException.
         */
        @JvmStatic
        fun getScanModel(): Int {
            val model = com.huawei.location.lite.common.config.a_2.a.c("geo_position_type")
            ve.b_2.e("ScanTask", "getConfig, model is $model")
            var parsed = 0
            if (!TextUtils.isEmpty(model)) {
                try {
                    parsed = Integer.parseInt(model)
                } catch (e: NumberFormatException) {
                    ve.b_2.c("ScanTask", "scan model parse fail, NumberFormatException")
                }
            }
            ve.b_2.e("ScanTask", "final model is $parsed")
            return parsed
        }
    }
}
