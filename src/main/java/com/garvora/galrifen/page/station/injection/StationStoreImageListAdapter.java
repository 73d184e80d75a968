/*
 * Grid adapter that shows store image URLs in columns. It matches the station image grid, except
 * that cells are inflated from the store image element layout. Both grids use
 * StationImageViewHolder, so this layout must contain the image view id that the holder looks up.
 */
package com.garvora.galrifen.page.station.injection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.BindItemViewGridAdapter;

public class StationStoreImageListAdapter extends BindItemViewGridAdapter<StationImageViewHolder, String>
{
	public StationStoreImageListAdapter(int column)
	{
		super(column);
	}

	@Override
	protected StationImageViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent)
	{
		View v = layoutInflater.inflate(R.layout.station_store_image_element, parent, false);
		return new StationImageViewHolder(v);
	}
}
