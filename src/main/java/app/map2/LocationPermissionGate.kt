package app.map2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.core.location.LocationManagerCompat
import app.permissions.HandlePermissionsRequest
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState

class LocationPermissionGate {

    /**
     * Requests the foreground location permissions (FINE and COARSE) and, once they are
     * granted, checks that the device location services are enabled.
     *
     * @param goToSetting Invoked when the user should be sent to the settings.
     * @param onLocationReady Invoked when the permissions are granted and location is enabled.
     * @param onLocationNotReady Invoked when the permissions are denied or location stays disabled.
     */
    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    fun RequestLocationPermission(
        goToSetting: () -> Unit,
        onLocationReady: () -> Unit,
        onLocationNotReady: () -> Unit
    ) {
        val context = LocalContext.current

        // null until the permission request has produced a result
        val permissionGranted = rememberSaveable { mutableStateOf<Boolean?>(null) }
        val permissionRequested = rememberSaveable { mutableStateOf(false) }

        val permissions = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        val locationPermissionsState = rememberMultiplePermissionsState(permissions)

        HandlePermissionsRequest(locationPermissionsState, null) { allGranted: Boolean ->
            permissionGranted.value = allGranted
            // After a repeated denial with no rationale to show, the system dialog will not appear
            // again. Settings is then the only place left to grant the permissions.
            if (!allGranted && permissionRequested.value && !locationPermissionsState.shouldShowRationale) {
                goToSetting()
            }
            // Set after the check above, so the result that first sets it cannot trigger
            // goToSetting.
            permissionRequested.value = true
        }

        // This runs during composition, so onLocationNotReady is called again on every
        // recomposition while the permissions stay denied.
        if (permissionGranted.value == false) {
            onLocationNotReady()
        } else if (permissionGranted.value == true) {
            // Registered only in the granted branch, since the settings screen is launched only
            // after the permissions are granted.
            val locationSettingsLauncher = rememberLauncherForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (LocationManagerCompat.isLocationEnabled(locationManager)) {
                    onLocationReady()
                } else {
                    onLocationNotReady()
                }
            }

            // Checks the location services once the permissions are granted
            LaunchedEffect(Unit) {
                val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (LocationManagerCompat.isLocationEnabled(locationManager)) {
                    onLocationReady()
                } else {
                    locationSettingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
            }
        }
    }
}
