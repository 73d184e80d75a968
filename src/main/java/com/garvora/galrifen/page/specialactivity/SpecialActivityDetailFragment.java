/*
 * Detail page for one special activity. It shows the section subtitle and lets the list detail
 * base build the body from a presenter wrapped around the model.
 */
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
     * The model is held in a field and in the arguments and read by initListPresenter, so it must
     * be set before the presenter is built.
     */
    public static SpecialActivityDetailFragment create(SpecialActivityModel model) {
        SpecialActivityDetailFragment fragment = new SpecialActivityDetailFragment();
        fragment.mSpecialActivityModel = model;
        Bundle args = new Bundle();
        // The arguments still hold the model after the system recreates the fragment, when the
        // field set in create is empty again.
        args.putSerializable(ARG_SPECIAL_ACTIVITY_MODEL, model);
        fragment.setArguments(args);
        return fragment;
    }

    private static final String ARG_SPECIAL_ACTIVITY_MODEL = "ARG_SPECIAL_ACTIVITY_MODEL";

    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The subtitle is set and shown before the base class builds the body.
        getSubTitleView().setTitleText(R.string.special_activity_string_title);
        showSubTitleView();
        return super.onCreateBodyView(inflater, container, savedInstanceState);
    }

    @Override
    protected IListDetailPresenter initListPresenter() {
        // The field is null after recreation, so the model is read back from the arguments. With
        // no arguments at all, the presenter receives null.
        if (mSpecialActivityModel == null && getArguments() != null) {
            mSpecialActivityModel = (SpecialActivityModel) getArguments().getSerializable(ARG_SPECIAL_ACTIVITY_MODEL);
        }
        // The presenter's constructor loads and shows the detail straight away.
        return new SpecialActivityDetailPresenter<>(this, mSpecialActivityModel);
    }
}
