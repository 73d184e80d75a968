// Stand-in for the OneTrust consent SDK (not served by Maven): this host cannot reach OneTrust, so
// no consent data loads, no consent UI shows (a preference centre that is asked for closes at once)
// and every consent status reads "not collected" (-1) unless a test hands in consent given earlier
// (setConsentStatus).
package com.onetrust.otpublishers.headless.Public;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

public class OTPublishersHeadlessSDK {
    private static final Map<String, Integer> CONSENT = new HashMap<>();
    private final List<OTEventListener> listeners = new ArrayList<>();

    public OTPublishersHeadlessSDK(Context context) {
    }

    /** The consent data download cannot reach OneTrust: always a failure. */
    public void initOTSDKData(String domainUrl, String domainId, String language, OTSdkParams params, OTCallback callback) {
        if (callback != null) callback.onFailure(new OTResponse("OneTrust", 0, "OneTrust is not reachable on this host"));
    }

    /** -1: consent not collected (no consent data was ever loaded), unless handed in by a test. */
    public int getConsentStatusForSDKId(String sdkId) {
        Integer status = CONSENT.get(sdkId);
        return status == null ? -1 : status;
    }

    /** Consent the user gave earlier on this device (1 given, 0 refused, -1 not collected). */
    public static void setConsentStatus(String sdkId, int status) {
        CONSENT.put(sdkId, status);
    }

    public void addEventListener(Activity activity, OTEventListener listener) {
        listeners.add(listener);
    }

    /** With no consent data the centre has nothing to show: it closes at once, as when the user closes it. */
    public void showPreferenceCenterUI(Activity activity) {
        for (OTEventListener listener : listeners) listener.onHidePreferenceCenter();
    }

    public void showBannerUI(Activity activity) {
    }
}
