/*
 * Serves as both a plain callback and an OkHttp Callback, with kind choosing the plain behavior: 0
 * passes the StationItem's latLng to target, 1 passes the UserAddress id, and any other kind
 * cancels target as a Call and swallows errors; the argument passed to invoke is ignored.
 */
package app.location

import app.address2.UserAddress
import app.map.LatLngEntity
import station.StationItem
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CallbackHandler(
    val kind: Int,
    val target: Any?,
    val continuation: Any?
) : (Any?) -> Unit, Callback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) = when (kind) {
        0 -> (target as (LatLngEntity) -> Unit).invoke((continuation as StationItem).latLng)
        1 -> (target as (String) -> Unit).invoke((continuation as UserAddress).id)
        else -> try {
            (target as Call).cancel()
        } catch (_: Throwable) {
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(call: Call, e: IOException) {
        // Failures of a canceled call leave the continuation unresumed, while a response always
        // resumes it.
        if (!call.isCanceled()) (continuation as Continuation<Response>).resumeWithException(
            e
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call, response: Response) =
        (continuation as Continuation<Response>).resume(response)
}
