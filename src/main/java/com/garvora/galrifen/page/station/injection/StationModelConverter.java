/*
 * Converts a station model into the view model shown by the station list and the map info window;
 * the position argument is not used. Oil and store entries are each reduced to a list of their
 * icon strings. The other fields are copied over through the view model's chained setters.
 */
package com.garvora.galrifen.page.station.injection;

import android.content.Context;

import com.garvora.galrifen.injection.ModelConverter;
import com.garvora.galrifen.mvpvm.model.StationModel;
import com.garvora.galrifen.mvpvm.model.StationOilModel;
import com.garvora.galrifen.mvpvm.model.StationStoreModel;
import com.garvora.galrifen.mvpvm.viewmodel.main.IStationViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.main.StationViewModel;

import java.util.ArrayList;
import java.util.List;

public class StationModelConverter extends ModelConverter<StationModel, IStationViewModel>
{
	private Context mContext;

	public StationModelConverter(Context context)
	{
		mContext = context;
	}

	@Override
	protected IStationViewModel onConvert(StationModel stationModel, int position)
	{
		List<StationOilModel> oils = stationModel.mOilList;
		List<StationStoreModel> stores = stationModel.mStoresList;

		// Stays null, not an empty list, when the oil list is null or empty; store icons below
		// follow the same rule.
		ArrayList<String> mGasImageList = null;
		if (oils != null && oils.size() > 0)
		{
			mGasImageList = new ArrayList<>();
			for (StationOilModel oil : oils)
			{
				// Adds one icon per oil, in list order, and adds a null icon as null.
				mGasImageList.add(oil.mIcon);
			}
		}

		ArrayList<String> mShopImageList = null;
		if (stores != null && stores.size() > 0)
		{
			mShopImageList = new ArrayList<>();
			for (StationStoreModel store : stores)
			{
				mShopImageList.add(store.mIcon);
			}
		}

		// Taken from the model's distance() as it is, with no formatting here.
		String distance = stationModel.distance();

		return new StationViewModel()
				.sor(stationModel.mSOR)
				.name(stationModel.name())
				.detail(stationModel.mMobileAddress)
				.distance(distance)
				.position(stationModel.mStationLat, stationModel.mStationLong)
				.image(stationModel.mPictureImages)
				.image2(stationModel.mPictureImages2)
				.gasImageList(mGasImageList)
				.link("https://play.google.com/store/apps/details?id=com.galrifen.android")
				.shopInStationImageList(mShopImageList)
				.brandID(stationModel.mBrandID);
	}
}
