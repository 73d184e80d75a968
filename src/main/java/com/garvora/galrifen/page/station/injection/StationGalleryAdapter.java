/*
 * Shows a list of station images in a RecyclerView, one Glide-loaded ImageView per row. setData
 * stores the context and image list and redraws every row. Each row's holder finds its ImageView
 * in bindView, and fillData later loads that row's imgUrl into it. Rows appear only after setData,
 * which also supplies the context that the Glide calls need.
 */
package com.garvora.galrifen.page.station.injection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.model.StationImageModel;
import com.garvora.galrifen.view.ViewHolder;

import java.util.ArrayList;

public class StationGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	/**
	 * Starts empty, so getItemCount returns 0 and no row is filled before setData supplies a
	 * context.
	 */
	private ArrayList<StationImageModel> mData = new ArrayList<>();
	private Context mContext;

	public void setData(Context context, ArrayList<StationImageModel> datas)
	{
		mContext = context;
		// The caller's list is stored by reference, and a null list would fail in getItemCount.
		mData = datas;
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		return new StationGalleryViewHolder(parent);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
	{
		((StationGalleryViewHolder)holder).fillData(mData.get(position));
	}

	@Override
	public int getItemCount()
	{
		return mData.size();
	}

	public class StationGalleryViewHolder extends ViewHolder<StationImageModel>
	{
		private ImageView mIvStationGallery;

		public StationGalleryViewHolder(ViewGroup parent)
		{
			// Passing false inflates against the parent's layout params without attaching, since
			// RecyclerView adds the view itself.
			super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_station_gallery_item, parent, false));
		}

		@Override
		public void bindView(View view)
		{
			super.bindView(view);
			// The view is looked up once per holder, so fillData can reuse it on every rebind.
			mIvStationGallery = view.findViewById(R.id.ivStationGallery);
		}

		@Override
		public void fillData(StationImageModel data)
		{
			super.fillData(data);
			RequestOptions options = new RequestOptions();
			// fitCenter scales the whole image to fit inside the view, keeping its aspect ratio.
			options.fitCenter();
			Glide.with(mContext)
					.load(data.imgUrl)
					.apply(options)
					.transition(DrawableTransitionOptions.withCrossFade())
					.into(mIvStationGallery);
		}
	}
}
