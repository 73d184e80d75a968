/*
 * Binds one entry of the user's promotion list. It loads the cover image like the nearby row, with
 * the same BirthDayItem switch to a bundled drawable. It shows or hides the used overlay according
 * to the item's used flag.
 */
package com.garvora.galrifen.page.yourpromotion.injection.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenLazyImageView;
import com.garvora.galrifen.component.BindItemViewHolder;
import com.garvora.galrifen.page.yourpromotion.injection.YourPromotionContract;

public class YourPromotionViewHolder extends BindItemViewHolder<YourPromotionContract.IYourPromotionViewModel> {

    private GalrifenLazyImageView mImvCover;

    private LinearLayout mUsedPromoLl;

    private Context mContext;

    public YourPromotionViewHolder(View itemView) {
        super(itemView);
        mImvCover = (GalrifenLazyImageView) itemView.findViewById(R.id.imv_cover);
        mUsedPromoLl = (LinearLayout) itemView.findViewById(R.id.used_promo_ll);
        mContext = itemView.getContext();
    }

    @Override
    protected void onBindItem(YourPromotionContract.IYourPromotionViewModel iYourPromotionViewModel) {
        // As in the nearby row, image() must be non-null for the equals check.
        Glide.with(mContext)
                .load(iYourPromotionViewModel.image().equals("BirthDayItem") ? R.drawable.birthday_pro : iYourPromotionViewModel.image())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mImvCover);

        // Both branches are needed because holders are recycled; without the GONE branch, a row
        // reused from a used promotion would keep showing the overlay.
        if(iYourPromotionViewModel.isUsed()){
            mUsedPromoLl.setVisibility(View.VISIBLE);
        } else {
            mUsedPromoLl.setVisibility(View.GONE);
        }
    }

}
