/*
 * Shows a list of store types with an OK button for picking several of them, storing the choice in
 * a shared preferences file. The committed selection and a working copy use separate keys. On view
 * creation the committed value is copied into the working key. On OK the working value is copied
 * back to the committed key, the listener is notified, and the fragment finishes. Leaving without
 * OK keeps the earlier committed selection, since nothing else here writes that key.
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
import com.garvora.galrifen.mvpvm.model.StoreModel;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;
import com.garvora.galrifen.page.list.injection.StoreTypeListAdapter;
import com.garvora.galrifen.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreSelectorMultiChoiceFragment extends TitleProfileBarFragment {

    private RecyclerView mRvStoreType;
    /**
     * Overwritten with the list given to create, used by reference. It stays empty when create is
     * not used.
     */
    private List<StoreModel> mStoreTypeDataList = new ArrayList<>();
    private Button mBtnOk;
    private OnStoreTypeChooseCompleteListener mOnStoreTypeChooseCompleteListener;

    public static StoreSelectorMultiChoiceFragment create(List<StoreModel> storeTypeDataList){
        StoreSelectorMultiChoiceFragment storeSelectorMultiChoiceFragment = new StoreSelectorMultiChoiceFragment();
        // The data lives only in this field and is not placed in the fragment's arguments bundle.
        storeSelectorMultiChoiceFragment.mStoreTypeDataList = storeTypeDataList;
        return storeSelectorMultiChoiceFragment;
    }

    @Override
    protected View onCreateBodyView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_store_selector_multi_choice, viewGroup, false);
        mRvStoreType = view.findViewById(R.id.rvStoreType);
        mBtnOk = view.findViewById(R.id.btnOk);
        hideBg();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The reset happens before the list is built, so every opening begins from the last
        // committed store selection.
        resetTempData();
        initStoreTypeRv();
        initOnClickListener();
    }

    private void resetTempData(){
        try {
            // A null context throws here, the empty catch absorbs it, and the working key keeps
            // its old value.
            SharedPreferences sharedPreferences = getContext()
                    .getSharedPreferences(AppUtils.SHARE_PREF_TRAVEL_PLAN_DATA,Context.MODE_PRIVATE);
            // With nothing committed the default "" is read, so the working key is reset to "".
            String storeTypeSelected = sharedPreferences.getString(AppUtils.SHARE_PREF_TRAVEL_PLAN_SELECTED_STORE_TYPE,"");
            sharedPreferences.edit().putString(AppUtils.SHARE_PREF_TRAVEL_PLAN_TEMP_SELECTED_STORE_TYPE,storeTypeSelected).apply();
        }catch (NullPointerException nullPointerException){

        }
    }

    private void initStoreTypeRv(){
        StoreTypeListAdapter storeTypeListAdapter = new StoreTypeListAdapter();
        storeTypeListAdapter.setData(getContext(), mStoreTypeDataList);
        mRvStoreType.setLayoutManager(new LinearLayoutManager(getContext()));
        // Fixed size means adapter updates do not trigger a relayout of the RecyclerView's own
        // bounds.
        mRvStoreType.setHasFixedSize(true);
        mRvStoreType.setAdapter(storeTypeListAdapter);
    }


    private void initOnClickListener(){
        mBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPreferences = getContext()
                        .getSharedPreferences(AppUtils.SHARE_PREF_TRAVEL_PLAN_DATA,Context.MODE_PRIVATE);
                // The working value, possibly changed while the list was shown, becomes the
                // committed one.
                String storeTypeSelectedTempResult = sharedPreferences.getString(AppUtils.SHARE_PREF_TRAVEL_PLAN_TEMP_SELECTED_STORE_TYPE,"");
                // apply() changes the in-memory map at once, so the listener called next reads the
                // new value even before the disk write ends.
                sharedPreferences.edit().putString(AppUtils.SHARE_PREF_TRAVEL_PLAN_SELECTED_STORE_TYPE,storeTypeSelectedTempResult).apply();
                mOnStoreTypeChooseCompleteListener.onStoreTypeChooseCompleteListener();
                finish();
            }
        });
    }

    /**
     * Stores the listener that the OK button notifies. It is the only setter for it in this
     * fragment.
     */
    public void setOnOilTypeChooseCompleteListener(OnStoreTypeChooseCompleteListener onStoreTypeChooseCompleteListener) {
        mOnStoreTypeChooseCompleteListener = onStoreTypeChooseCompleteListener;
    }

    /**
     * Invoked once per OK press, after the store selection is committed and just before the
     * fragment finishes.
     */
    public interface OnStoreTypeChooseCompleteListener {
        void onStoreTypeChooseCompleteListener();
    }
}
