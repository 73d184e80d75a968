/*
 * Runs the destination form through ChooseDestinationContact. It shows start, end, oil type and
 * shop rows, forwards taps to ChooseDestinationPresenter2, and opens point pickers, multi-choice
 * oil and store selectors, and the travel plan page. Multi-choice results come back through
 * SharedPreferences: on completion this fragment reads a JSON array from the travel plan
 * preference file, joins up to three entries, and hands them to the presenter. The file is cleared
 * in onViewCreated so each new view starts without earlier picks. mChooseDestinationPresenter is
 * set only in initPresenter, which taps and callbacks depend on.
 */
package com.garvora.galrifen.page.travelplan;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.model.ChooseDestinationModel;
import com.garvora.galrifen.mvpvm.model.ChoosePointModel;
import com.garvora.galrifen.mvpvm.model.OilTypeModel;
import com.garvora.galrifen.mvpvm.model.StoreModel;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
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

public class ChooseDestinationFragment2 extends TitleProfileBarFragment
        implements ChooseDestinationContact.IChooseDestinationView {

    /**
     * Action ids tie each registered view to its case in onHandlerViewAction.
     */
    private static final int ACTION_NAVIGATE = 69;
    private static final int ACTION_CHOOSE_START = 70;
    private static final int ACTION_CHOOSE_END = 71;
    private static final int ACTION_CHOOSE_OIL_TYPE = 72;
    private static final int ACTION_CHOOSE_SHOP = 73;

    /**
     * Title TextViews inside the four form rows, filled by the show methods.
     */
    private TextView mStartPointView;
    private TextView mEndPointView;
    private TextView mOilTypeView;
    private TextView mShopInStationView;
    private Button mNavigateButton;
    /**
     * Container plus three image slots showing icons for up to three chosen oil types; the
     * container is hidden after a completed selection with none chosen.
     */
    private LinearLayout mLlOilSelected;
    private ImageView mIvOilSelected1;
    private ImageView mIvOilSelected2;
    private ImageView mIvOilSelected3;
    private ChooseDestinationContact.IChooseDestinationPresenter mChooseDestinationPresenter;

    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.choose_destination_page_layout_2, container, false);
        // Each row is its own view holding a child with id title, so the title lookups below must
        // search within the row rather than the whole page.
        View startPoint = view.findViewById(R.id.startPoint);
        View endPoint = view.findViewById(R.id.endPoint);
        View oilType = view.findViewById(R.id.oilType);
        View shopInStation = view.findViewById(R.id.shopInStation);
        mNavigateButton = (Button) view.findViewById(R.id.choose_destination_page_layout_button_navigate);
        mStartPointView = (TextView) startPoint.findViewById(R.id.title);
        mEndPointView = (TextView) endPoint.findViewById(R.id.title);
        mOilTypeView = (TextView) oilType.findViewById(R.id.title);
        mShopInStationView = (TextView) shopInStation.findViewById(R.id.title);
        mLlOilSelected = (LinearLayout) view.findViewById(R.id.llOilSelected);
        mIvOilSelected1 = (ImageView) view.findViewById(R.id.ivOilSelected1);
        mIvOilSelected2 = (ImageView) view.findViewById(R.id.ivOilSelected2);
        mIvOilSelected3 = (ImageView) view.findViewById(R.id.ivOilSelected3);

        // Hints label each empty row until the presenter sets its text.
        mStartPointView.setHint(R.string.travel_plan_string_start_point);
        mEndPointView.setHint(R.string.travel_plan_string_end_point);
        mOilTypeView.setHint(R.string.travel_plan_string_oil_type);
        mShopInStationView.setHint(R.string.travel_plan_string_product_type);

        registerViewAction(mNavigateButton, ACTION_NAVIGATE);
        // Whole rows are registered, so a tap anywhere on a row triggers its action.
        registerViewAction(startPoint, ACTION_CHOOSE_START);
        registerViewAction(endPoint, ACTION_CHOOSE_END);
        registerViewAction(oilType, ACTION_CHOOSE_OIL_TYPE);
        registerViewAction(shopInStation, ACTION_CHOOSE_SHOP);
        // Uses the sub-title bar, which showSubTitleView then makes visible.
        getSubTitleView().setTitleText(R.string.travel_plan_string_title);
        showSubTitleView();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Clearing runs after the base setup each time the view is created, dropping picks saved
        // by an earlier visit.
        super.onViewCreated(view, savedInstanceState);
        clearOldSelected();
    }

    private void clearOldSelected() {
        try {
            // Removes every key in the travel plan preference file, and apply writes in the
            // background. If getContext returns null, the NullPointerException is swallowed and
            // nothing is cleared.
            getContext().getSharedPreferences(AppUtils.SHARE_PREF_TRAVEL_PLAN_DATA, Context.MODE_PRIVATE)
                    .edit().clear().apply();
        } catch (NullPointerException e) {

        }
    }

    @Override
    protected IBasePresenter initPresenter() {
        // The presenter gets this fragment as its view; both the returned base type and the
        // contact-typed field refer to it.
        ChooseDestinationPresenter2 presenter = new ChooseDestinationPresenter2<>(this);
        mChooseDestinationPresenter = presenter;
        return presenter;
    }

    @Override
    protected boolean onHandlerViewAction(int actionId) {
        // Unmatched ids return false here without consulting the superclass.
        switch (actionId) {
            case ACTION_NAVIGATE: {
                mChooseDestinationPresenter.onNavigateClicked();
                return true;
            }
            case ACTION_CHOOSE_START: {
                mChooseDestinationPresenter.onChooseStartPointClicked();
                return true;
            }
            case ACTION_CHOOSE_END: {
                mChooseDestinationPresenter.onChooseEndPointClicked();
                return true;
            }
            case ACTION_CHOOSE_OIL_TYPE: {
                mChooseDestinationPresenter.onChooseOilTypeClicked();
                return true;
            }
            case ACTION_CHOOSE_SHOP: {
                mChooseDestinationPresenter.onChooseShopInStationClicked();
                return true;
            }
            default:
                return false;
        }
    }

    private void showSubSelector(List<String> list, int titleRes, SubSelectorFragment.OnSubSelectorChooseListener listener) {
        SubSelectorFragment fragment = SubSelectorFragment.create(list);
        fragment.setSubTitle(titleRes);
        fragment.setOnSubSelectorChooseListener(listener);
        pushFragment(fragment);
    }

    /**
     * Opens the multi-choice oil selector over oilTypeModelList. The listener gets no arguments,
     * so the picks are read back from preferences when selection completes.
     */
    @Override
    public void showOilTypeList(List<String> oilTypeList, List<OilTypeModel> oilTypeModelList) {

        OilSelectorMultiChoiceFragment fragment = OilSelectorMultiChoiceFragment.create(oilTypeModelList);
        fragment.setOnOilTypeChooseCompleteListener(new OilSelectorMultiChoiceFragment.OnOilTypeChooseCompleteListener() {
            @Override
            public void onOilTypeChooseCompleteListener() {
                String oilTypeIds = "";
                // Reads the same preference file that clearOldSelected empties, under the
                // selected-oil key.
                SharedPreferences pref = getContext().getSharedPreferences(AppUtils.SHARE_PREF_TRAVEL_PLAN_DATA, Context.MODE_PRIVATE);
                // Any JSONException below is caught and ignored, so on malformed data the
                // presenter is not called.
                try {
                    String json = pref.getString(AppUtils.SHARE_PREF_TRAVEL_PLAN_SELECTED_OIL_TYPE, "");

                    JSONArray jArrayData;
                    // An empty string is not valid JSON for JSONArray, so a missing key becomes an
                    // empty array instead of an exception.
                    if (json.length() > 0) {
                        jArrayData = new JSONArray(json);
                    } else {
                        jArrayData = new JSONArray();
                    }
                    List<OilTypeModel> modelList = new ArrayList<>();
                    for (int i = 0; i < jArrayData.length(); i++) {
                        // Each element's text is parsed into its own JSONObject; optInt and
                        // optString yield 0 and an empty string for missing fields.
                        JSONObject jData = new JSONObject(jArrayData.getString(i));
                        modelList.add(new OilTypeModel(
                                jData.optInt("OilID"),
                                jData.optString("OilCode"),
                                jData.optString("OilName"),
                                jData.optString("Icon")));
                    }
                    // The icon row is hidden first and shown again only when at least one oil type
                    // was read.
                    mLlOilSelected.setVisibility(View.GONE);
                    if(modelList.size() > 0) {
                        mLlOilSelected.setVisibility(View.VISIBLE);
                        // Up to three selections are shown; a shorter list stops at the first missing index.
                        try {
                            // All slots are reset to INVISIBLE, keeping their space;
                            // setOilSelectedImageRes makes each filled slot visible again.
                            mIvOilSelected1.setVisibility(View.INVISIBLE);
                            mIvOilSelected2.setVisibility(View.INVISIBLE);
                            mIvOilSelected3.setVisibility(View.INVISIBLE);
                            // Example: picks with ids 5 and 9 give 5 then 5,9. get(2) then throws,
                            // the catch ends filling, the third slot stays invisible and 5,9 is
                            // sent. Entries past the third are ignored.
                            oilTypeIds = String.valueOf(modelList.get(0).mId);
                            setOilSelectedImageRes(modelList.get(0).mIcon, mIvOilSelected1);
                            oilTypeIds += "," + String.valueOf(modelList.get(1).mId);
                            setOilSelectedImageRes(modelList.get(1).mIcon, mIvOilSelected2);
                            oilTypeIds += "," + String.valueOf(modelList.get(2).mId);
                            setOilSelectedImageRes(modelList.get(2).mIcon, mIvOilSelected3);
                        } catch(IndexOutOfBoundsException e) {

                        }
                        // Sends the comma-joined ids, which hold at least the first id since the
                        // list is non-empty.
                        mChooseDestinationPresenter.onChooseOilTypeInStation(oilTypeIds);
                    } else {
                        // An empty string is sent when nothing was read.
                        mChooseDestinationPresenter.onChooseOilTypeInStation("");
                    }
                } catch(JSONException e){

                }
            }
        });
        // Pushed after the listener is attached, so the completion callback is in place when the
        // selector opens.
        pushFragment(fragment);
    }

    private void setOilSelectedImageRes(String imgUrl, ImageView img) {
        // Made visible before loading so the slot shows while the image, or its error drawable,
        // loads.
        img.setVisibility(View.VISIBLE);
        // Shows oil_07 if loading fails, caches at every disk level Glide supports, and asks for
        // high load priority.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.oil_07)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);

        // Glide.with(this) ties the request to this fragment's lifecycle; the new image
        // cross-fades in.
        Glide.with(this).load(imgUrl)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(img);
    }

    /**
     * Opens the multi-choice store selector; on completion the picks are read back from
     * preferences, like the oil selector.
     */
    @Override
    public void showShopInStationList(List<StoreModel> list) {
        // Works like the oil flow, but builds joined names and ids and shows no icons.
        StoreSelectorMultiChoiceFragment fragment = StoreSelectorMultiChoiceFragment.create(list);
        fragment.setOnOilTypeChooseCompleteListener(new StoreSelectorMultiChoiceFragment.OnStoreTypeChooseCompleteListener() {
            @Override
            public void onStoreTypeChooseCompleteListener() {
                String shopName = "";
                String shopId = "";
                SharedPreferences pref = getContext().getSharedPreferences(AppUtils.SHARE_PREF_TRAVEL_PLAN_DATA, Context.MODE_PRIVATE);
                // A JSONException skips the presenter call entirely.
                try {
                    // Read from the selected-store key of the same preference file; empty or
                    // missing data becomes an empty array as above.
                    String json = pref.getString(AppUtils.SHARE_PREF_TRAVEL_PLAN_SELECTED_STORE_TYPE, "");

                    JSONArray jArrayData;
                    if (json.length() > 0) {
                        jArrayData = new JSONArray(json);
                    } else {
                        jArrayData = new JSONArray();
                    }
                    List<StoreModel> modelList = new ArrayList<>();
                    for (int i = 0; i < jArrayData.length(); i++) {
                        JSONObject jData = new JSONObject(jArrayData.getString(i));
                        // Missing StoresID, StoresCode or StoresName fields become 0 or an empty
                        // string.
                        modelList.add(new StoreModel(
                                jData.optInt("StoresID"),
                                jData.optString("StoresCode"),
                                jData.optString("StoresName")));
                    }
                    if(modelList.size() > 0) {
                        // Up to three selections are used; a shorter list stops at the first missing index.
                        try {
                            // Example: stores 3 named A and 7 named B give shopId 3,7 and shopName
                            // A, B. Ids join with a comma alone and names with a comma and space;
                            // entries past the third are ignored.
                            shopId = String.valueOf(modelList.get(0).mId);
                            shopName = modelList.get(0).mName;
                            shopId += "," + String.valueOf(modelList.get(1).mId);
                            shopName += ", " + modelList.get(1).mName;
                            shopId += "," + String.valueOf(modelList.get(2).mId);
                            shopName += ", " + modelList.get(2).mName;
                        } catch(IndexOutOfBoundsException e) {

                        }
                        // The presenter's two-string overload receives the joined names and ids.
                        mChooseDestinationPresenter.onChooseShopInStation(shopName, shopId);
                    } else {
                        // Two empty strings are sent when no store was read.
                        mChooseDestinationPresenter.onChooseShopInStation("", "");
                    }
                } catch(JSONException e){

                }
            }
        });
        pushFragment(fragment);

    }

    @Override
    public void showStartPoint(String startPoint) {
        // An empty string brings the hint back, since TextView shows its hint only while the text
        // is empty.
        mStartPointView.setText(startPoint);
    }

    @Override
    public void showEndPoint(String endPoint) {
        mEndPointView.setText(endPoint);
    }

    @Override
    public void showOilType(String oilType) {
        mOilTypeView.setText(oilType);
    }

    @Override
    public void showShopInStation(String shopInStation) {
        mShopInStationView.setText(shopInStation);
    }

    @Override
    public void enableNavigateButton(boolean enabled) {
        mNavigateButton.setBackgroundResource(R.drawable.button_orange_bg);
    }

    @Override
    public void gotoChooseStartPoint() {
        // Each picker gets its own listener, so start and end picks reach distinct presenter
        // methods.
        ChoosePointFragment page = ChoosePointFragment.create(R.string.travel_plan_string_start_point, true);
        page.setOnChoosePointListener(new ChoosePointFragment.OnChoosePointListener() {
            @Override
            public void onChoosePoint(ChoosePointModel point) {
                mChooseDestinationPresenter.onChooseStartPoint(point);
            }
        });
        pushFragment(page);
    }

    @Override
    public void gotoChooseEndPoint() {
        // The false flag and end-point title mark this as the end picker; the listener routes to
        // onChooseEndPoint.
        ChoosePointFragment page = ChoosePointFragment.create(R.string.travel_plan_string_end_point, false);
        page.setOnChoosePointListener(new ChoosePointFragment.OnChoosePointListener() {
            @Override
            public void onChoosePoint(ChoosePointModel point) {
                mChooseDestinationPresenter.onChooseEndPoint(point);
            }
        });
        pushFragment(page);
    }

    @Override
    public void gotoTravelPlanPage(ChooseDestinationModel model) {
        // Pushes the travel plan page built from the presenter's model.
        TravelPlanFragment page = TravelPlanFragment.create(model);
        pushFragment(page);
    }
}
