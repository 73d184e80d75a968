/*
 * Static helpers that each wrap one platform call with fixed arguments. Callers supply only the
 * target object and the values that vary.
 */
package platform;

import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.net.Uri;
import android.net.ssl.SSLSockets;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.Window;

import java.io.FileNotFoundException;

import javax.net.ssl.SSLSocket;

public abstract class CompatHelper {

    public static void allowAllCapture(AudioAttributes.Builder audioAttributesBuilder) {
        audioAttributesBuilder.setAllowedCapturePolicy(1);
    }

    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        // Passing null clears any notification delegate set earlier.
        notificationManager.setNotificationDelegate(null);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void enableSessionTickets(SSLSocket sslSocket) {
        // The platform accepts only sockets created by its own SSL provider and throws
        // IllegalArgumentException for any other socket.
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }

    public static int textRunEnd(TextPaint textPaint, CharSequence charSequence, int length, int index) {
        // The context spans 0 to length, read left to right, so index must lie in that range. The
        // two text-run helpers differ only in the last cursor option, 0 here and 2 below.
        return textPaint.getTextRunCursor(charSequence, 0, length, false, index, 0);
    }

    public static int textRunStart(TextPaint textPaint, CharSequence charSequence, int length, int index) {
        return textPaint.getTextRunCursor(charSequence, 0, length, false, index, 2);
    }

    public static AssetFileDescriptor openImageAsset(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        // Requests any image MIME type, forwards the bundle as options and passes no cancellation
        // signal, so the open cannot be cancelled; FileNotFoundException propagates to the caller.
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }


}
