/*
 * Row holder that shows an IContentViewModel as an image plus title and detail text; the three
 * child views are looked up once in the constructor and refilled on every bind of a reused row.
 */
package com.garvora.galrifen.page.list.viewholder;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenLazyImageView;
import com.garvora.galrifen.component.BindItemViewHolder;
import com.garvora.galrifen.page.list.injection.IContentViewModel;

public class ContentViewHolder<VM extends IContentViewModel> extends BindItemViewHolder<VM> {
    private GalrifenLazyImageView mImageView;
    private TextView mTitleView;
    private TextView mDetailView;
    public ContentViewHolder(View view) {
        super(view);
        mImageView = (GalrifenLazyImageView) view.findViewById(R.id.imageView);
        mTitleView = (TextView) view.findViewById(R.id.titleView);
        mDetailView = (TextView) view.findViewById(R.id.detailView);
    }

    @Override
    protected void onBindItem(VM model) {
        // Stops any load the reused image view still has running before Glide starts the load for
        // the new item.
        mImageView.stopLoad();
        Glide.with(mImageView)
            .load(model.image())
            .into(mImageView);
        mTitleView.setText(model.title());
        mDetailView.setText(model.detail());
    }
}
