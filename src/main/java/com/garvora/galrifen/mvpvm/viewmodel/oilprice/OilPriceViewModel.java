/*
 * Base for oil price rows. It stores the view type given to the constructor, which each subclass
 * shown fixes to its own constant, and a favorite flag that starts false.
 */
package com.garvora.galrifen.mvpvm.viewmodel.oilprice;

public class OilPriceViewModel implements IOilPriceViewModel {

    private int mViewType;
    private boolean mFavorite = false;

    public OilPriceViewModel(int viewType) {
        mViewType = viewType;
    }

    @Override
    public int viewType() {
        return mViewType;
    }

    @Override
    public void setFavorite(boolean value) {
        mFavorite = value;
    }

    @Override
    public boolean isFavorite() {
        return mFavorite;
    }
}
