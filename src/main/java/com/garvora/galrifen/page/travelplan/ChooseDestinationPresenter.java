/*
 * Presenter for a destination form that keeps a start point, an end point, an oil type and an
 * in-station store in one ChooseDestinationModel and shows each choice on the view. The mode field
 * records which point the user last asked to pick. The single onPointChoose callback then writes
 * the result to the start or the end slot. Construction seeds the start point with a "my location"
 * label by forcing the start mode before calling onPointChoose. The navigation click hands the
 * whole model to the travel plan page.
 */
package com.garvora.galrifen.page.travelplan;

import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.model.ChooseDestinationModel;
import com.garvora.galrifen.mvpvm.model.ChoosePointModel;
import com.garvora.galrifen.mvpvm.model.OilTypeModel;
import com.garvora.galrifen.mvpvm.model.StoreModel;
import com.garvora.galrifen.mvpvm.presenter.IChooseDestinationPresenter;
import com.garvora.galrifen.mvpvm.view.IChooseDestinationView;
import com.garvora.galrifen.mvpvm.view.ITitleView;
import com.garvora.galrifen.page.base.TitlePresenter;

public class ChooseDestinationPresenter<T extends ITitleView&IChooseDestinationView> extends TitlePresenter<T> implements IChooseDestinationPresenter {

    private ChooseDestinationModel mChooseDestinationModel;
    /**
     * Which slot the next onPointChoose fills. The start and end click handlers set it before
     * opening a point page, and a choice leaves it unchanged, so repeated results go to the same
     * slot.
     */
    private int mMode;

    private static final int MODE_CHOOSE_START = 0;
    private static final int MODE_CHOOSE_END = 1;

    public ChooseDestinationPresenter(T baseView) {
        super(baseView);

        initModel();
    }

    /**
     * Called from the constructor after super(baseView), because it uses getString and the view
     * through onPointChoose.
     */
    private void initModel() {
        mChooseDestinationModel = new ChooseDestinationModel();

        ChoosePointModel choosePointModel = new ChoosePointModel();
        choosePointModel.mLabel = getString(R.string.travel_plan_string_my_location);
        // The mode is forced to start so onPointChoose stores the default point in the start slot.
        // Only a label is set on that point here.
        mMode = MODE_CHOOSE_START;
        onPointChoose(choosePointModel);
    }

    @Override
    public void onStartPointClicked() {
        mMode = MODE_CHOOSE_START;
        getBaseView().gotoChooseStartPointPage();
    }

    @Override
    public void onEndPointClicked() {
        mMode = MODE_CHOOSE_END;
        getBaseView().gotoChooseEndPointPage();
    }


    /**
     * Swaps the two point references in place and redraws both labels from the model. The mode,
     * oil type and store are left as they were.
     */
    @Override
    public void onSwapClicked() {
        ChoosePointModel tmp = mChooseDestinationModel.mStartPointModel;
        mChooseDestinationModel.mStartPointModel = mChooseDestinationModel.mEndPointModel;
        mChooseDestinationModel.mEndPointModel = tmp;

        getBaseView().showStartPoint(mChooseDestinationModel.getStartPointLabel());
        getBaseView().showEndPoint(mChooseDestinationModel.getEndPointLabel());
    }


    @Override
    public void onOilTypeClicked() {
        getBaseView().gotoOilTypePage();
    }

    @Override
    public void onStoreInStationClicked() {
        getBaseView().gotoStoreInStationPage();
    }

    @Override
    public void onNavigationClicked() {
        getBaseView().gotoTravelPlanPage(mChooseDestinationModel);
    }


    @Override
    public void onPointChoose(ChoosePointModel choosePointModel) {
        // The mode is only ever set to the two constants in this class, so exactly one branch
        // runs. Any other value would match no case and the point would be dropped.
        switch (mMode) {
            case MODE_CHOOSE_START:
                mChooseDestinationModel.mStartPointModel = choosePointModel;
                getBaseView().showStartPoint(choosePointModel.mLabel);
                break;
            case MODE_CHOOSE_END:
                mChooseDestinationModel.mEndPointModel = choosePointModel;
                getBaseView().showEndPoint(choosePointModel.mLabel);
                break;
        }
    }

    @Override
    public void onOilTypeChoose(OilTypeModel oilTypeModel) {
        mChooseDestinationModel.mOilTypeModel = oilTypeModel;
        // The label shown is the one the model derives from the stored choice, not a field read
        // from the argument.
        getBaseView().showOilType(mChooseDestinationModel.getOilTypeLabel());
    }

    @Override
    public void onStoreInStationChoose(StoreModel storeInStationModel) {
        mChooseDestinationModel.mStoreInStationModel = storeInStationModel;
        getBaseView().showStoreInStation(mChooseDestinationModel.getStoreInStationLabel());
    }
}
