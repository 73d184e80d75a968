/*
 * Collects search filters for finding stations and sends one station search built from them. Five
 * list executors, each built around the same view, fetch the province, amphur, oil type, shop and
 * service lists when their picker is clicked. The matching choose callbacks read the picked item
 * back from that executor by position and show its name. The chosen province gates the amphur
 * list: amphurs are listed only after a province is chosen, and choosing a province resets the
 * amphur. search sends whichever filters are set, and onApiResponse hands the returned stations to
 * the view.
 */
package com.garvora.galrifen.page.searchstation;

import com.google.android.gms.maps.model.LatLng;
import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.garvora.galrifen.R;
import com.garvora.galrifen.api.GetStationRequest;
import com.garvora.galrifen.api.OnCancelApiListener;
import com.garvora.galrifen.injection.getlist.impl.GetAmphurListExecutor;
import com.garvora.galrifen.injection.getlist.impl.GetOilTypeListApiExecutor;
import com.garvora.galrifen.injection.getlist.impl.GetProvinceListExecutor;
import com.garvora.galrifen.injection.getlist.impl.GetServiceTypeListApiExecutor;
import com.garvora.galrifen.injection.getlist.impl.GetShopInStationListApiExecutor;
import com.garvora.galrifen.injection.getlist.view.IAmphurListView;
import com.garvora.galrifen.injection.getlist.view.IOilTypeListView;
import com.garvora.galrifen.injection.getlist.view.IProvinceListView;
import com.garvora.galrifen.mvpvm.model.AmphurModel;
import com.garvora.galrifen.mvpvm.model.OilTypeModel;
import com.garvora.galrifen.mvpvm.model.ProvinceModel;
import com.garvora.galrifen.mvpvm.model.ServiceModel;
import com.garvora.galrifen.mvpvm.model.StationModel;
import com.garvora.galrifen.mvpvm.model.StoreModel;
import com.garvora.galrifen.mvpvm.presenter.ISearchStationPresenter;
import com.garvora.galrifen.mvpvm.view.ISearchStationView;
import com.garvora.galrifen.mvpvm.view.ITitleView;
import com.garvora.galrifen.page.base.TitlePresenter;

import java.util.Vector;

