/*
 * Reports whether the app may post notifications. The answer is a Success carrying a Boolean, or a
 * Failure carrying any exception thrown by the check.
 */
package permission;

import androidx.core.content.ContextCompat;
import uistate.Failure;
import uistate.Result;
import uistate.Success;

import android.content.Context;
import android.os.Build;

public final class NotificationPermissionChecker {

    public final Context context;

    public NotificationPermissionChecker(Context context) {
        this.context = context;
    }

    public final Result checkPermission() {
        boolean z = false;
        // The runtime notification permission exists from Android 13 (API 33) on.
        if (Build.VERSION.SDK_INT >= 33) {
            try {
                // 0 is PackageManager.PERMISSION_GRANTED; any other result leaves the answer
                // false.
                boolean z2 = ContextCompat.checkSelfPermission(this.context, "android.permission.POST_NOTIFICATIONS") == 0;
                if (z2) {
                    z = z2;
                }
            } catch (Exception e) {
                return new Failure(e);
            }
        } else {
            // Older versions report true without calling checkSelfPermission.
            z = true;
        }
        return new Success(Boolean.valueOf(z));
    }
}
