/*
 * Gives Google Maps a custom info window for station markers. The constructor inflates a single
 * view and holder. Every getInfoWindow call rebinds that same view to the view model the provider
 * returns for the tapped marker.
 */
package com.garvora.galrifen.page.station.injection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.viewmodel.main.IStationViewModel;

public class StationInfoWindowAdapter implements GoogleMap.InfoWindowAdapter
{
	private IStationInfoProvider<IStationViewModel> mStationInfoProvider;
	private StationInfoWindowViewHolder mStationInfoWindowViewHolder;

	public StationInfoWindowAdapter(Context context, IStationInfoProvider<IStationViewModel> stationInfoProvider)
	{
		mStationInfoProvider = stationInfoProvider;
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated without a parent because the map takes the returned view as is.
		View v = inflater.inflate(R.layout.map_info_layout, null);
		mStationInfoWindowViewHolder = new StationInfoWindowViewHolder(v);
	}

	@Nullable
	@Override
	public View getInfoWindow(Marker marker)
	{
		IStationViewModel vm = mStationInfoProvider.getInfo(marker);
		// On a null model this returns null, and so does getInfoContents, so the map falls back to
		// its default info window for that marker.
		if (vm != null)
		{
			mStationInfoWindowViewHolder.bindItem(vm);
			return mStationInfoWindowViewHolder.itemView;
		}
		return null;
	}

	@Nullable
	@Override
	public View getInfoContents(Marker marker)
	{
		return null;
	}
}
