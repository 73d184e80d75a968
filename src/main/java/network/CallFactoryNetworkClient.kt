package network

import kotlinx.coroutines.suspendCancellableCoroutine
import network.NetworkClient
import network.NetworkRequest
import network.NetworkResponse
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * A [NetworkClient] for an [OkHttpClient] that supports cancellation via [suspendCancellableCoroutine].
 *
 * Cancellation will automatically cancel the underlying [okhttp3.Call]
 */
@JvmInline
value class CallFactoryNetworkClient(private val callFactory: OkHttpClient) : NetworkClient {

  /**
   * Suspends until the call completes; the response is handed to block and closed afterwards, even
   * if block throws.
   */
  override suspend fun <T> execute(
    request: NetworkRequest,
    block: suspend (response: NetworkResponse) -> T,
  ): T {
    val okhttpRequest = OkHttpMappers.buildRequest(request)
    val call = callFactory.newCall(okhttpRequest)
    val response = suspendCancellableCoroutine<Response> { continuation ->
      // Resumes the coroutine with the call's outcome and cancels the call when the coroutine is cancelled.
      val callback = object : Callback, (Throwable?) -> Unit {
        override fun onResponse(call: Call, response: Response) {
          continuation.resume(response)
        }

        override fun onFailure(call: Call, e: IOException) {
          // A call cancelled through invoke already belongs to a cancelled coroutine, so its
          // failure is not resumed a second time.
          if (!call.isCanceled()) {
            continuation.resumeWithException(e)
          }
        }

        override fun invoke(cause: Throwable?) {
          call.cancel()
        }
      }
      call.enqueue(callback)
      // Registered after enqueue; cancelling the coroutine runs invoke, which cancels the call.
      continuation.invokeOnCancellation(callback)
    }
    // The body must be read inside block, because the response is closed as soon as block returns.
    return response.use { block(OkHttpMappers.toNetworkResponse(it)) }
  }
}
