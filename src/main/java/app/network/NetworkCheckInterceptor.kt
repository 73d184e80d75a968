/*
 * Stops an OkHttp request before it is sent, throwing NetworkError, when the device has no active
 * network. The same happens when the active network uses none of Wi-Fi, cellular, Ethernet or VPN
 * transport. ConnectivityManager is queried again on every request.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.error.NetworkError
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class NetworkCheckInterceptor(
    private val context: Context
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(
        chain: Interceptor.Chain
    ): Response {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, getNetworkCapabilities yields null, and the check below treats
        // null as offline.
        val activeNetwork = manager.getNetworkCapabilities(manager.activeNetwork)

        // && binds tighter than ||, so this reads: no capabilities, or none of the four transports
        // present.
        if (activeNetwork == null ||
            !activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
            !activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
            !activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) &&
            !activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        ) {
            throw NetworkError()
        }

        // The rebuilt request carries no changes from the original.
        return chain.proceed(chain.request().newBuilder().build())
    }

}
