/*
 * Image-only row for an IContentViewModel, refilled on each bind of a reused view.
 */
package com.garvora.galrifen.page.list.viewholder;

import android.view.View;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenLazyImageView;
import com.garvora.galrifen.component.BindItemViewHolder;
import com.garvora.galrifen.page.list.injection.IContentViewModel;

public class ImageViewHolder<VM extends IContentViewModel> extends BindItemViewHolder<VM> {
    private GalrifenLazyImageView mImvCover;

    public ImageViewHolder(View view) {
        super(view);
        mImvCover = (GalrifenLazyImageView) view.findViewById(R.id.imv_image);
    }

    @Override
    protected void onBindItem(VM model) {
        // Resets to the logo drawable first, so the previous item's picture is not left showing
        // while loadImage fetches the model's image.
        mImvCover.setImageResource(R.drawable.galrifen_logo);
        mImvCover.loadImage(model.image(), true);
    }
}
