/*
 * Binds one special deal row by loading the view model's image address into the cover view with
 * Glide and a cross-fade. The cover view is looked up once in the constructor and reused on every
 * bind.
 */
package com.garvora.galrifen.page.specialdeal.injection.viewholder;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenLazyImageView;
import com.garvora.galrifen.component.BindItemViewHolder;
import com.garvora.galrifen.page.specialdeal.injection.SpecialDealContract;

public class SpecialDealViewHolder extends BindItemViewHolder<SpecialDealContract.ISpecialDealViewModel> {
    private GalrifenLazyImageView mImvCover;

    public SpecialDealViewHolder(View itemView) {
        super(itemView);
        // Looked up once here so that each bind does not search the view tree again.
        mImvCover = itemView.findViewById(R.id.imv_cover);
    }

    @Override
    protected void onBindItem(SpecialDealContract.ISpecialDealViewModel iSpecialDealViewModel) {
        // Clears the cover first, so a reused holder does not show the previous row's picture
        // while Glide loads the new one.
        mImvCover.setImageResource(0);
        Glide.with(mImvCover.getContext()).load(iSpecialDealViewModel.image())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mImvCover);

    }
}
