/*
 * Groups start and end points with a chosen oil type and in-station store, and exposes null-safe
 * label getters over them.
 */
package com.garvora.galrifen.mvpvm.model;

public class ChooseDestinationModel {
    public ChoosePointModel mStartPointModel;
    public ChoosePointModel mEndPointModel;

    public OilTypeModel mOilTypeModel;
    public String mOilInStationStrListId;

    public StoreModel mStoreInStationModel;
    public String mStoreInStationStrListId;


    /**
     * Each getter returns null when its model is unset, otherwise that model's label or name. The
     * StrListId fields are never read by the getters.
     */
    public String getStartPointLabel() {
        return null != mStartPointModel ? mStartPointModel.mLabel : null;
    }

    public String getEndPointLabel() {
        return null != mEndPointModel ? mEndPointModel.mLabel : null;
    }

    public String getOilTypeLabel() {
        return null != mOilTypeModel ? mOilTypeModel.mName : null;
    }

    public String getStoreInStationLabel() {
        return null != mStoreInStationModel ? mStoreInStationModel.mName : null;
    }

}
