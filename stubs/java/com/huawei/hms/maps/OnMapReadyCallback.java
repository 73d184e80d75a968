// Stands in for Huawei Maps' map-ready callback (HMS Core is not on this host).
package com.huawei.hms.maps;

public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap map);
}
