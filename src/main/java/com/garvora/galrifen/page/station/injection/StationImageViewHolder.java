/*
 * Holds one grid cell that loads an image lazily from the URL string bound to it.
 */
package com.garvora.galrifen.page.station.injection;

import android.view.View;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenLazyImageView;
import com.garvora.galrifen.component.BindItemViewHolder;

public class StationImageViewHolder extends BindItemViewHolder<String>
{
	private GalrifenLazyImageView mImageView;

	public StationImageViewHolder(View view)
	{
		super(view);
		mImageView = view.findViewById(R.id.station_image_element_imageview_image);
	}

	@Override
	protected void onBindItem(String url)
	{
		// The cell may be recycled, so any load for its previous URL is stopped before the new URL
		// starts.
		mImageView.stopLoad();
		mImageView.loadImage(url);
	}
}
