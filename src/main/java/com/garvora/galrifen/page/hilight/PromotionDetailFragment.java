/*
 * Shows one promotion's image, title, detail and date under a title and profile bar. The promotion
 * id arrives through the newInstance arguments, is read in onAttach and is handed to
 * HilightDetailPresenter in initPresenter. That presenter requests the data at once and calls
 * showHilightDetail with the result. The binding is created in onCreateBodyView, and
 * showHilightDetail writes the result into it.
 */
package com.garvora.galrifen.page.hilight;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.databinding.FragmentHilightDetailBinding;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;
import com.garvora.galrifen.page.hilight.injection.HilightDetailContract;

public class PromotionDetailFragment extends TitleProfileBarFragment implements HilightDetailContract.IView {

    private static final String ARG_ID = "id";
    private static final String ARG_VIEWMODEL = "view_model";

    private HilightDetailContract.IPresenter mPresenter;
    private FragmentHilightDetailBinding mBinding;
    /**
     * The empty default stays in place when there are no arguments, and the presenter then
     * requests with an empty id.
     */
    private String mId = "";

    public static PromotionDetailFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);

        PromotionDetailFragment fragment = new PromotionDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mId = bundle.getString(ARG_ID);
        }
    }

    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentHilightDetailBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected IBasePresenter initPresenter() {
        // Reads mId, so onAttach must already have run for the argument id to be used rather than
        // the empty default.
        mPresenter = new HilightDetailPresenter<>(this, mId);

        return mPresenter;
    }

    @Override
    public void showHilightDetail(HilightDetailContract.IViewModel viewModel) {
        // Each field is copied directly from the view model; no null or empty handling happens
        // here.
        mBinding.imvImage.loadImage(viewModel.image(), true);
        mBinding.txtTitle.setText(viewModel.title());
        mBinding.txtDetail.setText(viewModel.detail());
        mBinding.txtDate.setText(viewModel.date());
    }
}
