/*
 * Grid adapter that shows image URLs in the column count given to the base grid adapter. Each cell
 * is inflated from the station image layout and bound by a StationImageViewHolder.
 */
package com.garvora.galrifen.page.station.injection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.BindItemViewGridAdapter;

public class StationImageListAdapter extends BindItemViewGridAdapter<StationImageViewHolder, String>
{
	public StationImageListAdapter(int column)
	{
		super(column);
	}

	@Override
	protected StationImageViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent)
	{
		// Passing false lets the grid add the cell itself.
		View v = layoutInflater.inflate(R.layout.station_image_element, parent, false);
		return new StationImageViewHolder(v);
	}


}
