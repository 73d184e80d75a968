package permission

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import uistate.Failure
import uistate.Result
import uistate.Success

/**
 * Below Android 13 there is no runtime notification permission: whether the app may notify is the
 * user's switch in the system settings.
 */
class SettingsProvider(private val context: Context) {
    fun checkPermission(): Result<Boolean> = try {
        Success(NotificationManagerCompat.from(context).areNotificationsEnabled())
    } catch (e: Exception) {
        Failure(e)
    }
}
