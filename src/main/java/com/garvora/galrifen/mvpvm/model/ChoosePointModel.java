/*
 * Holds one chosen point: coordinates, a label and a current-location flag.
 */
package com.garvora.galrifen.mvpvm.model;

public class ChoosePointModel {
    public double mLat;
    public double mLng;
    public String mLabel;
    public boolean mIsUseCurrentLocation;
}
