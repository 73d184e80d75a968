package com.garvora.galrifen.analytic;

import android.util.Log;

/**
 * Screen tracking of the legacy app: each page reports its screen name when it is shown. The
 * names are written to the log under the tag "GGTracker".
 */
public class GGTracker {

    private static final String TAG = "GGTracker";
    private static GGTracker sInstance;

    public static synchronized GGTracker getInstance() {
        if (sInstance == null) {
            sInstance = new GGTracker();
        }
        return sInstance;
    }

    public void sendScreen(String screenName) {
        Log.i(TAG, "screen: " + screenName);
    }
}
