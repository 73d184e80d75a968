/*
 * Second destination presenter, built on the ChooseDestinationContact interfaces. It fills a
 * ChooseDestinationModel from point results and from oil type and shop lists fetched by two list
 * executors. It keeps the view's navigate button enabled only while both the start and end points
 * are set. Clicking the oil type or shop row calls the executor's getList. The index handlers then
 * resolve a position through that same executor's get, so they rely on its list being loaded.
 * Navigating shows an alert instead of leaving while a point is missing.
 */
package com.garvora.galrifen.page.travelplan;

import com.garvora.galrifen.R;
import com.garvora.galrifen.injection.getlist.impl.GetOilTypeListApiExecutor;
import com.garvora.galrifen.injection.getlist.impl.GetShopInStationListApiExecutor;
import com.garvora.galrifen.injection.getlist.view.IOilTypeListView;
import com.garvora.galrifen.mvpvm.model.ChooseDestinationModel;
import com.garvora.galrifen.mvpvm.model.ChoosePointModel;
import com.garvora.galrifen.mvpvm.view.ITitleView;
import com.garvora.galrifen.page.base.TitlePresenter;

public class ChooseDestinationPresenter2<V extends ITitleView & ChooseDestinationContact.IChooseDestinationView> extends TitlePresenter<V> implements ChooseDestinationContact.IChooseDestinationPresenter {

    /**
     * Created at field initialisation so it already exists when the constructor's checkButton
     * reads it.
     */
    private ChooseDestinationModel mChooseDestinationModel = new ChooseDestinationModel();
    private GetOilTypeListApiExecutor<V> mGetOilTypeListApiExecutor;
    private GetShopInStationListApiExecutor<V> mGetShopInStationListApiExecutor;

    public ChooseDestinationPresenter2(V baseView) {
        super(baseView);

        mGetOilTypeListApiExecutor = new GetOilTypeListApiExecutor<>(baseView);
        mGetShopInStationListApiExecutor = new GetShopInStationListApiExecutor<>(baseView);
        // Both points are still null here, so the navigate button starts disabled.
        checkButton();
    }

    private void checkButton() {
        getBaseView().enableNavigateButton(isEnable());
    }

    private boolean isEnable() {
        // Oil type and shop are optional. Only the two points decide whether navigation is
        // allowed.
        return mChooseDestinationModel.mStartPointModel != null && mChooseDestinationModel.mEndPointModel != null;
    }


    @Override
    public void onChooseOilType(int index) {
        // The index is a position in the executor's loaded list. The element at that position is
        // stored, and its mName becomes the shown label.
        mChooseDestinationModel.mOilTypeModel = mGetOilTypeListApiExecutor.get(index);
        getBaseView().showOilType(mChooseDestinationModel.mOilTypeModel.mName);
    }

    @Override
    public void onChooseShopInStation(int index) {
        mChooseDestinationModel.mStoreInStationModel = mGetShopInStationListApiExecutor.get(index);
        getBaseView().showShopInStation(mChooseDestinationModel.mStoreInStationModel.mName);
    }

    @Override
    public void onChooseOilTypeInStation(String oilInStationStrListId) {
        // Only records the id. Nothing is shown on the view, unlike the shop overload below.
        mChooseDestinationModel.mOilInStationStrListId = oilInStationStrListId;
    }

    @Override
    public void onChooseShopInStation(String label, String storeInStationStrListId) {
        // Stores the id and shows the label passed in. mStoreInStationModel is not touched by this
        // overload.
        mChooseDestinationModel.mStoreInStationStrListId = storeInStationStrListId;
        getBaseView().showShopInStation(label);
    }

    @Override
    public void onNavigateClicked() {
        // Checks the points directly instead of relying on the button's enabled state.
        if (!isEnable()) {
            showAlert(R.string.travel_plan_string_warning_choose_destination);
        } else {
            getBaseView().gotoTravelPlanPage(mChooseDestinationModel);
        }
    }

    @Override
    public void onChooseStartPointClicked() {
        getBaseView().gotoChooseStartPoint();
    }

    @Override
    public void onChooseEndPointClicked() {
        getBaseView().gotoChooseEndPoint();
    }

    @Override
    public void onChooseOilTypeClicked() {
        mGetOilTypeListApiExecutor.getList();
    }

    @Override
    public void onChooseShopInStationClicked() {
        mGetShopInStationListApiExecutor.getList();
    }

    @Override
    public void onChooseStartPoint(ChoosePointModel choosePointModel) {
        // A null result is ignored, so the earlier point and the button state stay as they were.
        if (choosePointModel == null) return;

        mChooseDestinationModel.mStartPointModel = choosePointModel;
        getBaseView().showStartPoint(mChooseDestinationModel.mStartPointModel.mLabel);
        // Rechecked after each stored point, so the button turns on once both points exist.
        checkButton();
    }

    @Override
    public void onChooseEndPoint(ChoosePointModel choosePointModel) {
        // Same rule as the start point: null is ignored, and a non-null point is stored, shown,
        // then rechecked.
        if (choosePointModel == null) return;

        mChooseDestinationModel.mEndPointModel = choosePointModel;
        getBaseView().showEndPoint(mChooseDestinationModel.mEndPointModel.mLabel);
        checkButton();
    }

}
