// Stands in for Huawei Maps' map options (HMS Core is not on this host): only the start camera.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;

public class HuaweiMapOptions {
    private CameraPosition camera;

    public HuaweiMapOptions camera(CameraPosition camera) {
        this.camera = camera;
        return this;
    }

    public CameraPosition getCamera() {
        return camera;
    }
}
