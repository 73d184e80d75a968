/*
 * Maps the app's NetworkRequest into an OkHttp Request and an OkHttp Response back into a
 * NetworkResponse. The response body is wrapped without being read.
 */
package network

import network.NetworkHeaders
import network.NetworkRequest
import network.NetworkResponse
import app.network.body.SourceResponseBody
import okhttp3.Headers
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

object OkHttpMappers {

  /**
   * Suspends because the body is read fully into a ByteString first. A null body gives a method
   * call with no request body.
   */
  suspend fun buildRequest(request: NetworkRequest): Request {
    return Request.Builder()
      .url(request.url)
      .method(request.method, request.body?.readByteString()?.toRequestBody())
      .headers(headers(request.headers.data))
      .build()
  }

  /**
   * Each value of a key is added as its own header line, so multi-valued headers keep every value.
   * addUnsafeNonAscii accepts non-ASCII values instead of rejecting them.
   */
  private fun headers(headers: Map<String, List<String>>): Headers {
    return Headers.Builder().apply {
      headers.forEach { (key, value) ->
        value.forEach { headerValue -> addUnsafeNonAscii(key, headerValue) }
      }
    }.build()
  }

  fun toNetworkResponse(response: Response): NetworkResponse {
    // Header names are grouped case-insensitively under their lower-case form.
    val headers = LinkedHashMap<String, MutableList<String>>()
    // For example, "Set-Cookie: a" and "set-cookie: b" both land under "set-cookie" as [a, b], in
    // arrival order.
    for ((name, value) in response.headers) {
      headers.getOrPut(name.lowercase()) { ArrayList() }.add(value)
    }
    // The original response is kept as delegate.
    return NetworkResponse(
      status = response.code,
      requestMillis = response.sentRequestAtMillis,
      responseMillis = response.receivedResponseAtMillis,
      headers = NetworkHeaders(headers.toMap()),
      body = response.body?.let { body -> SourceResponseBody(body.source()) },
      delegate = response,
    )
  }
}
