package permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import uistate.Success

/**
 * Whether the app may prompt for the notification permission now.
 */
sealed class PermissionState

/** The app may show its notification-permission prompt. */
object GrantedPermissionState : PermissionState()

/** Notifications are allowed, or the user dismissed or answered the prompt: no prompt. */
object HiddenPermissionState : PermissionState()

/**
 * Keeps the notification-permission prompt state. The prompt shows while notifications are not
 * allowed and the user has not dismissed it; a dismissal is kept in preferences.
 */
class CacheStore(
    private val context: Context,
    private val permissionChecker: NotificationPermissionChecker,
) {
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val _state = MutableStateFlow<PermissionState>(HiddenPermissionState)
    val state: StateFlow<PermissionState> = _state.asStateFlow()

    init {
        sync()
    }

    /** Reads the permission again and decides whether the prompt shows. */
    fun sync() {
        val allowed = (permissionChecker.checkPermission() as? Success<*>)?.data == true
        _state.value = if (!allowed && !prefs.getBoolean(KEY_DISMISSED, false)) {
            GrantedPermissionState
        } else {
            HiddenPermissionState
        }
    }

    /**
     * Asks the system for the permission (Android 13 and later) or opens the app's notification
     * settings (before that); the prompt then hides.
     */
    suspend fun requestPermission(activity: Activity) {
        _state.value = HiddenPermissionState
        if (Build.VERSION.SDK_INT >= 33) {
            ActivityCompat.requestPermissions(activity, arrayOf("android.permission.POST_NOTIFICATIONS"), REQUEST_CODE)
        } else {
            activity.startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName),
            )
        }
    }

    /** The user closed the prompt: it is not shown again. */
    suspend fun dismissPermissionRequest() {
        prefs.edit().putBoolean(KEY_DISMISSED, true).apply()
        _state.value = HiddenPermissionState
    }

    /** The system reports notifications as disabled: the prompt may show unless dismissed. */
    fun markNotificationDisabled() {
        if (!prefs.getBoolean(KEY_DISMISSED, false)) {
            _state.value = GrantedPermissionState
        }
    }

    companion object {
        private const val PREFS_NAME = "notification_permission"
        private const val KEY_DISMISSED = "KEY_NOTIFICATION_PERMISSION_DISMISSED"
        const val REQUEST_CODE = 1001
    }
}
