/*
 * Shows a list of oil types with an OK button for picking several of them, keeping the choice in a
 * shared preferences file. The committed choice and a working copy sit under two keys. When the
 * view is created, the committed value is copied into the working key. Pressing OK copies the
 * working value back to the committed key, notifies the listener, and closes the screen. Only OK
 * writes the committed key here, so leaving any other way keeps the previous choice.
 */
package com.garvora.galrifen.page.list;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.model.OilTypeModel;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;
import com.garvora.galrifen.page.list.injection.OilTypeListAdapter;
import com.garvora.galrifen.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class OilSelectorMultiChoiceFragment extends TitleProfileBarFragment {

    private RecyclerView mRvOilType;
    /**
     * Replaced by the reference passed to create, with no copy made. It stays an empty list if the
     * fragment is built some other way.
     */
    private List<OilTypeModel> pOilTypeDataList = new ArrayList<>();
    private Button mBtnOk;
    private OnOilTypeChooseCompleteListener mOnOilTypeChooseCompleteListener;

    /**
     * The list is held only in the field, not in the fragment's arguments.
     */
    public static OilSelectorMultiChoiceFragment create(List<OilTypeModel> oilTypeDataList){
        OilSelectorMultiChoiceFragment oilSelectorMultiChoiceFragment = new OilSelectorMultiChoiceFragment();
        oilSelectorMultiChoiceFragment.pOilTypeDataList = oilTypeDataList;
        return oilSelectorMultiChoiceFragment;
    }

    @Override
    protected View onCreateBodyView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_oil_selector_multi_choice,viewGroup,false);
        mRvOilType = view.findViewById(R.id.rvOilType);
        mBtnOk = view.findViewById(R.id.btnOk);
        hideBg();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before the list is attached, so each opening starts the working copy from the
        // committed choice.
        resetTempData();
        initOilTypeRv();
        initOnClickListener();
    }

    private void resetTempData(){
        // If getContext() returns null, the call throws NullPointerException, the catch below
        // swallows it, and the reset is skipped.
        try {
            SharedPreferences sharedPreferences = getContext()
                    .getSharedPreferences(AppUtils.SHARE_PREF_TRAVEL_PLAN_DATA,Context.MODE_PRIVATE);
            // Returns "" when no choice has been committed yet, so the working key then becomes
            // "".
            String oilTypeSelected = sharedPreferences.getString(AppUtils.SHARE_PREF_TRAVEL_PLAN_SELECTED_OIL_TYPE,"");
            sharedPreferences.edit().putString(AppUtils.SHARE_PREF_TRAVEL_PLAN_TEMP_SELECTED_OIL_TYPE,oilTypeSelected).apply();
        }catch (NullPointerException nullPointerException){

        }
    }

    private void initOilTypeRv(){
        OilTypeListAdapter oilTypeListAdapter = new OilTypeListAdapter();
        oilTypeListAdapter.setData(getContext(), pOilTypeDataList);
        mRvOilType.setLayoutManager(new LinearLayoutManager(getContext()));
        // Tells RecyclerView that adapter changes do not resize the view itself.
        mRvOilType.setHasFixedSize(true);
        mRvOilType.setAdapter(oilTypeListAdapter);
    }

    private void initOnClickListener(){
        mBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPreferences = getContext()
                        .getSharedPreferences(AppUtils.SHARE_PREF_TRAVEL_PLAN_DATA,Context.MODE_PRIVATE);
                // Reads whatever working value has built up since resetTempData ran.
                String oilTypeSelectedTempResult = sharedPreferences.getString(AppUtils.SHARE_PREF_TRAVEL_PLAN_TEMP_SELECTED_OIL_TYPE,"");
                // apply() updates the in-memory preferences right away and writes to disk in the
                // background, so later reads already see the new committed value.
                sharedPreferences.edit().putString(AppUtils.SHARE_PREF_TRAVEL_PLAN_SELECTED_OIL_TYPE,oilTypeSelectedTempResult).apply();
                // Called after the commit so the listener reads the updated choice, then finish
                // closes the screen.
                mOnOilTypeChooseCompleteListener.onOilTypeChooseCompleteListener();
                finish();
            }
        });
    }

    public void setOnOilTypeChooseCompleteListener(OnOilTypeChooseCompleteListener onOilTypeChooseCompleteListener) {
        mOnOilTypeChooseCompleteListener = onOilTypeChooseCompleteListener;
    }

    /**
     * Fired once for each OK press, after the oil choice has been committed.
     */
    public interface OnOilTypeChooseCompleteListener {
        void onOilTypeChooseCompleteListener();
    }

}
