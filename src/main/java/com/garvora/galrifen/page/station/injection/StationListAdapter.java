/*
 * Binds station view models into list rows and reports two kinds of tap to one listener. Row taps
 * go through the base adapter's element click listener, and taps on a row's navigation arrow go
 * through onNavArrowClicked. Arrow views are recycled, so a table maps each arrow view to the
 * position it was last bound to. One shared click listener reads the position from that table.
 */
package com.garvora.galrifen.page.station.injection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.BindItemDataAdapter;
import com.garvora.galrifen.component.RecyclerViewAdapter;
import com.garvora.galrifen.mvpvm.viewmodel.main.IStationViewModel;

import java.util.Hashtable;

public class StationListAdapter extends BindItemDataAdapter<StationListViewHolder, IStationViewModel>
{
	private StationListListener mStationListListener;
	/**
	 * Keyed by the arrow view itself, and a rebind overwrites the old entry, so there is one entry
	 * per holder that has been bound.
	 */
	private Hashtable<View, Integer> mNavArrowMapList = new Hashtable<>();
	private View.OnClickListener mNavArrowOnClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			onNavArrowClicked(v);
		}
	};

	public void setStationListListener(StationListListener listener)
	{
		mStationListListener = listener;
		// The same object also receives row clicks, since StationListListener extends the element
		// click listener.
		super.setOnRecyclerElementClickListener(listener);
	}

	@Override
	protected StationListViewHolder doCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType)
	{
		View v = layoutInflater.inflate(R.layout.station_element, parent, false);
		StationListViewHolder holder = new StationListViewHolder(v);
		// Every holder shares this one listener and tells arrows apart only through the position
		// table.
		holder.navArrow.setOnClickListener(mNavArrowOnClickListener);
		return holder;
	}

	@Override
	protected void doBindViewHolder(StationListViewHolder holder, int position)
	{
		// Updated on every bind because a recycled holder may now show a different row.
		mNavArrowMapList.put(holder.navArrow, position);
		super.doBindViewHolder(holder, position);
	}

	protected void onNavArrowClicked(View view)
	{
		// This is the position from the arrow's most recent bind; if no listener is set, the tap
		// is ignored.
		int position = mNavArrowMapList.get(view);
		if (mStationListListener != null)
		{
			mStationListListener.onNavArrowClicked(position);
		}
	}

	public interface StationListListener extends RecyclerViewAdapter.OnRecyclerElementClickListener
	{
		void onNavArrowClicked(int position);
	}
}
