/*
 * Binds the banner row of the plain RecyclerView oil price list through the app's lazy image view.
 */
package com.garvora.galrifen.page.oilprice.viewholder;

import android.view.View;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenLazyImageView;
import com.garvora.galrifen.mvpvm.viewmodel.oilprice.OilPriceBannerViewModel;

public class OilPriceBannerViewHolder extends OilPriceViewHolder<OilPriceBannerViewModel> {
    private GalrifenLazyImageView mBannerView;

    public OilPriceBannerViewHolder(View view) {
        super(view);

        mBannerView = view.findViewById(R.id.oil_price_banner_element_imageview_banner);
    }

    @Override
    public void bindItem(OilPriceBannerViewModel vm) {
        // Any current load is stopped before the new banner is requested, because a recycled
        // holder may still be loading its previous item's image.
        mBannerView.stopLoad();
        mBannerView.loadImage(vm.banner());
    }
}
