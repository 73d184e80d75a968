/*
 * Screen that lets the user pick one travel point in three ways: a province and amphur from lists,
 * the current location, or a place from the Google Places autocomplete screen. Clicks are
 * registered as numeric actions and forwarded to a ChoosePointPresenter. The presenter loads the
 * lists and calls back into the show methods here. List choices open as SubSelectorFragment pages
 * whose callbacks report the picked position to the presenter. A result reaches the caller only
 * through OnChoosePointListener, and then the fragment finishes. Without a listener the result is
 * discarded. The label and current-location flag come from create and are also kept in the
 * arguments so they can be restored.
 */
package com.garvora.galrifen.page.travelplan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.garvora.galrifen.R;
import com.garvora.galrifen.injection.getlist.view.IAmphurListView;
import com.garvora.galrifen.injection.getlist.view.IProvinceListView;
import com.garvora.galrifen.mvpvm.model.ChoosePointModel;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.presenter.IChoosePointPresenter;
import com.garvora.galrifen.mvpvm.view.IChoosePointView;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;
import com.garvora.galrifen.page.list.SubSelectorFragment;

import java.util.Arrays;
import java.util.List;

public class ChoosePointFragment extends TitleProfileBarFragment implements IChoosePointView, IProvinceListView, IAmphurListView {

    /**
     * Not stored in the arguments, so a fragment rebuilt by the system has no listener until one
     * is set again.
     */
    private OnChoosePointListener mOnChoosePointListener;

    public interface OnChoosePointListener {
        void onChoosePoint(ChoosePointModel choosePointModel);
    }

    private IChoosePointPresenter mChoosePointPresenter;

    private TextView mProvinceTextView;
    private TextView mAmphurTextView;
    /**
     * String resource id for the subtitle. A value of 0 means it has not been set yet.
     */
    private int mLabelRes;
    private boolean mUseCurrentEnabled;
    private View mUseCurrentBody;

    /**
     * Action ids passed to registerViewAction and matched in onHandlerViewAction. They must be
     * distinct from one another.
     */
    private static final int ACTION_CHOOSE_PROVINCE = 549;
    private static final int ACTION_CHOOSE_AMPHUR = 550;
    private static final int ACTION_CHOOSE_CURRENT_LOCATION = 551;
    private static final int ACTION_OK = 552;
    private static final int ACTION_SEARCH = 553;
    /**
     * Matched in onBaseActivityResult to recognise the autocomplete result.
     */
    private static final int REQUEST_CODE_PLACE = 0;
    private Button mBtnSearch;

    /**
     * Sets the fields directly for immediate use and also copies them into the arguments, so
     * onCreateBodyView can restore them when the fields are empty.
     */
    public static ChoosePointFragment create(int labelRes, boolean useCurrentLocationEnabled) {
        ChoosePointFragment choosePointFragment = new ChoosePointFragment();
        choosePointFragment.mLabelRes = labelRes;
        choosePointFragment.mUseCurrentEnabled = useCurrentLocationEnabled;
        Bundle args = new Bundle();
        args.putInt(ARG_LABEL_RES, labelRes);
        args.putBoolean(ARG_USE_CURRENT_ENABLED, useCurrentLocationEnabled);
        choosePointFragment.setArguments(args);
        return choosePointFragment;
    }

