/*
 * Returns HttpUtils.isHasNetworkConnection for the given context, with nothing added.
 */
package com.garvora.galrifen.utils;

import android.content.Context;

import com.cyneno.android.tool.utils.HttpUtils;

public final class CheckNetworkState {

    private CheckNetworkState() {
    }

    public static boolean isOnline(Context context) {
        return HttpUtils.isHasNetworkConnection(context);
    }
}
