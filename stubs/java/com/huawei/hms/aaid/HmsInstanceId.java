// Stands in for Huawei's push token service (HMS Core is not on this host): each app install gets
// one token of its own, made on first request and kept for the process.
package com.huawei.hms.aaid;

import android.content.Context;

import java.util.UUID;

public class HmsInstanceId {
    private static String token;

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    /** The push token for the app id and scope ("HCM"); the same for every call. */
    public String getToken(String appId, String scope) {
        synchronized (HmsInstanceId.class) {
            if (token == null) token = UUID.randomUUID().toString().replace("-", "");
            return token;
        }
    }
}
