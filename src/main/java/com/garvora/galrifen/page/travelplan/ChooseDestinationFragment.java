/*
 * Runs a form where the user picks a trip's start point, end point, oil type and store in station,
 * then opens a travel plan. Tappable views are registered under private action ids, and
 * onHandlerViewAction routes each id to a presenter call. The presenter answers through the show
 * methods, which set text, or the goto methods, which push a sub page. Sub pages report picks
 * through the listener interfaces implemented here, and each listener forwards straight to the
 * presenter. mChooseDestinationPresenter is set only in initPresenter, so taps and callbacks rely
 * on that having run first.
 */
package com.garvora.galrifen.page.travelplan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.model.ChooseDestinationModel;
import com.garvora.galrifen.mvpvm.model.ChoosePointModel;
import com.garvora.galrifen.mvpvm.model.OilTypeModel;
import com.garvora.galrifen.mvpvm.model.StoreModel;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.presenter.IChooseDestinationPresenter;
import com.garvora.galrifen.mvpvm.view.IChooseDestinationView;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;
import com.garvora.galrifen.page.searchstation.OilTypeListFragment;
import com.garvora.galrifen.page.searchstation.StoreInStationListFragment;

public class ChooseDestinationFragment extends TitleProfileBarFragment implements IChooseDestinationView,
        OilTypeListFragment.OnOilTypeSelectListener, StoreInStationListFragment.OnStoreInStationSelectListener,
        ChoosePointFragment.OnChoosePointListener {

    /**
     * Ids pair each registered view with its case in onHandlerViewAction; an id matched there
     * never reaches the superclass handler.
     */
    private static final int ACTION_CHOOSE_START = 552;
    private static final int ACTION_CHOOSE_END = 553;
    private static final int ACTION_SWAP = 554;
    private static final int ACTION_CHOOSE_OIL_TYPE = 555;
    private static final int ACTION_CHOOSE_STORE_IN_STATION = 556;
    private static final int ACTION_NAVIGATE = 557;

    /**
     * Kept so the show methods can set their text after the presenter picks a value.
     */
    private TextView mStartTextView;
    private TextView mEndTextView;
    private TextView mOilTypeView;
    private TextView mStoreInStationView;

    /**
     * Same object that initPresenter returns, held by its presenter interface type for the calls
     * below.
     */
    private IChooseDestinationPresenter mChooseDestinationPresenter;

    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the view is returned rather than attached here.
        View view = inflater.inflate(R.layout.choose_destination_page_layout, container, false);
        mStartTextView = (TextView) view.findViewById(R.id.choose_destination_page_layout_textview_start);
        mEndTextView = (TextView) view.findViewById(R.id.choose_destination_page_layout_textview_end);
        mOilTypeView = (TextView) view.findViewById(R.id.choose_destination_page_layout_textview_search_oil_type);
        mStoreInStationView = (TextView) view.findViewById(R.id.choose_destination_page_layout_textview_search_shop_in_station);
        registerViewAction(mStartTextView, ACTION_CHOOSE_START);
        registerViewAction(mEndTextView, ACTION_CHOOSE_END);
        registerViewAction(mOilTypeView, ACTION_CHOOSE_OIL_TYPE);
        registerViewAction(mStoreInStationView, ACTION_CHOOSE_STORE_IN_STATION);
        // Swap and navigate are registered by id inside the inflated view, since no field is kept
        // for views whose text is never set.
        registerViewAction(view, R.id.choose_destination_page_layout_imageview_swap, ACTION_SWAP);
        registerViewAction(view, R.id.choose_destination_page_layout_button_navigate, ACTION_NAVIGATE);
        getTitleView().setTitleText(R.string.travel_plan_string_title);
        return view;
    }

    @Override
    protected IBasePresenter initPresenter() {
        // The presenter is given this fragment as its view, which is how show and goto calls reach
        // this class.
        ChooseDestinationPresenter presenter = new ChooseDestinationPresenter<>(this);
        mChooseDestinationPresenter = presenter;
        return presenter;
    }

    @Override
    protected boolean onHandlerViewAction(int actionId) {
        // Each matched case returns true to report the action handled; other ids go to the
        // superclass.
        switch (actionId) {
            case ACTION_CHOOSE_START: {
                mChooseDestinationPresenter.onStartPointClicked();
                return true;
            }
            case ACTION_CHOOSE_END: {
                mChooseDestinationPresenter.onEndPointClicked();
                return true;
            }
            case ACTION_SWAP: {
                mChooseDestinationPresenter.onSwapClicked();
                return true;
            }
            case ACTION_CHOOSE_OIL_TYPE: {
                mChooseDestinationPresenter.onOilTypeClicked();
                return true;
            }
            case ACTION_CHOOSE_STORE_IN_STATION: {
                mChooseDestinationPresenter.onStoreInStationClicked();
                return true;
            }
            case ACTION_NAVIGATE: {
                mChooseDestinationPresenter.onNavigationClicked();
                return true;
            }
            default: {
                return super.onHandlerViewAction(actionId);
            }
        }
    }

    @Override
    public void showStartPoint(String startPoint) {
        mStartTextView.setText(startPoint);
    }

    @Override
    public void showEndPoint(String endPoint) {
        mEndTextView.setText(endPoint);
    }

    @Override
    public void showOilType(String oilType) {
        mOilTypeView.setText(oilType);
    }

    @Override
    public void showStoreInStation(String storeInStation) {
        mStoreInStationView.setText(storeInStation);
    }

    @Override
    public void gotoChooseStartPointPage() {
        // Start and end pickers both report to this fragment's onChoosePoint, differing only in
        // the title resource and the boolean passed to create.
        ChoosePointFragment page = ChoosePointFragment.create(R.string.travel_plan_string_start_point, true);
        page.setOnChoosePointListener(this);
        pushFragment(page);
    }

    @Override
    public void gotoChooseEndPointPage() {
        ChoosePointFragment page = ChoosePointFragment.create(R.string.travel_plan_string_end_point, false);
        page.setOnChoosePointListener(this);
        pushFragment(page);
    }

    @Override
    public void gotoTravelPlanPage(ChooseDestinationModel model) {
        TravelPlanFragment page = TravelPlanFragment.create(model);
        pushFragment(page);
    }

    @Override
    public void gotoOilTypePage() {
        // This fragment is set as listener, so the pick arrives at onOilTypeSelected.
        OilTypeListFragment page = new OilTypeListFragment();
        page.setOnOilTypeSelectListener(this);
        pushFragment(page);
    }

    @Override
    public void gotoStoreInStationPage() {
        // Same pattern as the oil list: the pick arrives at onStoreInStationSelected.
        StoreInStationListFragment page = new StoreInStationListFragment();
        page.setOnStoreInStationSelectListener(this);
        pushFragment(page);
    }

    @Override
    public void onOilTypeSelected(OilTypeModel oilTypeModel) {
        // Forwards the selected model unchanged to the presenter.
        mChooseDestinationPresenter.onOilTypeChoose(oilTypeModel);
    }

    @Override
    public void onStoreInStationSelected(StoreModel storeModel) {
        mChooseDestinationPresenter.onStoreInStationChoose(storeModel);
    }

    @Override
    public void onChoosePoint(ChoosePointModel point) {
        // The point is forwarded without noting whether the start or the end picker sent it.
        mChooseDestinationPresenter.onPointChoose(point);
    }
}
