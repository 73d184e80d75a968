/*
 * Shows the FAQ as a vertical list whose rows expand when tapped. The fragment inflates the body,
 * then creates FAQPresenter, whose constructor at once calls initView and showFAQList. A row tap
 * goes to the presenter's onFAQClick, which calls back showFAQDetails to toggle that row's answer.
 */
package com.garvora.galrifen.page.faq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvora.galrifen.component.RecyclerViewAdapter;
import com.garvora.galrifen.databinding.FragmentFaqBinding;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;
import com.garvora.galrifen.page.faq.injection.FAQAdapter;
import com.garvora.galrifen.page.faq.injection.FAQContract;
import com.garvora.galrifen.page.faq.injection.viewholder.FAQViewHolder;

import java.util.List;

public class FAQFragment extends TitleProfileBarFragment implements FAQContract.IView {

    private FragmentFaqBinding mBinding;
    private RecyclerView mRecyclerView;

    private FAQPresenter mPresenter;
    private FAQAdapter mAdapter;

    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentFaqBinding.inflate(inflater, container, false);
        mRecyclerView = mBinding.rvFaq;
        // Vertical and not reversed, so item 0 sits at the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        return mBinding.getRoot();
    }

    @Override
    protected IBasePresenter initPresenter() {
        // The presenter constructor already calls initView and showFAQList, so mBinding and
        // mRecyclerView must be set before this runs.
        mPresenter = new FAQPresenter<>(this);
        return mPresenter;
    }

    @Override
    public void initView() {
        // A Z of 1 draws the header above sibling views whose Z is lower.
        ViewCompat.setTranslationZ(mBinding.llHeader, 1);
    }

    @Override
    public void showFAQList(List<FAQContract.IFAQViewModel> IFAQViewModels) {
        // A fresh adapter is built on every call and replaces any earlier one; the click listener
        // passes the tapped position on to the presenter.
        mAdapter = new FAQAdapter();
        mAdapter.data(IFAQViewModels);
        mAdapter.setOnRecyclerElementClickListener(new RecyclerViewAdapter.OnRecyclerElementClickListener() {
            @Override
            public void onRecyclerElementClicked(int position) {
                mPresenter.onFAQClick(position);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showFAQDetails(int position) {
        // Looks up the holder currently bound at this adapter position and lets it flip its own
        // expanded state.
        FAQViewHolder viewHolder = (FAQViewHolder) mRecyclerView.findViewHolderForAdapterPosition(position);
        viewHolder.showHideDetail();
    }

}
