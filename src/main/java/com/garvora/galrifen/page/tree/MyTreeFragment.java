/*
 * Shows a member's tree and CO2 figures. It inflates the data-bound layout and creates the
 * presenter that fills it. It exposes two setters the presenter calls: one sets the full set of
 * totals, and the other later replaces only the most recent CO2 value.
 */
package com.garvora.galrifen.page.tree;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.databinding.FragmentMyTreeBinding;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;
import com.garvora.galrifen.page.tree.injection.MyTreeContract;

public class MyTreeFragment extends TitleProfileBarFragment implements MyTreeContract.IView {
    private FragmentMyTreeBinding mBinding;
    private MyTreeContract.IPresenter mPresenter;

    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentMyTreeBinding.inflate(inflater, container, false);
        mBinding.setPresenter((MyTreePresenter) mPresenter);
        return mBinding.getRoot();
    }

    @Override
    protected IBasePresenter initPresenter() {
        // The presenter's constructor calls showData at once, and showData writes to mBinding, so
        // the layout must already be inflated when this runs.
        mPresenter = new MyTreePresenter<>(this);
        mBinding.setPresenter((MyTreePresenter) mPresenter);
        return (IBasePresenter) mPresenter;
    }

    @Override
    public void showData(String lastCo2, String toatlCo2, String totalTree, int treeImageRes) {
        mBinding.lastCo2Tv.setText(lastCo2);
        mBinding.totalCo2Tv.setText(toatlCo2);
        mBinding.totalTreeTv.setText(totalTree);
        mBinding.treeIv.setImageResource(treeImageRes);
    }

    @Override
    public void showLastCo2Data(String lastCo2) {
        mBinding.lastCo2Tv.setText(lastCo2);
    }
}
