/*
 * Banner row whose constructor fixes the view type to VIEW_TYPE_BANNER, 4, and which holds one
 * banner string set through a chainable setter.
 */
package com.garvora.galrifen.mvpvm.viewmodel.oilprice;

public class OilPriceBannerViewModel extends OilPriceViewModel {

    private String mBanner;

    public OilPriceBannerViewModel() {
        super(VIEW_TYPE_BANNER);
    }

    public OilPriceBannerViewModel banner(String banner) {
        mBanner = banner;
        return this;
    }

    public String banner() {
        return mBanner;
    }
}