public class SearchStationPresenter<T extends ITitleView & ISearchStationView>
        extends TitlePresenter<T> implements ISearchStationPresenter, IApiRequest.OnApiResponseListener {
    /**
     * Each executor is asked for its list on a click and later for the item at a picked position,
     * so a position the view reports must come from the list that executor provided.
     */
    private GetProvinceListExecutor<T> mGetProvinceListExecutor;
    private GetAmphurListExecutor<T> mGetAmphurListExecutor;
    private GetOilTypeListApiExecutor<T> mGetOilTypeListApiExecutor;
    private GetShopInStationListApiExecutor<T> mGetShopInStationListApiExecutor;
    private GetServiceTypeListApiExecutor<T> mGetServiceTypeListApiExecutor;

    /**
     * Null until the user picks an item from the matching list.
     */
    private ProvinceModel mProvinceModel;
    private AmphurModel mAmphurModel;
    private OilTypeModel mOilTypeModel;
    private StoreModel mStoreModel;
    private ServiceModel mServiceModel;

    /**
     * Id list strings the view passes in as they are; search sends each one only when it is not
     * null.
     */
    private String mOilIdList;
    private String mStoreIdList;

    /**
     * Set once at construction; search sends it as the location only when it is not null.
     */
    private LatLng mLatLng;

    public SearchStationPresenter(T searchStationView, LatLng latLng) {
        super(searchStationView);
        init(latLng);
    }

    /**
     * Every executor is built once per presenter around the same view.
     */
    private void init(LatLng latLng) {
        mLatLng = latLng;

        T titleView = getBaseView();
        mGetProvinceListExecutor = new GetProvinceListExecutor<>(titleView);
        mGetAmphurListExecutor = new GetAmphurListExecutor<>(titleView);
        mGetOilTypeListApiExecutor = new GetOilTypeListApiExecutor<>(titleView);
        mGetShopInStationListApiExecutor = new GetShopInStationListApiExecutor<>(titleView);
        mGetServiceTypeListApiExecutor = new GetServiceTypeListApiExecutor<>(titleView);
    }

    @Override
    public void onSearchProvinceClicked() {
        mGetProvinceListExecutor.getList();
    }

    @Override
    public void onSearchAmphurClicked() {
        // The amphur list depends on the province id set in onSearchProvinceChoose, so without a
        // province the user gets a warning instead of a list.
        if (mProvinceModel != null) {
            mGetAmphurListExecutor.getList();
        } else {
            showAlert(R.string.search_station_string_province_warning);
        }
    }

    @Override
    public void onSearchOilTypeClicked() {
        mGetOilTypeListApiExecutor.getList();
    }

    @Override
    public void onSearchShopInStationClicked() {
        mGetShopInStationListApiExecutor.getList();
    }

    @Override
    public void onSearchStationServiceClicked() {
        mGetServiceTypeListApiExecutor.getList();
    }

    @Override
    public void onSearchProvinceChoose(int position) {
        mProvinceModel = mGetProvinceListExecutor.get(position);
        // Clears the old amphur list and points the executor at the new province before the next
        // onSearchAmphurClicked loads it; the province's mCode is used here, while search sends
        // its mId.
        mGetAmphurListExecutor.clearList();
        mGetAmphurListExecutor.forProvinceId(mProvinceModel.mCode);
        ISearchStationView searchStationView = getBaseView();
        searchStationView.showProvince(mProvinceModel.mName);

        // clear data
        searchStationView.showAmphur(null);
        // Dropping the amphur keeps search from sending an amphur that belongs to the previous
        // province.
        mAmphurModel = null;
    }

    @Override
    public void onSearchAmphurChoose(int position) {
        mAmphurModel = mGetAmphurListExecutor.get(position);
        getBaseView().showAmphur(mAmphurModel.mName);
    }

    @Override
    public void onSearchOilTypeChoose(int position) {
        mOilTypeModel = mGetOilTypeListApiExecutor.get(position);
        getBaseView().showOilType(mOilTypeModel.mName);
    }

    @Override
    public void onSearchShopInStationChoose(int position) {
        mStoreModel = mGetShopInStationListApiExecutor.get(position);
        getBaseView().showShopInStation(mStoreModel.mName);
    }

    /**
     * This overload takes the oil ids already joined into one string by the view, and search sends
     * this string rather than anything from mOilTypeModel.
     */
    @Override
    public void onSearchOilTypeChoose(String oilIdList) {
        mOilIdList = oilIdList;
    }

    @Override
    public void onSearchShopInStationChoose(String name, String storeIdListString) {
        // The view supplies both the label and the joined id string, so nothing is read from the
        // shop executor here.
        mStoreIdList = storeIdListString;
        getBaseView().showShopInStation(name);
    }

    @Override
    public void onStationServiceChoose(int position) {
        mServiceModel = mGetServiceTypeListApiExecutor.get(position);
        getBaseView().showStationService(mServiceModel.mName);
    }

    @Override
    public void search(String keyword) {
        // nearMe is always false here; a known position is still sent through location.
        GetStationRequest.Builder builder = new GetStationRequest.Builder(getContext())
                .setOnApiResponseListener(this)
                .nearMe(false)
                .freeText(keyword);

        if (mLatLng != null) {
            builder.location(mLatLng.latitude, mLatLng.longitude);
        }

        if (mProvinceModel != null) {
            builder.provinceId(mProvinceModel.mId);
        }

        if (mAmphurModel != null) {
            builder.amphurId(mAmphurModel.mId);
        }

        if (null != mOilIdList) {
            builder.oilId(mOilIdList);
        }

        if (null != mStoreIdList) {
            builder.storeId(mStoreIdList);
        }

        if (null != mServiceModel) {
            builder.stationServiceId(mServiceModel.mId);
        }

        GetStationRequest request = builder.build();
        // The progress dialog's cancel listener is built around the request, and the request
        // starts only after that listener is set.
        showProgress().setOnCancelListener(new OnCancelApiListener(request));
        request.request();
    }

    @Override
    public void onApiResponse(IApiResponse response) {
        // Responses from other requests are ignored, and progress is hidden on both success and
        // failure.
        if (response.isSource(GetStationRequest.TAG)) {
            hideProgress();
            if (response.isSuccess()) {
                // The data is taken as a Vector of stations and passed to the view, which opens
                // the result page.
                Vector<StationModel> stationModels = response.getDatas();
                getBaseView().gotoSearchStationResultPage(stationModels);
            } else {
                showAlert(response.getError());
            }
        }
    }
}
