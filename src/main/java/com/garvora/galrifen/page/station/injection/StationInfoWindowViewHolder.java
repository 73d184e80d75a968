/*
 * Fills a map info window with a station's image, name, detail and distance. The image is read at
 * once from a file in the app cache folder whose name comes from the URL. If that file is missing
 * or unreadable, the image view is hidden and a download through a cache-backed HTTP connection is
 * started instead. The text fields are set on every bind, whether or not there is an image.
 */
package com.garvora.galrifen.page.station.injection;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyneno.android.tool.cache.CacheConnection;
import com.cyneno.android.tool.connection2.file.FileConnection;
import com.cyneno.android.tool.connection2.internet.okhttp.OkHttpGetConnection;
import com.cyneno.android.tool.graphics.BitmapLoader;
import com.garvora.galrifen.GalrifenApplication;
import com.garvora.galrifen.R;
import com.garvora.galrifen.component.BindItemViewHolder;
import com.garvora.galrifen.mvpvm.viewmodel.main.IStationViewModel;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class StationInfoWindowViewHolder extends BindItemViewHolder<IStationViewModel>
{
	private ImageView mImageView;
	private TextView mTitleTextView;
	private TextView mDetailTextView;
	private TextView mDistanceTextView;

	public StationInfoWindowViewHolder(View view)
	{
		super(view);
		mImageView = view.findViewById(R.id.map_info_layout_imageview_img);
		mTitleTextView = view.findViewById(R.id.map_info_layout_textview_name);
		mDetailTextView = view.findViewById(R.id.map_info_layout_textview_detail);
		mDistanceTextView = view.findViewById(R.id.map_info_layout_textview_distance);
	}

	@Override
	protected void onBindItem(IStationViewModel itemData)
	{
		// With a null image URL, all image handling is skipped and the image view keeps whatever
		// visibility the previous bind gave it.
		if (itemData.image() != null)
		{
			// The file name comes from CacheConnection, the same class that wraps the download in
			// the branch below.
			File cacheImageFile = new File(GalrifenApplication.CACHE_FOLDER, CacheConnection.getCacheFileName(itemData.image()));
			Bitmap bitmap = null;
			if (cacheImageFile.exists())
			{
				FileConnection cacheImageConnection = new FileConnection(cacheImageFile.getAbsolutePath());
				cacheImageConnection.immediateConnect();
				FileConnection.FileConnectionDescriptor cacheImageDescriptor = (FileConnection.FileConnectionDescriptor) cacheImageConnection.getConnectionDescription();
				// If the descriptor reports failure, bitmap stays null and the download branch
				// runs.
				if (cacheImageDescriptor.isSuccess())
				{
					InputStream inputStream = cacheImageDescriptor.getInputStream();
					DataInputStream dataInputStream = new DataInputStream(inputStream);
					try
					{
						// skip the two long values that precede the image data in the cache file
						dataInputStream.readLong();
						dataInputStream.readLong();
						// decodeStream returns null for data it cannot decode, which also leads to
						// the download branch.
						bitmap = BitmapFactory.decodeStream(dataInputStream);
					} catch (IOException e)
					{
						e.printStackTrace();
					} finally
					{
						try
						{
							// Closing the DataInputStream also closes the stream from the
							// descriptor that it wraps.
							dataInputStream.close();
						} catch (IOException e)
						{
							e.printStackTrace();
						}
					}
				}

			}
			if (bitmap != null)
			{
				mImageView.setVisibility(View.VISIBLE);
				mImageView.setImageBitmap(bitmap);
			}
			else
			{
				// Hiding the view keeps a previous marker's bitmap from showing for this station.
				mImageView.setVisibility(View.GONE);

				Context context = itemView.getContext();
				int stationImageSize = context.getResources().getDimensionPixelSize(R.dimen.station_dimen_station_image_size);
				OkHttpGetConnection okHttpGetConnection = new OkHttpGetConnection(context, itemData.image());
				// The cache id comes from the same URL that was used for the file lookup above.
				CacheConnection cacheConnection = new CacheConnection(CacheConnection.getCacheId(itemData.image()), okHttpGetConnection);

				// loads the image into the cache only; the bitmap itself is not kept
				BitmapLoader imageLoader = new BitmapLoader(context, cacheConnection, new BitmapLoader.BitmapDownloaderListener()
				{

					@Override
					public void onBitmapLoaded(String url, Bitmap bitmap)
					{
						// Recycling frees the pixel memory at once; a null result is skipped.
						if (bitmap != null)
						{
							bitmap.recycle();
						}
					}
				});
				// Requests a square image, using the station image dimension for both width and
				// height.
				imageLoader.setSize(stationImageSize, stationImageSize);
				imageLoader.load();
			}
		}

		mTitleTextView.setText(itemData.name());
		mDetailTextView.setText(itemData.detail());
		mDistanceTextView.setText(itemData.distance());
	}
}
