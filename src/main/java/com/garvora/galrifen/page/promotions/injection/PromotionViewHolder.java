/*
 * Holds the views of one promotion row and fills them from a promotion view model. The constructor
 * looks up the child views once and registers the holder as the image view's load listener. Each
 * bind shows the progress view, starts the image load, and sets the texts and marker visibility
 * from the model. When the bitmap arrives, onBitmapLoaded hides the progress view again, so it
 * shows only while the image is loading.
 */
package com.garvora.galrifen.page.promotions.injection;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.cyneno.android.tool.widget.LazyImageView;
import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenLazyImageView;
import com.garvora.galrifen.component.BindItemViewHolder;
import com.garvora.galrifen.mvpvm.viewmodel.promotions.IPromotionViewModel;

public class PromotionViewHolder extends BindItemViewHolder<IPromotionViewModel> implements LazyImageView.LazyImageViewListener {

	private TextView mTitleView;
	private GalrifenLazyImageView mImageView;
	private TextView mDateView;
	private View mFreeView;
	private View mSpecial4UView;
	private View mProgressView;
	public PromotionViewHolder(View view) {
		super(view);
		mTitleView = view.findViewById(R.id.promotions_element_textview_title);
		mImageView = view.findViewById(R.id.promotions_element_imageview_image);
		mDateView = view.findViewById(R.id.promotions_element_textview_date);
		mFreeView = view.findViewById(R.id.promotions_element_textview_free);
		mSpecial4UView = view.findViewById(R.id.promotions_element_imageview_special4u);
		mProgressView = view.findViewById(R.id.promotions_element_progressbar);
		mImageView.setLazyImageViewListener(this);
	}

	@Override
	protected void onBindItem(IPromotionViewModel item) {
        // Shown again on every bind because a recycled row may have hidden it for an earlier
        // item's image.
        mProgressView.setVisibility(View.VISIBLE);
		mImageView.loadImage(item.image());
        mTitleView.setText(item.title());
        mDateView.setText(item.date());
        // GONE rather than INVISIBLE, so an absent free or special-4U marker takes no space in the
        // row.
        mFreeView.setVisibility(item.isFree() ? View.VISIBLE : View.GONE);
        mSpecial4UView.setVisibility(!item.isSpecial4U() ? View.GONE : View.VISIBLE);
	}

	/**
	 * Only hides the progress view; the url and bitmap are not checked, so any load reported for
	 * this image view ends the loading state.
	 */
	@Override
	public void onBitmapLoaded(LazyImageView view, String url, Bitmap bitmap) {
	    mProgressView.setVisibility(View.GONE);
	}
}
