/*
 * Read-only contract for a station entry: its text fields, a map LatLng position, two lists of
 * image strings, a link and an integer brand ID.
 */
package com.garvora.galrifen.mvpvm.viewmodel.main;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public interface IStationViewModel {

    String sor();

    String image();

    String image2();

    String name();

    CharSequence detail();

    CharSequence distance();

    LatLng position();

    List<String> gasImageList();

    List<String> shopInStationImageList();

    String link();

    int brandID();
}
