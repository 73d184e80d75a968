/*
 * Screen that lists special deals. The presenter built in initPresenter hides the title, loads the
 * data and calls showPromotionList. That method sets a new adapter over the view models and
 * reports row clicks back to the presenter by position. The presenter then calls
 * gotoSpecialDealDetail for campaign rows or gotoGalrifenDetail for promotion rows. The second one
 * pushes a content detail page through the hosting activity.
 */
package com.garvora.galrifen.page.specialdeal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.RecyclerViewAdapter;
import com.garvora.galrifen.mvpvm.model.BaseDetailContentModel;
import com.garvora.galrifen.mvpvm.model.PromotionModel;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.page.base.IFragmentManager;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;
import com.garvora.galrifen.page.list.ContentDetailFragment;
import com.garvora.galrifen.page.list.IContentDetailViewModel;
import com.garvora.galrifen.page.list.injection.ContentDetailConverter;
import com.garvora.galrifen.page.specialdeal.injection.SpecialDealAdapter;
import com.garvora.galrifen.page.specialdeal.injection.SpecialDealContract;
import com.garvora.galrifen.utils.AppUtils;

import java.util.List;

public class SpecialDealFragment extends TitleProfileBarFragment implements SpecialDealContract.IView {

    private RecyclerView mListView;

    private SpecialDealAdapter mAdapter;

    private SpecialDealContract.IPresenter mPresenter;

    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list layout supplies the rcv_list view, which is given a vertical, non-reversed
        // linear layout.
        View view = inflater.inflate(R.layout.fragment_specialdeal, container, false);
        mListView = view.findViewById(R.id.rcv_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                getContext(),
                LinearLayoutManager.VERTICAL, false);
        mListView.setLayoutManager(layoutManager);
        return view;
    }

    @Override
    protected IBasePresenter initPresenter() {
        // The presenter's constructor calls hideTitleView and starts the campaign request at once.
        return mPresenter = new SpecialDealPresenter<SpecialDealFragment>(SpecialDealFragment.this);
    }

    @Override
    public void showPromotionList(List<SpecialDealContract.ISpecialDealViewModel> viewModels) {
        // A fresh adapter is built on every call, which replaces the previous adapter and its
        // click listener.
        mAdapter = new SpecialDealAdapter();
        mAdapter.data(viewModels);
        mAdapter.setOnRecyclerElementClickListener(new RecyclerViewAdapter.OnRecyclerElementClickListener() {
            @Override
            public void onRecyclerElementClicked(int position) {
                // The position indexes the combined list, with campaigns first and then
                // promotions; the presenter decides which part it falls in.
                mPresenter.onPromotionClick(position);
            }
        });
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void gotoSpecialDealDetail(String id) {
        // Only the campaign id, as a string, is passed on to AppUtils to open the page.
        AppUtils.gotoCampaignDetail(id);
    }

    @Override
    public void gotoGalrifenDetail(PromotionModel model) {
        // The cast requires the hosting activity to implement IFragmentManager; otherwise it
        // throws ClassCastException.
        setFragmentManager((IFragmentManager) getActivity());
        // The useExpire converter runs on a one-element array, and its result is the detail model.
        IContentDetailViewModel viewModel =
                ContentDetailConverter.useExpire().convert(new BaseDetailContentModel[]{model}).get(0);
        pushFragment(ContentDetailFragment.create(R.string.promotions_string_title, viewModel));
    }

    @Override
    public void hideTitleView() {
        hideTitle();
        hideBg();
    }
}
