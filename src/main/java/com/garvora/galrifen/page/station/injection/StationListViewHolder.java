/*
 * Holds one station list row and fills its lazily loaded image and three text fields from a
 * station view model. navArrow is public so the list adapter can attach its click listener and use
 * the view as a key in its position table.
 */
package com.garvora.galrifen.page.station.injection;

import android.view.View;
import android.widget.TextView;

import com.cyneno.android.tool.widget.LazyImageView;
import com.garvora.galrifen.R;
import com.garvora.galrifen.component.BindItemViewHolder;
import com.garvora.galrifen.mvpvm.viewmodel.main.IStationViewModel;

public class StationListViewHolder extends BindItemViewHolder<IStationViewModel>
{
	public View navArrow;
	private LazyImageView mStationImageView;
	private TextView mTitleTextView;
	private TextView mDetailTextView;
	private TextView mDistanceTextView;

	public StationListViewHolder(View view)
	{
		super(view);
		navArrow = view.findViewById(R.id.station_element_imageview_nav_arrow);
		mStationImageView = view.findViewById(R.id.station_element_imageview_station_image);
		mTitleTextView = view.findViewById(R.id.station_element_textview_name);
		mDetailTextView = view.findViewById(R.id.station_element_textview_detail);
		mDistanceTextView = view.findViewById(R.id.station_element_textview_distance);
	}

	@Override
	protected void onBindItem(IStationViewModel itemData)
	{
		// The row may be recycled, so the previous item's load is stopped before the URL is
		// replaced and the image reloaded.
		mStationImageView.stopLoad();
		mStationImageView.setUrl(itemData.image());
		mStationImageView.reload();
		mTitleTextView.setText(itemData.name());
		mDetailTextView.setText(itemData.detail());
		mDistanceTextView.setText(itemData.distance());
	}
}
