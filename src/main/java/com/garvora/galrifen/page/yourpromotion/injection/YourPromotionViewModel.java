/*
 * Holds one promotion row as plain fields. The constructor that is used decides which fields are
 * filled, and only the used flag can change after construction.
 */
package com.garvora.galrifen.page.yourpromotion.injection;

import com.google.android.gms.maps.model.LatLng;

public class YourPromotionViewModel implements YourPromotionContract.IYourPromotionViewModel {

    private String mId;

    private String mImage;

    private float mDistance;

    private LatLng mLatLng;

    private boolean mIsUsed;

    /**
     * Fills id and image only; distance stays 0, latLng null and the used flag false until
     * setIsUsed.
     */
    public YourPromotionViewModel(String id, String image){
        mId = id;
        mImage = image;
    }

    /**
     * Fills the distance and latLng that NearbyPromotionViewHolder shows and navigates to; id
     * stays null.
     */
    public YourPromotionViewModel(String image, float distance, LatLng latLng){
        mImage = image;
        mDistance = distance;
        mLatLng = latLng;
    }

    public YourPromotionViewModel(String image){
        mImage = image;
    }

    @Override
    public String id() {
        return mId;
    }

    @Override
    public String image() {
        return mImage;
    }

    @Override
    public float distance() {
        return mDistance;
    }

    @Override
    public LatLng latLng() {
        return mLatLng;
    }

    @Override
    public void setIsUsed(boolean check) {
        mIsUsed = check;
    }

    @Override
    public boolean isUsed() {
        return mIsUsed;
    }

}
