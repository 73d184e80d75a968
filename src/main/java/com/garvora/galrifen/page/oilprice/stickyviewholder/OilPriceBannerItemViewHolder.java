/*
 * Binds the banner row of the sticky-header oil price list. The constructor looks up the banner
 * image view once, and bindItem shows that view and loads the view model's banner into it through
 * Glide.
 */
package com.garvora.galrifen.page.oilprice.stickyviewholder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.viewmodel.oilprice.OilPriceBannerViewModel;

import org.zakariya.stickyheaders.SectioningAdapter;

public class OilPriceBannerItemViewHolder extends SectioningAdapter.ItemViewHolder {
    private ImageView mBannerView;

    public OilPriceBannerItemViewHolder(View view) {
        super(view);

        mBannerView = view.findViewById(R.id.oil_price_banner_element_imageview_banner);
    }

    public void bindItem(Activity activity, OilPriceBannerViewModel vm) {
        // A null or empty banner leaves the image view's visibility and content as they were. A
        // non-empty one makes the view visible and starts a load that skips both Glide caches, so
        // each bind fetches the image again.
        if (vm.banner() != null && !vm.banner().equals("")) {
            mBannerView.setVisibility(View.VISIBLE);

            Glide.with(activity)
                    .load(vm.banner())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(mBannerView);
        }
    }
}
