// Stands in for Huawei Maps' initializer (HMS Core is not on this host): there is nothing to load.
package com.huawei.hms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static void initialize(Context context) {
    }
}
