package com.cyneno.android.tool.utils;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class AppUtils {

    private AppUtils() {
    }

    /**
     * An id made from the device's build fields: the same on every call on one device.
     */
    public static String getUniqueId() {
        String seed = Build.BOARD + Build.BRAND + Build.DEVICE + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
