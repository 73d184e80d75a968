// Stands in for Huawei Maps' marker icon (HMS Core is not on this host): holds the bitmap, or none
// for the default marker.
package com.huawei.hms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    public final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
