/*
 * Map helpers: integer brand codes mapped to pin drawables, great-circle distances in whole
 * kilometres between LatLngBounds points, and moving the map's my-location button. Both distance
 * methods use the haversine formula with a radius of 6371 km and differ only in which two points
 * they compare.
 */
package com.garvora.galrifen.utils;

import android.widget.RelativeLayout;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLngBounds;
import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.viewmodel.main.IStationViewModel;

import java.text.DecimalFormat;

public class GoogleMapUtils {
    /**
     * Codes compared against brandID() in getPinByBrandId; each brand has a plain code and an
     * EXTRA code that gets the special pin.
     */
    public static final int STATION_PIN_GALRIFEN = 1;
    public static final int STATION_PIN_GALRIFEN_EXTRA = 2;
    public static final int STATION_PIN_INTHANIN = 3;
    public static final int STATION_PIN_INTHANIN_EXTRA = 4;
    public static final int STATION_PIN_INTHANIN_GARDEN = 5;
    public static final int STATION_PIN_INTHANIN_GARDEN_EXTRA = 6;
    public static final int STATION_PIN_SPAR = 7;
    public static final int STATION_PIN_SPAR_EXTRA = 8;

    /**
     * Measures between the centers of the two bounds, not their edges.
     */
    public static int CalculationByDistance(LatLngBounds StartP, LatLngBounds EndP) {
        double latStartP = StartP.getCenter().latitude;
        double latEndP = EndP.getCenter().latitude;
        
        double lonStartP = StartP.getCenter().longitude;
        double lonEndP = EndP.getCenter().longitude;
        
        int Radius = 6371;// radius of earth in Km
        double lat1 = latStartP;
        double lat2 = latEndP;
        double lon1 = lonStartP;
        double lon2 = lonEndP;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        // a is the squared sine of half the central angle, and c is the angle itself in radians.
        // For centers one degree of latitude apart, dLat is 0.017453, a is 0.00007615, c is
        // 0.017453, and the result is 111.19 km.
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        double c = 2 * Math.asin(Math.sqrt(a));
        double valueResult = Radius * c;
        double km = valueResult / 1;
        // The pattern has no fraction digits, so formatting rounds to whole km half-even (111.19
        // becomes 111, 2.5 becomes 2) before Integer.valueOf parses the string back.
        DecimalFormat newFormat = new DecimalFormat("####");
        int kmInDec = Integer.valueOf(newFormat.format(km));

        return kmInDec;
    }

    // Distance in km from the center of the bounds to its northeast corner
    public static int CalculationByDistance(LatLngBounds bounds) {
        // The center is compared with the northeast corner, so the result is roughly half the
        // box's diagonal as a great-circle distance.
        double latStartP = bounds.getCenter().latitude;
        double latEndP = bounds.northeast.latitude;

        double lonStartP = bounds.getCenter().longitude;
        double lonEndP = bounds.northeast.longitude;

        int Radius = 6371;// radius of earth in Km
        double lat1 = latStartP;
        double lat2 = latEndP;
        double lon1 = lonStartP;
        double lon2 = lonEndP;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        double c = 2 * Math.asin(Math.sqrt(a));
        double valueResult = Radius * c;
        double km = valueResult / 1;
        DecimalFormat newFormat = new DecimalFormat("####");
        int kmInDec = Integer.valueOf(newFormat.format(km));
        double meter = valueResult % 1000;
        Integer.valueOf(newFormat.format(meter));

        return kmInDec;
    }

    public static void moveCurrentLocationButtonToBottom(MapView mapView) {
        // Looks up the button by its view tag; the cast assumes its parent is a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mapView.findViewWithTag("GoogleMapMyLocationButton").getLayoutParams();

        // Position on bottom right with margins (left, top, right, bottom)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        // setMargins takes pixels, so the 30 px gap varies in physical size with screen density.
        layoutParams.setMargins(0, 0, 30, 30);
    }

    public static int getPinByBrandId(IStationViewModel stationViewModel) {
        int pinId = R.drawable.ic_station_pin;
        // Unknown brand codes fall to default and get the standard station pin; the two INTHANIN
        // groups share the same pair of drawables.
        switch (stationViewModel.brandID()) {
            case STATION_PIN_GALRIFEN:
                pinId = R.drawable.ic_station_pin;
                break;
            case STATION_PIN_GALRIFEN_EXTRA:
                pinId = R.drawable.ic_station_pin_special;
                break;
            case STATION_PIN_INTHANIN:
                pinId = R.drawable.ic_in_pin;
                break;
            case STATION_PIN_INTHANIN_EXTRA:
                pinId = R.drawable.ic_in_pin_special;
                break;
            case STATION_PIN_INTHANIN_GARDEN:
                pinId = R.drawable.ic_in_pin;
                break;
            case STATION_PIN_INTHANIN_GARDEN_EXTRA:
                pinId = R.drawable.ic_in_pin_special;
                break;
            case STATION_PIN_SPAR:
                pinId = R.drawable.ic_spar_pin;
                break;
            case STATION_PIN_SPAR_EXTRA:
                pinId = R.drawable.ic_spar_pin_special;
                break;
            default:
                pinId = R.drawable.ic_station_pin;
                break;
        }
        return pinId;
    }

}
