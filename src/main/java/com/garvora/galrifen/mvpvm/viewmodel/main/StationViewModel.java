/*
 * Mutable implementation of IStationViewModel, built by chaining setters that each store their
 * argument and return this. The getters return those values unchanged, so any field left unset
 * reads as null, or as 0 for the brand ID. The position can be given either as a LatLng or as a
 * latitude and longitude pair; both paths end in the same field.
 */
package com.garvora.galrifen.mvpvm.viewmodel.main;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class StationViewModel implements IStationViewModel {

    /**
     * Unprefixed like its accessors, so the setter must assign through this.sor, because the
     * parameter shares the name.
     */
    private String sor;
    private String mImage;
    private String mImage2;
    private String mName;
    private CharSequence mDetail;
    private CharSequence mDistance;
    private LatLng mPosition;
    private List<String> mGasImageList;
    private List<String> mShopInStationImageList;
    private String mLink;
    /**
     * A primitive, so it reads 0 rather than null until brandID is called.
     */
    private int mBrandID;

    public StationViewModel sor(String sor) {
        this.sor = sor;
        return this;
    }

    public StationViewModel image(String img) {
        mImage = img;
        return this;
    }

    public StationViewModel image2(String img) {
        mImage2 = img;
        return this;
    }

    public StationViewModel name(String n) {
        mName = n;
        return this;
    }

    public StationViewModel detail(CharSequence d) {
        mDetail = d;
        return this;
    }

    public StationViewModel distance(CharSequence d) {
        mDistance = d;
        return this;
    }

    /**
     * Wraps the coordinates in a new LatLng and delegates to the LatLng overload, so both paths
     * set the field the same way; for example, position(13.75, 100.5) stores LatLng(13.75, 100.5).
     */
    public StationViewModel position(double latitude, double longitude) {
        return position(new LatLng(latitude, longitude));
    }

    public StationViewModel position(LatLng latLng) {
        mPosition = latLng;
        return this;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through gasImageList; the shop image list setter below behaves the same way.
     */
    public StationViewModel gasImageList(List<String> gasImageList) {
        mGasImageList = gasImageList;
        return this;
    }

    public StationViewModel shopInStationImageList(List<String> shopInStationImageList) {
        mShopInStationImageList = shopInStationImageList;
        return this;
    }

    public StationViewModel link(String link) {
        mLink = link;
        return this;
    }

    public StationViewModel brandID(int brandID) {
        mBrandID = brandID;
        return this;
    }

    @Override
    public String sor() {
        return sor;
    }

    @Override
    public String image() {
        return mImage;
    }

    @Override
    public String image2() {
        return mImage2;
    }

    @Override
    public String name() {
        return mName;
    }

    @Override
    public String link() {
        return mLink;
    }

    @Override
    public int brandID() {
        return mBrandID;
    }

    @Override
    public CharSequence detail() {
        return mDetail;
    }

    @Override
    public CharSequence distance() {
        return mDistance;
    }

    @Override
    public LatLng position() {
        return mPosition;
    }

    @Override
    public List<String> gasImageList() {
        return mGasImageList;
    }

    @Override
    public List<String> shopInStationImageList() {
        return mShopInStationImageList;
    }
}
