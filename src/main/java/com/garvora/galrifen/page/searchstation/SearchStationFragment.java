/*
 * Builds the station search form and forwards every user action to a SearchStationPresenter
 * created with the given location. The form has five selector rows (province, amphur, oil type,
 * shop in station, station service), a free-text box and two search triggers. Taps are registered
 * as action ids and routed through onHandlerViewAction to the presenter. The presenter calls back
 * the show...List methods, which push a picker fragment, and the single-value show methods, which
 * fill a row's text. Oil-type and shop choices are read back from SharedPreferences as JSON arrays
 * once a multi-choice picker reports completion, then reduced to comma-separated id strings for
 * the presenter; those preference keys are emptied whenever the view is created.
 */
package com.garvora.galrifen.page.searchstation;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.model.LatLng;
import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.model.OilTypeModel;
import com.garvora.galrifen.mvpvm.model.StationModel;
import com.garvora.galrifen.mvpvm.model.StoreModel;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.presenter.ISearchStationPresenter;
import com.garvora.galrifen.mvpvm.view.ISearchStationView;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;
import com.garvora.galrifen.page.list.OilSelectorMultiChoiceFragment;
import com.garvora.galrifen.page.list.StoreSelectorMultiChoiceFragment;
import com.garvora.galrifen.page.list.SubSelectorFragment;
import com.garvora.galrifen.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchStationFragment extends TitleProfileBarFragment implements ISearchStationView, TextView.OnEditorActionListener
{
	/**
	 * Private action ids passed to registerViewAction and switched on in onHandlerViewAction; only
	 * their being distinct matters here.
	 */
	private static final int ACTION_CHOOSE_PROVINCE = 9285;
	private static final int ACTION_CHOOSE_AMPHUR = 9286;
	private static final int ACTION_CHOOSE_OIL_TYPE = 9287;
	private static final int ACTION_CHOOSE_SHOP_IN_STATION = 9288;
	private static final int ACTION_CHOOSE_STATION_SERVICE = 9289;
	private static final int ACTION_SEARCH = 9290;

	private TextView mProvinceTextView, mAmphurTextView, mOilTypeTextView, mShopInStationTextView, mStationServiceTextView;
	private EditText mSearchTextView;
	private ISearchStationPresenter mSearchStationPresenter;
	private onSearchStationListener mOnSearchStationListener;
	private LinearLayout mLlOilSelected;
	private ImageView mIvOilSelected1, mIvOilSelected2, mIvOilSelected3;

	private static final String ARG_LAT_LNG = "ARG_LAT_LNG";

	/**
	 * This field is null after the system recreates the fragment through its empty constructor,
	 * which is why initPresenter falls back to ARG_LAT_LNG.
	 */
	private LatLng mLatLng;

	public static SearchStationFragment create(LatLng latLng)
	{
		SearchStationFragment fragment = new SearchStationFragment();
		// The location is kept in a field and in the arguments, and handed to the presenter in
		// initPresenter, so it must be set before the presenter is created.
		fragment.mLatLng = latLng;
		Bundle args = new Bundle();
		args.putParcelable(ARG_LAT_LNG, latLng);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View bodyView = inflater.inflate(R.layout.search_station_page_layout, container, false);

		// Each selector is a row containing a label with id title, so each text view is looked up
		// inside its own row rather than in bodyView.
		View provinceSelector = bodyView.findViewById(R.id.search_station_page_selector_province);
		View amphurSelector = bodyView.findViewById(R.id.search_station_page_selector_amphur);
		View oilTypeSelector = bodyView.findViewById(R.id.search_station_page_selector_oiltype);
		View shopInStationSelector = bodyView.findViewById(R.id.search_station_page_selector_shopinstation);
		View stationServiceSelector = bodyView.findViewById(R.id.search_station_page_selector_service_type);

		mSearchTextView = (EditText) bodyView.findViewById(R.id.search_station_page_edittext_search);
		mProvinceTextView = (TextView) provinceSelector.findViewById(R.id.title);
		mAmphurTextView = (TextView) amphurSelector.findViewById(R.id.title);
		mOilTypeTextView = (TextView) oilTypeSelector.findViewById(R.id.title);
		mShopInStationTextView = (TextView) shopInStationSelector.findViewById(R.id.title);
		mStationServiceTextView = (TextView) stationServiceSelector.findViewById(R.id.title);

		mLlOilSelected = bodyView.findViewById(R.id.llOilSelected);
		mIvOilSelected1 = bodyView.findViewById(R.id.ivOilSelected1);
		mIvOilSelected2 = bodyView.findViewById(R.id.ivOilSelected2);
		mIvOilSelected3 = bodyView.findViewById(R.id.ivOilSelected3);

		mProvinceTextView.setHint(R.string.search_station_string_search_province);
		mAmphurTextView.setHint(R.string.search_station_string_search_amphur);
		mOilTypeTextView.setHint(R.string.search_station_string_search_oil_type);
		mShopInStationTextView.setHint(R.string.search_station_string_search_shop_in_station);
		mStationServiceTextView.setHint(R.string.search_station_string_search_station_service);
		// The keyboard's search key leads to the same search() as the two search views registered
		// below.
		mSearchTextView.setOnEditorActionListener(this);

		registerViewAction(provinceSelector, ACTION_CHOOSE_PROVINCE);
		registerViewAction(amphurSelector, ACTION_CHOOSE_AMPHUR);
		registerViewAction(oilTypeSelector, ACTION_CHOOSE_OIL_TYPE);
		registerViewAction(shopInStationSelector, ACTION_CHOOSE_SHOP_IN_STATION);
		registerViewAction(stationServiceSelector, ACTION_CHOOSE_STATION_SERVICE);
		// The button and the image are both mapped to ACTION_SEARCH, so either one runs the same
		// search.
		registerViewAction(bodyView, R.id.search_station_page_button_search, ACTION_SEARCH);
		registerViewAction(bodyView, R.id.search_station_page_imageview_search, ACTION_SEARCH);

		getSubTitleView().setTitleText(R.string.search_station_string_title);
		showSubTitleView();

		return bodyView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// This runs each time the view is created, so oil and store selections saved earlier do
		// not carry into a new search.
		clearOldSelected();
	}

	private void clearOldSelected()
	{
		try
		{
			// Both the temporary and the committed keys for oil and store types are set to an
			// empty string, which the pickers' completion handlers below read as "no selection".
			// If getContext() is null, the caught NullPointerException makes this a no-op and the
			// old values stay.
			SharedPreferences sp = getContext().getSharedPreferences(AppUtils.SHARE_PREF_TRAVEL_PLAN_DATA, Context.MODE_PRIVATE);
			sp.edit().putString(AppUtils.SHARE_PREF_TRAVEL_PLAN_TEMP_SELECTED_OIL_TYPE, "").apply();
			sp.edit().putString(AppUtils.SHARE_PREF_TRAVEL_PLAN_SELECTED_OIL_TYPE, "").apply();
			sp.edit().putString(AppUtils.SHARE_PREF_TRAVEL_PLAN_TEMP_SELECTED_STORE_TYPE, "").apply();
			sp.edit().putString(AppUtils.SHARE_PREF_TRAVEL_PLAN_SELECTED_STORE_TYPE, "").apply();
		}
		catch (NullPointerException e)
		{

		}
	}

	@Override
	protected IBasePresenter initPresenter()
	{
		// The field set by create is preferred; the arguments are read only when it is null, and
		// if both are missing the presenter receives null.
		if (mLatLng == null && getArguments() != null)
		{
			mLatLng = getArguments().getParcelable(ARG_LAT_LNG);
		}
		return mSearchStationPresenter = new SearchStationPresenter(this, mLatLng);
	}

	public void setOnSearchStationListener(onSearchStationListener onSearchStationListener)
	{
		mOnSearchStationListener = onSearchStationListener;
	}

	@Override
	protected boolean onHandlerViewAction(int actionId)
	{
		// Every branch returns false; what that return value means is defined by the base class.
		switch (actionId)
		{
			case ACTION_CHOOSE_PROVINCE:
				mSearchStationPresenter.onSearchProvinceClicked();
				return false;

			case ACTION_CHOOSE_AMPHUR:
				mSearchStationPresenter.onSearchAmphurClicked();
				return false;

			case ACTION_CHOOSE_OIL_TYPE:
				mSearchStationPresenter.onSearchOilTypeClicked();
				return false;

			case ACTION_CHOOSE_SHOP_IN_STATION:
				mSearchStationPresenter.onSearchShopInStationClicked();
				return false;

			case ACTION_CHOOSE_STATION_SERVICE:
				mSearchStationPresenter.onSearchStationServiceClicked();
				return false;

			case ACTION_SEARCH:
				search();
				return false;
		}
		return false;
	}

	private void search()
	{
		// The text is passed without trimming, so an empty box still makes a search call.
		String searchString = mSearchTextView.getText().toString();
		mSearchStationPresenter.search(searchString);

		// The keyboard is hidden after the call, using whichever view currently holds focus.
		View focus = findFocusView();
		AppUtils.hideKeyboard(focus);
	}

	private void showSubSelector(List<String> itemList, int titleId, SubSelectorFragment.OnSubSelectorChooseListener chooseListener)
	{
		// The picker reports only the chosen position in itemList, which each caller forwards to
		// the matching presenter method.
		SubSelectorFragment subSelectorFragment = SubSelectorFragment.create(itemList);
		subSelectorFragment.setSubTitle(titleId);
		subSelectorFragment.setOnSubSelectorChooseListener(chooseListener);
		pushFragment(subSelectorFragment);
	}

	@Override
	public void showAmphurList(List<String> amphurList)
	{
		showSubSelector(amphurList, R.string.search_station_string_search_amphur, new SubSelectorFragment.OnSubSelectorChooseListener()
		{
			@Override
			public void onSubSelectorChoose(int index)
			{
				mSearchStationPresenter.onSearchAmphurChoose(index);
			}
		});
	}

	@Override
	public void showProvinceList(List<String> provinceList)
	{
		showSubSelector(provinceList, R.string.search_station_string_search_province, new SubSelectorFragment.OnSubSelectorChooseListener()
		{
			@Override
			public void onSubSelectorChoose(int index)
			{
				mSearchStationPresenter.onSearchProvinceChoose(index);
			}
		});
	}

	@Override
	public void showOilTypeList(List<String> list, List<OilTypeModel> oilTypeModelList)
	{
		// The picker hands back no value; the choice is read from SharedPreferences when it
		// reports completion.
		final OilSelectorMultiChoiceFragment oilSelectorMultiChoiceFragment = OilSelectorMultiChoiceFragment.create(oilTypeModelList);
		oilSelectorMultiChoiceFragment.setOnOilTypeChooseCompleteListener(new OilSelectorMultiChoiceFragment.OnOilTypeChooseCompleteListener()
		{
			@Override
			public void onOilTypeChooseCompleteListener()
			{
				String oilId = "";
				SharedPreferences sp = getContext().getSharedPreferences(AppUtils.SHARE_PREF_TRAVEL_PLAN_DATA, Context.MODE_PRIVATE);
				try
				{
					// The stored value must be a JSON array of objects with OilID, OilCode,
					// OilName and Icon; an empty string yields an empty array and so counts as no
					// selection.
					String str = sp.getString(AppUtils.SHARE_PREF_TRAVEL_PLAN_SELECTED_OIL_TYPE, "");
					JSONArray jArray = (str.length() > 0 ? new JSONArray(str) : (new JSONArray()));

					ArrayList<OilTypeModel> arrMyOilType = new ArrayList<OilTypeModel>();
					for (int i = 0; i < jArray.length(); i++)
					{
						// Reading the element with getString and parsing it again accepts an
						// element stored either as a nested object or as a JSON text string.
						// optInt and optString give 0 and "" for missing fields.
						JSONObject jObj = new JSONObject(jArray.getString(i));
						arrMyOilType.add(new OilTypeModel(jObj.optInt("OilID"), jObj.optString("OilCode"), jObj.optString("OilName"), jObj.optString("Icon")));
					}

					// The row is hidden first so that an empty selection leaves it hidden.
					mLlOilSelected.setVisibility(View.GONE);
					if (arrMyOilType.size() > 0)
					{
						mLlOilSelected.setVisibility(View.VISIBLE);

						// at most three selected oil types are shown; fewer ones end the chain early
						try
						{
							// All three icons are reset before the chain so icons from an earlier,
							// larger selection do not remain. For example, with oil ids 3 and 7
							// selected, oilId becomes "3,7" and icons 1 and 2 are shown. Then
							// get(2) throws, which is caught, and icon 3 stays invisible. A fourth
							// or later entry is never added to oilId.
							mIvOilSelected1.setVisibility(View.INVISIBLE);
							mIvOilSelected2.setVisibility(View.INVISIBLE);
							mIvOilSelected3.setVisibility(View.INVISIBLE);

							oilId = arrMyOilType.get(0).mId + "";
							setOilSelectedImageRes(arrMyOilType.get(0).mIcon, mIvOilSelected1);

							oilId += "," + arrMyOilType.get(1).mId;
							setOilSelectedImageRes(arrMyOilType.get(1).mIcon, mIvOilSelected2);

							oilId += "," + arrMyOilType.get(2).mId;
							setOilSelectedImageRes(arrMyOilType.get(2).mIcon, mIvOilSelected3);
						}
						catch (IndexOutOfBoundsException e)
						{

						}

						mSearchStationPresenter.onSearchOilTypeChoose(oilId);
					}
					else
					{
						// An empty selection still notifies the presenter, with an empty id
						// string.
						mSearchStationPresenter.onSearchOilTypeChoose("");
					}

				}
				catch (JSONException e)
				{

				}
			}
		});

		pushFragment(oilSelectorMultiChoiceFragment);
	}

	private void setOilSelectedImageRes(String icon, ImageView imageView)
	{
		// The view is made visible before loading, so the fallback drawable can appear if the load
		// fails.
		imageView.setVisibility(View.VISIBLE);

		// On a failed load Glide shows R.drawable.oil_07. DiskCacheStrategy.ALL caches both the
		// source data and the decoded result on disk.
		RequestOptions options = new RequestOptions().
				error(R.drawable.oil_07).
				diskCacheStrategy(DiskCacheStrategy.ALL).
				priority(Priority.HIGH);

		// Glide.with(this) ties the load to this fragment's lifecycle, so the request stops with
		// the fragment.
		Glide.with(this)
				.load(icon)
				.apply(options)
				.transition(DrawableTransitionOptions.withCrossFade())
				.into(imageView);
	}

	@Override
	public void showShopInStationList(List<StoreModel> shopInStationList)
	{
		final StoreSelectorMultiChoiceFragment storeSelectorMultiChoiceFragment = StoreSelectorMultiChoiceFragment.create(shopInStationList);
		storeSelectorMultiChoiceFragment.setOnOilTypeChooseCompleteListener(new StoreSelectorMultiChoiceFragment.OnStoreTypeChooseCompleteListener()
		{
			@Override
			public void onStoreTypeChooseCompleteListener()
			{
				String storeId = "";
				String storeName = "";
				SharedPreferences sp = getContext().getSharedPreferences(AppUtils.SHARE_PREF_TRAVEL_PLAN_DATA, Context.MODE_PRIVATE);
				try
				{
					// Each stored element needs StoresID, StoresCode and StoresName; an empty
					// string means no selection.
					String str = sp.getString(AppUtils.SHARE_PREF_TRAVEL_PLAN_SELECTED_STORE_TYPE, "");

					JSONArray jArray = (str.length() > 0 ? new JSONArray(str) : (new JSONArray()));
					ArrayList<StoreModel> arrMyShop = new ArrayList<StoreModel>();
					for (int i = 0; i < jArray.length(); i++)
					{
						JSONObject jObj = new JSONObject(jArray.getString(i));
						arrMyShop.add(new StoreModel(jObj.optInt("StoresID"), jObj.optString("StoresCode"), jObj.optString("StoresName")));
					}

					if (arrMyShop.size() > 0)
					{
						try
						{
							// This is the same at-most-three chain as for oil types, but it builds
							// a display name as well as ids. For example, stores 4 "A" and 9 "B"
							// give storeId "4,9" and storeName "A, B": ids are joined with "," and
							// names with ", ". No view is changed here; the row text is left to
							// showShopInStation.
							storeId = arrMyShop.get(0).mId + "";
							storeName = arrMyShop.get(0).mName;

							storeId += "," + arrMyShop.get(1).mId;
							storeName += ", " + arrMyShop.get(1).mName;

							storeId += "," + arrMyShop.get(2).mId;
							storeName += ", " + arrMyShop.get(2).mName;
						}
						catch (IndexOutOfBoundsException e)
						{

						}

						mSearchStationPresenter.onSearchShopInStationChoose(storeName, storeId);
					}
					else
					{
						// With nothing selected, the presenter still gets a call with an empty
						// name and an empty id.
						mSearchStationPresenter.onSearchShopInStationChoose("", "");
					}
				}
				catch (JSONException e)
				{

				}
			}
		});

		pushFragment(storeSelectorMultiChoiceFragment);
	}

	@Override
	public void showServiceTypeList(List<String> serviceTypeList)
	{
		showSubSelector(serviceTypeList, R.string.search_station_string_search_station_service, new SubSelectorFragment.OnSubSelectorChooseListener()
		{
			@Override
			public void onSubSelectorChoose(int index)
			{
				mSearchStationPresenter.onStationServiceChoose(index);
			}
		});
	}

	@Override
	public void showProvince(String province)
	{
		// Setting text replaces the hint set in onCreateBodyView; passing an empty string makes
		// the hint show again. The same holds for the other single-value show methods below.
		mProvinceTextView.setText(province);
	}

	@Override
	public void showAmphur(String amphur)
	{
		mAmphurTextView.setText(amphur);
	}

	@Override
	public void showOilType(CharSequence oilType)
	{
		mOilTypeTextView.setText(oilType);
	}

	@Override
	public void showShopInStation(String shopInStation)
	{
		mShopInStationTextView.setText(shopInStation);
	}

	@Override
	public void showStationService(String stationService)
	{
		mStationServiceTextView.setText(stationService);
	}

	@Override
	public void gotoSearchStationResultPage(List<StationModel> stationModelList)
	{
		// Each result list is shown by pushing a new result page on top of this form.
		SearchStationResultFragment searchStationResultFragment = SearchStationResultFragment.create(stationModelList);
		pushFragment(searchStationResultFragment);
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
	{
		// Only the IME search action is consumed by returning true; other editor actions get their
		// default handling.
		if (actionId == EditorInfo.IME_ACTION_SEARCH)
		{
			search();
			return true;
		}
		return false;
	}


	public interface onSearchStationListener
	{
		void onSearchStationSuccess(List<StationModel> stationModelList);
	}
}
