/*
 * Builds a travel point either from a province and amphur picked in that order or from the current
 * location. Two list executors load the lists into the view, and the index handlers take the
 * chosen element from the same executor. Choosing a province clears the amphur list, passes that
 * province's code to the amphur executor and resets the amphur choice. updateChoosePoint keeps one
 * point model whose label is the province name, followed by the amphur name once one is chosen. OK
 * hands that model to the view unchanged. Search is passed straight back to the view.
 */
package com.garvora.galrifen.page.travelplan;

import com.garvora.galrifen.R;
import com.garvora.galrifen.injection.getlist.impl.GetAmphurListExecutor;
import com.garvora.galrifen.injection.getlist.impl.GetProvinceListExecutor;
import com.garvora.galrifen.injection.getlist.view.IAmphurListView;
import com.garvora.galrifen.injection.getlist.view.IProvinceListView;
import com.garvora.galrifen.mvpvm.model.AmphurModel;
import com.garvora.galrifen.mvpvm.model.ChoosePointModel;
import com.garvora.galrifen.mvpvm.model.ProvinceModel;
import com.garvora.galrifen.mvpvm.presenter.IChoosePointPresenter;
import com.garvora.galrifen.mvpvm.view.IChoosePointView;
import com.garvora.galrifen.mvpvm.view.ITitleView;
import com.garvora.galrifen.page.base.TitlePresenter;

public class ChoosePointPresenter<T extends ITitleView & IChoosePointView & IProvinceListView & IAmphurListView> extends TitlePresenter<T> implements IChoosePointPresenter {

    /**
     * Stays null until a province is chosen. After that the same instance is reused, and only its
     * label is set.
     */
    private ChoosePointModel mChoosePointModel;

    private ProvinceModel mProvinceModel;
    private AmphurModel mAmphurModel;
    private GetProvinceListExecutor<T> mGetProvinceListExecutor;
    private GetAmphurListExecutor<T> mGetAmphurListExecutor;

    public ChoosePointPresenter(T baseView) {

        super(baseView);

        mGetProvinceListExecutor = new GetProvinceListExecutor<>(baseView);
        mGetAmphurListExecutor =  new GetAmphurListExecutor<>(baseView);
    }

    @Override
    public void onProvinceClicked() {
        mGetProvinceListExecutor.getList();
    }





    @Override
    public void onAmphurClicked() {
        // Amphur lists depend on the province code, so they are refused with an alert until a
        // province is set.
        if (mProvinceModel == null) {
            showAlert(R.string.travel_plan_string_province_warning);
        } else {
            mGetAmphurListExecutor.getList();
        }
    }



    @Override
    public void onOkClicked() {

        getBaseView().gotoChoosePointResultPage(mChoosePointModel);
    }

    @Override
    public void onChooseProvince(int index) {
        mProvinceModel = mGetProvinceListExecutor.get(index);

        // Changing the province invalidates the amphur. The list is cleared, the new code is
        // passed on, the amphur text is emptied and the choice is nulled before the label is
        // rebuilt.
        mGetAmphurListExecutor.clearList();
        mGetAmphurListExecutor.forProvinceId(mProvinceModel.mCode);

        getBaseView().showProvince(mProvinceModel.mName);
        getBaseView().showAmphur(null);
        mAmphurModel = null;
        updateChoosePoint();
    }

    @Override
    public void onChooseAmphur(int index) {
        mAmphurModel = mGetAmphurListExecutor.get(index);
        getBaseView().showAmphur(mAmphurModel.mName);
        updateChoosePoint();
    }

    @Override
    public void onUseCurrentLocationClicked() {
        // A new model, separate from the stored one, flagged for current location and labelled
        // from resources. No coordinates are set here.
        ChoosePointModel choosePointModel = new ChoosePointModel();
        choosePointModel.mLabel = getString(R.string.travel_plan_string_use_current_location);
        choosePointModel.mIsUseCurrentLocation = true;
        getBaseView().gotoChoosePointResultPage(choosePointModel);
    }

    private void updateChoosePoint() {
        // Without a province nothing is built, so the model stays null. With province A and amphur
        // B the label becomes "A, B"; with no amphur it is just "A".
        if (mProvinceModel == null) {
            return;
        }

        if (mChoosePointModel == null) {
            mChoosePointModel = new ChoosePointModel();
        }

        mChoosePointModel.mLabel = mProvinceModel.mName;
        if (mAmphurModel != null) {
            mChoosePointModel.mLabel += ", " + mAmphurModel.mName;
        }
    }

    @Override
    public void onSearchClicked() {
        // Delegates straight back to the view, which starts the autocomplete screen.
        getBaseView().onSearchClicked();
    }
}
