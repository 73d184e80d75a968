package com.garvora.galrifen.analytic;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Reports the screens shown to analytics. init runs in GalrifenApplication.
 */
public class GGTracker {

    private static GGTracker sInstance;

    private final FirebaseAnalytics mAnalytics;

    private GGTracker(Context context) {
        mAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public static void init(Context context) {
        sInstance = new GGTracker(context.getApplicationContext());
    }

    public static GGTracker getInstance() {
        return sInstance;
    }

    public void sendScreen(String screenName) {
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        mAnalytics.logEvent("screen_view", params);
    }
}
