package app.error

import java.io.IOException

/**
 * Thrown by the network-check interceptor before a request goes out when the device has no usable
 * network. An IOException, so OkHttp and Retrofit hand it to the caller as a failed call.
 */
class NetworkError : IOException()
