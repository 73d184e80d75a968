/*
 * Shared marker-click listener that does nothing and returns false, leaving each click unconsumed
 * for the map's default handling.
 */
package app.map2;

import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.Marker;

public final class NoOpMarkerClickListener implements HuaweiMap.OnMarkerClickListener {
    public static final NoOpMarkerClickListener INSTANCE = new NoOpMarkerClickListener();

    @Override 
    public final boolean onMarkerClick(Marker marker) {
        return false;
    }
}
