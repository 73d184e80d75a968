package com.garvora.galrifen.page.specialactivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.model.SpecialActivityModel;
import com.garvora.galrifen.mvpvm.presenter.IListDetailPresenter;
import com.garvora.galrifen.page.list.ListDetailFragment;

public class SpecialActivityDetailFragment extends ListDetailFragment {

    private SpecialActivityModel mSpecialActivityModel;

    /**
     * The model is held in a field and read by initListPresenter, so it must be set before the
     * presenter is built.
     */
    public static SpecialActivityDetailFragment create(SpecialActivityModel model) {
        SpecialActivityDetailFragment fragment = new SpecialActivityDetailFragment();
        fragment.mSpecialActivityModel = model;
        return fragment;
    }

    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The subtitle is set and shown before the base class builds the body view.
        getSubTitleView().setTitleText(R.string.special_activity_string_title);
        showSubTitleView();
        return super.onCreateBodyView(inflater, container, savedInstanceState);
    }

    @Override
    protected IListDetailPresenter initListPresenter() {
        return new SpecialActivityDetailPresenter<>(this, mSpecialActivityModel);
    }
}
