/*
 * Loads and shows a promotion page. Construction checks consent, may ask for location permission
 * and wait for a first fix, then loads the promotion menu, then the campaign list. The filtered
 * campaigns become the "your promotion" list. With a fix, each campaign's places are fetched one
 * request at a time, nearest distances are computed, and a station query near the device builds
 * the nearby list. mData is the state shared by these steps: place loading and station matching
 * both walk it and write mPlaces, mDistance and mNearLatLng on its models. For logged-in users in
 * their birthday period, birthday promotions load alongside and each is checked for prior use.
 */
package com.garvora.galrifen.page.yourpromotion;

import android.content.DialogInterface;
import android.location.Location;
import android.os.Message;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.model.LatLng;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.cyneno.android.tool.os.UIHandler;
import com.garvora.galrifen.GalrifenDataStorage;
import com.garvora.galrifen.R;
import com.garvora.galrifen.User;
import com.garvora.galrifen.api.CheckUsedPromotionRequest;
import com.garvora.galrifen.api.GetAllPromotionCampaignListApiRequest;
import com.garvora.galrifen.api.GetAllPromotionMenuListApiRequest;
import com.garvora.galrifen.api.GetBirthDayBzbPromotionRequest;
import com.garvora.galrifen.api.GetCampaignListApiRequest;
import com.garvora.galrifen.api.GetPromotionPlaceApiRequest;
import com.garvora.galrifen.api.GetStationRequest;
import com.garvora.galrifen.comparator.PromotionCampaignModelComparatorById;
import com.garvora.galrifen.dialog.GalrifenAlertDialog;
import com.garvora.galrifen.mvpvm.model.PromotionCampaignModel;
import com.garvora.galrifen.mvpvm.model.PromotionMenuModel;
import com.garvora.galrifen.mvpvm.model.PromotionPlaceModel;
import com.garvora.galrifen.mvpvm.model.injection.CampaignList1ModelManager;
import com.garvora.galrifen.mvpvm.model.injection.PromotionFilterManager;
import com.garvora.galrifen.mvpvm.model.injection.PromotionMenuManager;
import com.garvora.galrifen.mvpvm.view.ITitleView;
import com.garvora.galrifen.page.base.TitlePresenter;
import com.garvora.galrifen.page.location.GalrifenLocationManager;
import com.garvora.galrifen.page.yourpromotion.injection.YourPromotionContract;
import com.garvora.galrifen.page.yourpromotion.injection.YourPromotionViewModel;
import com.garvora.galrifen.utils.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YourPromotionPresenter<T extends YourPromotionContract.IView & ITitleView>
		extends TitlePresenter<T>
		implements YourPromotionContract.IPresenter, IApiRequest.OnApiResponseListener, LocationListener,
		GetAllPromotionMenuListApiRequest.OnPromotionMenuResponseListener,
		GetAllPromotionCampaignListApiRequest.OnDataResponseListener{

	/**
	 * Message code posted to mUIHandler for the location wait; pauseLocationUpdate removes it,
	 * which cancels a pending timeout.
	 */
	private static final int ACTION_GPS_TIMEOUT = 36;
	/**
	 * Seconds to wait for a fix before loading without location; sent as 15 * 1000 = 15000 ms.
	 */
	private static final int INTERVAL_UPDATE_LOCATION = 15;

	/**
	 * Created lazily in startLocationUpdate and set to null once a fix or the timeout ends the
	 * wait, so a non-null value means a wait is still pending.
	 */
	private GalrifenLocationManager mGalrifenLocationManager;
	/**
	 * Set only in onLocationChanged; findNearestPlace and initNearbyPromotion read it, and they
	 * are reached only after a fix has arrived.
	 */
	private LatLng mCurrentLatLng;

	/**
	 * Kept so the progress cancel listener and doOnDestroy can detach and stop the latest campaign
	 * request.
	 */
	private GetAllPromotionCampaignListApiRequest mRequest;

	/**
	 * Campaigns left after removing coming-soon entries and excluded categories; replaced on each
	 * campaign response and walked by index in the place chain.
	 */
	private ArrayList<PromotionCampaignModel> mData;
	/**
	 * Its order matches the list passed to showYourPromotionList, so a click position indexes
	 * straight into it.
	 */
	private ArrayList<PromotionCampaignModel> mYourPromotionList;
	private ArrayList<PromotionCampaignModel> mNearbyList;

	private boolean mDestroy = false;
	private boolean mLoadPlaceFinish = false;
	/**
	 * True from a granted permission until a timeout or denial; the campaign handlers use it to
	 * decide whether place and nearby loading runs.
	 */
	private boolean mRequestLocationSuccess = false;

	public YourPromotionPresenter(T view) {
		super(view);

		// Runs before any load starts, because the campaign handlers and initYourPromotion read
		// PromotionFilterManager.
		PromotionFilterManager.getInstance().reMatch();

		OTPublishersHeadlessSDK headlessSDK = new OTPublishersHeadlessSDK(Objects.requireNonNull(getContext()));
		//Boolean to know if the status of SDK, true if Successful, false for other case
		boolean consentGiven = headlessSDK.getConsentStatusForSDKId("YOUR_ONETRUST_SDK_ID") == 1;

		// With consent, nearby enabled asks for permission and the result arrives in the
		// permission callbacks, while nearby disabled loads at once without location. Without
		// consent only the dialog's positive button continues, to a permission request.
		if (consentGiven) {
			if (GalrifenDataStorage.getInstance().isNearbyPrivilegeEnabled()) {
				getBaseView().requestLocationPermission();
			} else {
				mRequestLocationSuccess = false;
				loadMenuPromotion();
			}
		} else {
			new GalrifenAlertDialog.Builder(getContext()).askPDPA(R.string.promotion_string_pdpa).setOnClickListener((dialog, which) -> {
				if (which == DialogInterface.BUTTON_POSITIVE) {
					getBaseView().requestPDPALocationPermission();
				}
			}).build().show();

		}

		getBaseView().hideTitleView();
		// The birthday load runs independently of the menu and campaign chain.
		if (User.isLogin() && User.getCurrentUser().isBirthDayPeriod()) {
			initHbdPromotion();
		}
	}

	/**
	 * Starts the chain; both menu callbacks call loadPromotion, so campaigns load even if the menu
	 * fails. Cancelling the progress dialog stops the menu manager and ends the chain there.
	 */
	private void loadMenuPromotion() {
		PromotionMenuManager.getInstance().load(this);

		showProgress().setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				PromotionMenuManager.getInstance().stop();
			}
		});
	}

	/**
	 * The listener is detached before stopping on cancel, so a late answer cannot reach
	 * onDataResponse.
	 */
	private void loadPromotion() {
		mRequest = new GetAllPromotionCampaignListApiRequest(getContext());
		mRequest.setOnDataResponseListener(this);
		mRequest.request();

		showProgress().setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface p1) {
				mRequest.setOnDataResponseListener(null);
				mRequest.stop();
			}
		});
	}

	@Override
	public void onYourPromotionClick(int position) {
		getBaseView().showPromotionDetail(String.valueOf(mYourPromotionList.get(position).ID));
	}

	@Override
	public void onNearByClick(int position) {
		getBaseView().showPromotionDetail(String.valueOf(mNearbyList.get(position).ID));
	}

	// LIFE CYCLE
	@Override
	public void onResume() {
		// The manager exists only while a fix is awaited, so resuming after a pause restarts that
		// wait with a fresh 15-second timeout.
		if (mGalrifenLocationManager != null) {
			showProgress();
			startLocationUpdate();
		}
	}

	@Override
	public void onPause() {
		// Pausing keeps the manager, unlike stopLocationUpdate, so onResume can restart updates.
		pauseLocationUpdate();
	}

	// UPDATE LOCATION
	@Override
	public void onRequestLocationPermissionSuccess() {
		getBaseView().setMyLocationEnabled();
		mRequestLocationSuccess = true;
		showProgress();
		startLocationUpdate();
	}

	@Override
	public void onRequestLocationPermissionFail() {
		mRequestLocationSuccess = false;
		loadMenuPromotion();
	}

	/**
	 * The manager is reused across pause and resume, so the listener is added once; each call
	 * posts a new timeout.
	 */
	private void startLocationUpdate() {
		if (mGalrifenLocationManager == null) {
			mGalrifenLocationManager = new GalrifenLocationManager(getContext(), false);
			mGalrifenLocationManager.addLocationListener(this);
		}

		mGalrifenLocationManager.startLocationUpdate();
		mUIHandler.sendEmptyMessageDelayed(ACTION_GPS_TIMEOUT, INTERVAL_UPDATE_LOCATION * 1000);
	}

	private void stopLocationUpdate() {
		// Cancelling the timeout first, then clearing the field, ends the wait for both onResume
		// and the timeout handler.
		pauseLocationUpdate();
		mGalrifenLocationManager = null;
	}

	private void pauseLocationUpdate() {
		mUIHandler.removeMessages(ACTION_GPS_TIMEOUT);
		if (mGalrifenLocationManager != null) {
			mGalrifenLocationManager.stopLocationUpdate();
		}
	}

	// Loads without location when no location arrived within the timeout
	private UIHandler mUIHandler = new UIHandler() {
		@Override
		protected boolean onHandlerMessage(Message msg, int what) {
			// Stopping marks the wait as done, so onResume will not restart updates.
			stopLocationUpdate();
			// Cleared because no position is known, so the campaign handlers skip place loading.
			mRequestLocationSuccess = false;
			loadMenuPromotion();
			return true;
		}
	};

	@Override
	public void onLocationChanged(Location location) {
		// The first fix ends the wait and removes the timeout, so only one of this method and the
		// timeout handler calls loadMenuPromotion.
		stopLocationUpdate();

		mCurrentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
		loadMenuPromotion();
	}

	@Override
	public void onApiResponse(IApiResponse response) {
		// Filters a list from GetCampaignListApiRequest like onDataResponse does, but first sorts
		// it with PromotionCampaignModelComparatorById.
		if (response.isSource(GetCampaignListApiRequest.TAG)) {
			if (response.isSuccess()) {
				mData = new ArrayList<>(response.getDatas());
				// Category ids to exclude, derived from the removal categories of the
				// your-promotion filter model.
				List<Long> removeId = PromotionMenuManager.getInstance().getRemoveId(PromotionFilterManager.getInstance().getRemoveCateInYourPromotionModel().matchCate);

				if (mData!= null && mData.size() != 0) {
					Collections.sort(mData, new PromotionCampaignModelComparatorById());
					mData = CampaignList1ModelManager.removeComingSoon(mData);

					// Holds the campaigns kept, not those removed: with removeId [5] and
					// categories 3, 5, 7, it keeps 3 and 7.
					ArrayList<PromotionCampaignModel> mRemoveList = new ArrayList<>();
					for (int i = 0;i < mData.size();i++) {
						if (!removeId.contains(mData.get(i).CategoryId)) {
							mRemoveList.add(mData.get(i));
						}
					}

					mData = mRemoveList;
					initYourPromotion();

					// When place loading starts, progress stays up through the chain and is hidden
					// in initNearbyPromotion; otherwise it is hidden here.
					if (mRequestLocationSuccess && !mData.isEmpty()) {
						showProgress();
						loadPlace(mData.get(0), 0);
					} else {
						hideProgress();
					}
				} else {
					hideProgress();

					showAlert(getString(R.string.no_data));
				}
			} else {
				hideProgress();

				showAlert(getString(R.string.no_data));
			}
		} else if (response.isSource(GetPromotionPlaceApiRequest.TAG)) {

		}
	}

	/**
	 * Logged-in users with favorites get matching campaigns first; the second loop appends the
	 * rest, skipping any already added. Campaigns A, B, C with only B matching give B, A, C.
	 */
	private void initYourPromotion() {
		if (mData != null) {
			mYourPromotionList = new ArrayList<>();

			if (User.isLogin()) {
				if (PromotionFilterManager.getInstance().isHasFavorite()) {
					for (int i = 0; i < mData.size(); i++) {
						PromotionCampaignModel m = mData.get(i);

						if (PromotionFilterManager.getInstance().isMatch(m.CategoryName)) {
							mYourPromotionList.add(m);
						}
					}
				}
			}

			for (int i = 0; i < mData.size(); i++) {
				PromotionCampaignModel m = mData.get(i);

				if (!mYourPromotionList.contains(m)) {
					mYourPromotionList.add(m);
				}
			}

			setPromotionModelToList();
		}
	}

	private void setPromotionModelToList() {
		// Each view model carries only the image URL rewritten with the campaign ID.
		List<YourPromotionContract.IYourPromotionViewModel> list = new ArrayList<>();
		for (int i = 0; i < mYourPromotionList.size(); i++) {
			PromotionCampaignModel campaignModel = mYourPromotionList.get(i);
			list.add(new YourPromotionViewModel(AppUtils.replaceBzbImageUrl(campaignModel.FullImageUrl, campaignModel.ID)));
		}
		getBaseView().showYourPromotionList(list);
	}

	/**
	 * Seeds the nearby list from place distances, then asks for stations near the device. Any
	 * campaign whose category matches a station's fuel names, or its fleet card store names, gets
	 * that station as a place and joins the list.
	 */
	private void initNearbyPromotion() {
		if (mData != null) {
			mNearbyList = new ArrayList<>();

			for (int i = 0; i < mData.size(); i++) {
				PromotionCampaignModel m = mData.get(i);

				// -1 is findNearestPlace's marker for no places; a campaign 2.4 km away is added,
				// one 3.1 km away is not.
				if (m.mDistance != -1 && m.mDistance <= 3) {
					mNearbyList.add(m);
				}
			}

			GetStationRequest.Builder builder = new GetStationRequest.Builder(getContext());
			// Non-null here, since this runs only at the end of the place chain, which starts only
			// after a fix.
			builder.location(mCurrentLatLng.latitude, mCurrentLatLng.longitude);
			builder.nearMe(true);
			builder.setOnApiResponseListener(new IApiRequest.OnApiResponseListener() {

				@Override
				public void onApiResponse(IApiResponse response) {
					String data = response.getDataReader().getResponse();
					try {
						JSONArray array = new JSONArray(data);
						// Stations are walked from last to first. The nearby list is rendered
						// and progress hidden after all stations.
						for (int i = array.length() - 1; i >= 0; i--) {
							JSONObject obj = array.getJSONObject(i);

							JSONArray oilList = obj.getJSONArray("OilList");
							JSONArray storeList = obj.getJSONArray("StoresList");
							Double stationLat = Double.parseDouble(obj.getString("StationLat"));
							Double stationLon = Double.parseDouble(obj.getString("StationLong"));

							// Collects matched category names, each followed by a comma. Fuel
							// names add only non-empty matches; stores count only when their name
							// contains "fleet card", removed before matching, so "fleet card shop"
							// is matched as "shop".
							String typeStrOil = "";
							for (int j = 0; j < oilList.length(); j++) {
								JSONObject o = oilList.getJSONObject(j);
								String match = PromotionFilterManager.getInstance().getMatchOilCateName(o.getString("OilNameENG").toLowerCase());
								if (match.length() > 0) {
									typeStrOil += match + ",";
								}
							}
							for (int j = 0; j < storeList.length(); j++) {
								JSONObject o = storeList.getJSONObject(j);
								String store = o.getString("StoresNameENG").toLowerCase();

								if (store.contains("fleet card")) {
									store = store.replace("fleet card", "").trim();
									typeStrOil += PromotionFilterManager.getInstance().getMatchNonOilCateName(store) + ",";
								}
							}

							for (PromotionCampaignModel m : mData) {
								// A case-insensitive substring test on the joined names, so a
								// category matches if its name appears anywhere in them.
								if (typeStrOil.toLowerCase().contains(m.CategoryName.toLowerCase())) {
									PromotionPlaceModel promoModel = new PromotionPlaceModel();
									promoModel.Latitude = stationLat;
									promoModel.Longitude = stationLon;

									if (m.mPlaces == null) {
										m.mPlaces = new ArrayList<>();
									}
									// Adding the station and recomputing may move the nearest
									// point to it. Campaigns added here skip the 3 km limit.
									m.mPlaces.add(promoModel);

									findNearestPlace(m);

									if (!mNearbyList.contains(m)) {
										mNearbyList.add(m);
									}
								}
							}
						}

						List<YourPromotionContract.IYourPromotionViewModel> list = new ArrayList<>();
						for (int index = 0; index < mNearbyList.size(); index++) {
							PromotionCampaignModel campaignModel = mNearbyList.get(index);
							list.add(new YourPromotionViewModel(AppUtils.replaceBzbImageUrl(campaignModel.FullImageUrl, campaignModel.ID), campaignModel.mDistance, campaignModel.mNearLatLng));
						}
						getBaseView().showNearByList(list);
						hideProgress();
					} catch (JSONException e) {
						hideProgress();
					}
				}
			});
			GetStationRequest stationRequest = builder.build();
			registerStopListener(stationRequest);
			stationRequest.request();
		} else {
			hideProgress();
		}
	}

	/**
	 * Fetches places for one campaign, and its response starts the next index, so requests run one
	 * after another in mData order. An empty answer leaves that model's places and distance
	 * unchanged. After the last index the nearby list is built. mDestroy is checked before each
	 * request and before that build.
	 */
	private void loadPlace(PromotionCampaignModel model, int index) {
		long ID = model.ID;

		if (mDestroy) {
			return;
		}

		GetPromotionPlaceApiRequest request = new GetPromotionPlaceApiRequest.Builder(getContext()).id(ID).build();
		request.setOnApiResponseListener(new IApiRequest.OnApiResponseListener() {
			@Override
			public void onApiResponse(IApiResponse response) {
				if (response.getDatas() != null && response.getDatas().size() != 0) {
					model.mPlaces = new ArrayList<>(response.getDatas());
					findNearestPlace(model);
				}

				if (index + 1 < mData.size()) {
					loadPlace(mData.get(index + 1), index + 1);
				} else {
					mLoadPlaceFinish = true;

					if (mDestroy) {
						return;
					}

					initNearbyPromotion();
				}

			}
		});
		request.request();
	}

	/**
	 * Keeps the smallest distance, and the first place on ties: distances 4.2, 1.5, 1.5 give 1.5
	 * with the second place's position. Null or empty places give -1 and leave mNearLatLng as it
	 * was.
	 */
	private void findNearestPlace(PromotionCampaignModel m) {
		ArrayList<PromotionPlaceModel> places = m.mPlaces;

		if (places == null || places.size() == 0) {
			m.mDistance = -1;
		} else {
			float distance = Float.MAX_VALUE;

			for (int i = 0; i < places.size(); i++) {
				PromotionPlaceModel place = places.get(i);
				LatLng p = new LatLng(place.getLatitude(), place.getLongitude());
				float dis = AppUtils.distanceInKM(mCurrentLatLng, p);

				if (dis < distance) {
					distance = dis;
					m.mNearLatLng = p;
				}
			}

			m.mDistance = distance;
		}
	}

	// PROMOTION MENU LISTENER
	@Override
	public void onPromotionMenuResponse(ArrayList<PromotionMenuModel> menu) {
		// The menu itself is not used here; both outcomes move on to the campaign request.
		loadPromotion();
	}

	@Override
	public void onPromotionMenuFail() {
		loadPromotion();
	}

	// PROMOTION LISTENER
	@Override
	public void onDataResponse(ArrayList<PromotionCampaignModel> data) {

		// A null or empty answer hides progress and shows the no-data alert.
		if (data == null || data.size() == 0) {
			hideProgress();

			showAlert(getString(R.string.no_data));
		} else {
			mData = new ArrayList<>(data);

			List<Long> removeId = PromotionMenuManager.getInstance().getRemoveId(PromotionFilterManager.getInstance().getRemoveCateInYourPromotionModel().matchCate);

			if (mData != null && mData.size() != 0) {
				// Unlike onApiResponse there is no sort, so campaigns keep the order received.
				mData = CampaignList1ModelManager.removeComingSoon(mData);

				ArrayList<PromotionCampaignModel> mRemoveList = new ArrayList<>();
				for (int i = 0; i < mData.size(); i++) {
					if (!removeId.contains(mData.get(i).CategoryId)) {
						mRemoveList.add(mData.get(i));
					}
				}

				mData = mRemoveList;
				initYourPromotion();

				if (mRequestLocationSuccess && !mData.isEmpty()) {
					showProgress();
					loadPlace(mData.get(0), 0);
				} else {
					hideProgress();
				}
			} else {
				hideProgress();

				showAlert(getString(R.string.no_data));
			}
		}
	}

	@Override
	public void onDataFail() {

	}

	/**
	 * Counts finished use checks; reset for each birthday load.
	 */
	private int mCountLoadHbdProComplete = 0;

	private void initHbdPromotion() {

		mCountLoadHbdProComplete = 0;

		GetBirthDayBzbPromotionRequest.Builder builder = new GetBirthDayBzbPromotionRequest.Builder(getContext());
		final List<YourPromotionContract.IYourPromotionViewModel> birthDayViewModels = new ArrayList<>();

		builder.setOnApiResponseListener(new IApiRequest.OnApiResponseListener() {
			@Override
			public void onApiResponse(IApiResponse response) {
				if (response.isSuccess()) {
					String data = response.getDataReader().getResponse();
					try {
						JSONArray jsonElements = new JSONArray(data);
						// All view models are built before any check is sent, so each check
						// response can find its model by id among them.
						for (int i = 0; i < jsonElements.length(); i++) {
							JSONObject obj = jsonElements.getJSONObject(i);
							String id = obj.getString("id");
							String imge_url = obj.getString("image_url");

							birthDayViewModels.add(new YourPromotionViewModel(id, imge_url));
						}

						for (int i = 0; i < jsonElements.length(); i++) {
							JSONObject obj = jsonElements.getJSONObject(i);
							String id = obj.getString("id");

							final String promotionId = id;
							final String parseUrl = "https://apibcp.buzzebees.com/api/campaign/#promotionId?device_locale=1054&device_app_id=YOUR_DEVICE_APP_ID&bzbTime=#bzbTime";
							// Each URL gets the current time in milliseconds and the promotion id
							// substituted into its placeholders.
							String url = parseUrl.replace("#bzbTime", String.valueOf(System.currentTimeMillis())).replace("#promotionId", promotionId);

							CheckUsedPromotionRequest.Builder builder = new CheckUsedPromotionRequest.Builder(getContext());
							builder.bzbUrl(url);
							builder.bzbToken(AppUtils.getBzbToken(getContext()));
							builder.setOnApiResponseListener(new IApiRequest.OnApiResponseListener() {

								@Override
								public void onApiResponse(IApiResponse response) {
									String data = response.getDataReader().getResponse();

									try {
										JSONObject obj = new JSONObject(data);
										String alertId = obj.getString("ConditionAlertId");
										//Alert Id 2 means the promotion has been used
										if (alertId.equals("2")) {

											for (YourPromotionContract.IYourPromotionViewModel viewModel : birthDayViewModels) {
												if (promotionId.equals(viewModel.id())) {
													viewModel.setIsUsed(true);
												}
											}

										}

									} catch (JSONException ignored) {
									}

									// The list is shown when the counter, read before its
									// increment, equals length - 1. With 3 promotions that is
									// the third finished check, whichever it belongs
									// to. Responses that fail to parse are counted too.
									if (mCountLoadHbdProComplete == jsonElements.length() - 1) {
										getBaseView().showBirthDayPromotionList(birthDayViewModels);
									}

									mCountLoadHbdProComplete++;
								}
							});

							CheckUsedPromotionRequest checkRequest = builder.build();
							registerStopListener(checkRequest);
							checkRequest.request();
						}

					} catch (JSONException ignored) {

					}
				} else {
					// On failure only the error shows; no birthday list is displayed.
					showAlert(response.getError());
				}
			}
		});

		GetBirthDayBzbPromotionRequest birthDayRequest = builder.build();
		registerStopListener(birthDayRequest);
		birthDayRequest.request();
	}

	@Override
	public void onBirthDayPromotionClick(String promotionId) {
		// Birthday clicks pass the id directly rather than a list position.
		getBaseView().showPromotionDetail(promotionId);
	}

	@Override
	protected void doOnDestroy() {
		super.doOnDestroy();
		// loadPlace reads this flag, so the place chain stops at its next step and does not build
		// the nearby list.
		this.mDestroy = true;
		// The menu and campaign loads are stopped, so their answers do not reach the destroyed
		// page; the station and birthday requests stop with the presenter.
		PromotionMenuManager.getInstance().stop();
		if (mRequest != null) {
			mRequest.setOnDataResponseListener(null);
			mRequest.stop();
		}
	}
}
