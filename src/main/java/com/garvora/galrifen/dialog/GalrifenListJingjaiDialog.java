/*
 * Fragment-based dialog that lists card numbers in a RecyclerView with a close button. The numbers
 * travel in the fragment arguments from newInstance to onAttach, while the item click listener is
 * held only in a field set by setRecycleViewItemClickListener. onViewCreated builds the list from
 * both, so the listener must be set before the view is created; the nested Builder does this by
 * setting it right after newInstance.
 */
package com.garvora.galrifen.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvora.galrifen.component.RecyclerViewAdapter;
import com.garvora.galrifen.databinding.GalrifenListJingjaiDialogBinding;
import com.garvora.galrifen.dialog.injection.GalrifenCardListAdapter;
import com.garvora.galrifen.dialog.injection.GalrifenCardListModelConverter;
import com.garvora.galrifen.mvpvm.model.CardListModel;

import java.util.ArrayList;
import java.util.List;

public class GalrifenListJingjaiDialog extends DialogFragment {
    private static final String DIALOG_DATA_LIST = "dialog_data_list";
    /**
     * Read from the arguments in onAttach; it stays null if there is no arguments bundle.
     */
    private String[] mDataList;
    private GalrifenListJingjaiDialogBinding mBinding;
    private GalrifenCardListAdapter mGalrifenCardListAdapter;
    private RecyclerViewAdapter.OnRecyclerElementClickListener mOnRecyclerElementClickListener;

    public static GalrifenListJingjaiDialog newInstance(String[] dataList) {
        Bundle args = new Bundle();

        args.putStringArray(DIALOG_DATA_LIST, dataList);

        GalrifenListJingjaiDialog fragment = new GalrifenListJingjaiDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context mContext) {
        super.onAttach(mContext);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mDataList = bundle.getStringArray(DIALOG_DATA_LIST);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = GalrifenListJingjaiDialogBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecycleView();
        initButtonOnClick();
    }

    private void initButtonOnClick() {
        mBinding.galrifenListJingjaiCloseBtn.setOnClickListener(v -> dismiss());
    }

    /**
     * Each string becomes a CardListModel holding it as the card number, and
     * GalrifenCardListModelConverter turns that list into what the adapter takes. Example:
     * {"1111", "2222"} yields two rows in that order, stacked vertically by LinearLayoutManager.
     */
    private void initRecycleView() {
        List<CardListModel> dataList = new ArrayList<>();
        for(String data : mDataList) {
            dataList.add(new CardListModel().setCardNumber(data));
        }
        mGalrifenCardListAdapter = new GalrifenCardListAdapter();
        mGalrifenCardListAdapter.data(new GalrifenCardListModelConverter().convert(dataList));
        // The listener is read once here; setting a new one on the fragment after this does not
        // reach the adapter.
        mGalrifenCardListAdapter.setOnRecyclerElementClickListener(mOnRecyclerElementClickListener);
        mBinding.galrifenListJingjaiRecycleview.setLayoutManager(new LinearLayoutManager(this.getContext()));
        mBinding.galrifenListJingjaiRecycleview.setAdapter(mGalrifenCardListAdapter);
    }

    /**
     * Call before the dialog is shown; the value is kept only in memory, not in the arguments.
     */
    public void setRecycleViewItemClickListener(RecyclerViewAdapter.OnRecyclerElementClickListener onRecyclerElementClickListener) {
        this.mOnRecyclerElementClickListener = onRecyclerElementClickListener;
    }

    /**
     * Needs no Context, since the fragment gets its own when attached; build passes the card array
     * through newInstance and then sets the listener.
     */
    public static class Builder {
        private String[] mCardList;
        private RecyclerViewAdapter.OnRecyclerElementClickListener mOnRecyclerElementClickListener;

        public Builder setCardList(String[] mCardList) {
            this.mCardList = mCardList;
            return this;
        }

        public Builder setRecycleViewItemClickListener(RecyclerViewAdapter.OnRecyclerElementClickListener onRecyclerElementClickListener) {
            this.mOnRecyclerElementClickListener = onRecyclerElementClickListener;
            return this;
        }

        public GalrifenListJingjaiDialog build() {
            GalrifenListJingjaiDialog galrifenListJingjaiDialog = GalrifenListJingjaiDialog.newInstance(mCardList);
            galrifenListJingjaiDialog.setRecycleViewItemClickListener(mOnRecyclerElementClickListener);
            return galrifenListJingjaiDialog;
        }
    }
}
