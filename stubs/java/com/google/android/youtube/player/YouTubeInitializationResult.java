// Stand-in for the YouTube Android Player API (not served by Maven): this host has no YouTube
// app, so every player reports that the service is missing.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SUCCESS, SERVICE_MISSING;

    /** Nothing can be installed on this host, so no failure is recoverable. */
    public boolean isUserRecoverableError() {
        return false;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage(name()).create();
    }
}
