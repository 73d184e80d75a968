/*
 * Builds the connectivity checker used for network image requests. It falls back to a checker that
 * always reports online when there is no ConnectivityManager, when the network-state permission is
 * not granted, or when building the manager-backed checker throws.
 */
package app.network.body

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import coil3.network.ConnectivityChecker

object ConnectivityCheckerFactory : Function1<Context, ConnectivityChecker> {
    override fun invoke(context: Context): ConnectivityChecker {
        val appCtx = context.applicationContext
        val connectivityManager = appCtx.getSystemService(ConnectivityManager::class.java)

        // Without a manager or the permission, the network state cannot be queried, so requests
        // are treated as online rather than blocked.
        if (connectivityManager == null) return ConnectivityChecker.ONLINE
        val permissionStatus = ContextCompat.checkSelfPermission(appCtx, Manifest.permission.ACCESS_NETWORK_STATE)
        val hasPermission = permissionStatus == PackageManager.PERMISSION_GRANTED

        if (!hasPermission) return ConnectivityChecker.ONLINE

        return try {
            ManagerConnectivityChecker(connectivityManager)
        } catch (e: Exception) {
            ConnectivityChecker.ONLINE
        }
    }
}