    private static final String ARG_LABEL_RES = "ARG_LABEL_RES";
    private static final String ARG_USE_CURRENT_ENABLED = "ARG_USE_CURRENT_ENABLED";

    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.choose_point_page_layout, container, false);
        final View provinceView = root.findViewById(R.id.chooseProvince);
        final View amphurView = root.findViewById(R.id.chooseAmphur);
        mUseCurrentBody = root.findViewById(R.id.chooseCurrentBody);
        mBtnSearch = root.findViewById(R.id.btnSearch);

        // Both rows contain a view with the id title, so each text view is looked up inside its
        // own row rather than from root.
        mProvinceTextView = provinceView.findViewById(R.id.title);
        mAmphurTextView = amphurView.findViewById(R.id.title);

        mProvinceTextView.setHint(R.string.travel_plan_string_search_province);
        mAmphurTextView.setHint(R.string.travel_plan_string_search_amphur);


        // A label of 0 means the fields were not set by create, as in a recreated fragment.
        if (mLabelRes == 0 && getArguments() != null) {
            mLabelRes = getArguments().getInt(ARG_LABEL_RES);
            mUseCurrentEnabled = getArguments().getBoolean(ARG_USE_CURRENT_ENABLED);
        }
        // Runs after the restore so the visibility reflects the restored flag.
        showUseCurrentLocation(mUseCurrentEnabled);

        getSubTitleView().setTitleText(mLabelRes);
        showSubTitleView();

        registerViewAction(mUseCurrentBody, ACTION_CHOOSE_CURRENT_LOCATION);
        registerViewAction(provinceView, ACTION_CHOOSE_PROVINCE);
        registerViewAction(amphurView, ACTION_CHOOSE_AMPHUR);
        // This overload finds the OK button by id inside root.
        registerViewAction(root, R.id.buttonOk, ACTION_OK);
        registerViewAction(mBtnSearch, ACTION_SEARCH);

        return root;
    }

    public void setOnChoosePointListener(OnChoosePointListener onChoosePointListener) {
        mOnChoosePointListener = onChoosePointListener;
    }

    @Override
    protected IBasePresenter initPresenter() {
        ChoosePointPresenter presenter = new ChoosePointPresenter<>(this);
        mChoosePointPresenter = presenter;
        return presenter;
    }

    @Override
    protected boolean onHandlerViewAction(int actionId) {
        // Every handled case returns true except search. Search calls the presenter and then falls
        // through to the base handler.
        switch (actionId) {
            case ACTION_CHOOSE_PROVINCE:
                mChoosePointPresenter.onProvinceClicked();
                return true;
            case ACTION_CHOOSE_AMPHUR:
                mChoosePointPresenter.onAmphurClicked();
                return true;
            case ACTION_CHOOSE_CURRENT_LOCATION:
                mChoosePointPresenter.onUseCurrentLocationClicked();
                return true;
            case ACTION_OK:
                mChoosePointPresenter.onOkClicked();
                return true;
            case ACTION_SEARCH:
                // The presenter sends this straight back to this fragment's onSearchClicked, which
                // opens the autocomplete screen.
                mChoosePointPresenter.onSearchClicked();
                break;
        }
        return super.onHandlerViewAction(actionId);
    }

    @Override
    public void showUseCurrentLocation(boolean useCurrentLocationEnabled) {
        mUseCurrentBody.setVisibility(useCurrentLocationEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProvince(String province) {
        mProvinceTextView.setText(province);
    }

    @Override
    public void showAmphur(String amphur) {
        mAmphurTextView.setText(amphur);
    }

    @Override
    public void showProvinceList(List<String> provinceModels) {
        // The lists arrive as display strings. The selector reports the chosen position, and the
        // presenter maps it back to its model through its executor.
        showSubSelector(provinceModels, R.string.travel_plan_string_search_province, new SubSelectorFragment.OnSubSelectorChooseListener() {
            @Override
            public void onSubSelectorChoose(int id) {
                mChoosePointPresenter.onChooseProvince(id);
            }
        });
    }

    @Override
    public void showAmphurList(List<String> amphurModels) {
        showSubSelector(amphurModels, R.string.travel_plan_string_search_amphur, new SubSelectorFragment.OnSubSelectorChooseListener() {
            @Override
            public void onSubSelectorChoose(int id) {
                mChoosePointPresenter.onChooseAmphur(id);
            }
        });
    }

    @Override
    public void gotoChoosePointResultPage(ChoosePointModel choosePointModel) {
        // The model is forwarded as is. It can be null if OK is pressed before any province is
        // chosen.
        if (mOnChoosePointListener != null) {
            mOnChoosePointListener.onChoosePoint(choosePointModel);
        }

        finish();
    }

    /**
     * Pushes the selector as a new page with the given subtitle. The listener receives the picked
     * position.
     */
    private void showSubSelector(List<String> list, int titleRes, SubSelectorFragment.OnSubSelectorChooseListener listener) {
        SubSelectorFragment fragment = SubSelectorFragment.create(list);
        fragment.setSubTitle(titleRes);
        fragment.setOnSubSelectorChooseListener(listener);
        pushFragment(fragment);
    }

    @Override
    public void onSearchClicked() {
        // Set the fields to specify which types of place data to
// return after the user has made a selection.
        List<Place.Field> fields = Arrays.asList(Place.Field.NAME, Place.Field.LAT_LNG);

// Start the autocomplete intent.
        Intent intent = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields).build(getContext());
        // The result returns through onBaseActivityResult under REQUEST_CODE_PLACE. The requested
        // name and coordinates are exactly the fields read there.
        startActivityForResult(intent, REQUEST_CODE_PLACE);
    }

    @Override
    protected boolean onBaseActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_PLACE) {
            // A cancelled or failed autocomplete keeps this page open. Only RESULT_OK builds a
            // point.
            if (resultCode == Activity.RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);

                // Builds a point from the place name and coordinates. mIsUseCurrentLocation is not
                // set here.
                ChoosePointModel mChoosePointModel = new ChoosePointModel();
                mChoosePointModel.mLabel = place.getName();
                mChoosePointModel.mLat = place.getLatLng().latitude;
                mChoosePointModel.mLng = place.getLatLng().longitude;
                if (mOnChoosePointListener != null) {
                    mOnChoosePointListener.onChoosePoint(mChoosePointModel);
                }

                finish();
            }
        }

        // The base handler is still called for every result, including a handled place request.
        return super.onBaseActivityResult(requestCode, resultCode, data);
    }
}
