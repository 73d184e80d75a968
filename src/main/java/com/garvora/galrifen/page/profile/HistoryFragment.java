/*
 * Shows history in a screen with a horizontal tab strip above a vertical list, plus a no-data
 * message that takes the list's place. The fragment only wires up views and forwards tab clicks.
 * Its HistoryPresenter decides which tab is active and sends tabs, list data or the empty state
 * back through the IHistoryView callbacks. Those callbacks use adapters created in
 * onCreateBodyView, and the presenter's constructor already calls showTabs, so the presenter must
 * be created after the body view.
 */
package com.garvora.galrifen.page.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.RecyclerViewAdapter;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.presenter.IHistoryPresenter;
import com.garvora.galrifen.mvpvm.view.IHistoryView;
import com.garvora.galrifen.mvpvm.viewmodel.profile.IHistoryTabViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.profile.IPointHistoryViewModel;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;
import com.garvora.galrifen.page.profile.injection.HistoryAdapter;
import com.garvora.galrifen.page.profile.injection.HistoryTabAdapter;

import java.util.List;

@Deprecated
public class HistoryFragment extends TitleProfileBarFragment implements IHistoryView {
    private RecyclerView.LayoutManager mLayoutManager;
    private HistoryTabAdapter mHistoryTabAdapter;
    private HistoryAdapter mHistoryAdapter;
    private IHistoryPresenter mHistoryPresenter;
    private View mHistoryListView;
    private View mNoDataView;

    @Override
    protected View onCreateBodyView(LayoutInflater li, ViewGroup p, Bundle b) {
        View view = li.inflate(R.layout.profile_history_page_layout, p, false);
        RecyclerView tabRecyclerView = view.findViewById(R.id.profile_history_page_layout_recyclerview_tabs);
        final RecyclerView listRecyclerView = view.findViewById(R.id.profile_history_page_layout_recyclerview_list);
        mNoDataView = view.findViewById(R.id.profile_history_page_layout_textview_no_history);
        mHistoryListView = listRecyclerView;

        tabRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        tabRecyclerView.setAdapter(mHistoryTabAdapter = new HistoryTabAdapter());
        // The clicked position goes straight to the presenter, which ignores a click on the tab
        // that is already active.
        mHistoryTabAdapter.setOnRecyclerElementClickListener(new RecyclerViewAdapter.OnRecyclerElementClickListener() {
            @Override
            public void onRecyclerElementClicked(int i) {
                mHistoryPresenter.onTabClicked(i);
            }
        });

        // The layout manager is kept so showHistory can scroll back to the top when another tab's
        // list is shown.
        listRecyclerView.setLayoutManager(mLayoutManager = new LinearLayoutManager(getContext()));
        listRecyclerView.setAdapter(mHistoryAdapter = new HistoryAdapter());

        getSubTitleView().setTitleText(R.string.history_string_title);
        showSubTitleView();
        return view;
    }

    @Override
    protected IBasePresenter initPresenter() {
        // The presenter is also kept in a field because the tab click listener calls it directly.
        return mHistoryPresenter = new HistoryPresenter(this);
    }

    @Override
    public void showTabs(List<IHistoryTabViewModel> data) {
        mHistoryTabAdapter.data(data);
        mHistoryTabAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateTab(int index) {
        // Only one tab row is rebound. The presenter calls this for both the old and the new tab
        // after changing their focus flags.
        mHistoryTabAdapter.notifyItemChanged(index);
    }

    @Override
    public void showHistory(List<IPointHistoryViewModel> data) {
        // The list is made visible again because an earlier showNoData call may have hidden it.
        mHistoryListView.setVisibility(View.VISIBLE);
        mNoDataView.setVisibility(View.GONE);
        mHistoryAdapter.data(data);
        mHistoryAdapter.notifyDataSetChanged();
        mLayoutManager.scrollToPosition(0);
    }

    @Override
    public void showNoData() {
        // The adapter's data is left in place; the list is only hidden, not cleared.
        mHistoryListView.setVisibility(View.GONE);
        mNoDataView.setVisibility(View.VISIBLE);
    }

}
