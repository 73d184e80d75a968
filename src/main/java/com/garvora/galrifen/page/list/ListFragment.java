/*
 * Base page that shows a vertical RecyclerView list and sends item clicks to its presenter by
 * index. The adapter comes from initAdapter and the presenter from initListPresenter. The
 * presenter later calls showList and updateItem to push data and refresh rows. A click goes from
 * the holder to ListAdapter, then to this fragment, then through onListClicked(int) to the
 * presenter.
 */
package com.garvora.galrifen.page.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.presenter.IListPresenter;
import com.garvora.galrifen.mvpvm.view.IListView;
import com.garvora.galrifen.mvpvm.viewmodel.list.IListViewModel;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;
import com.garvora.galrifen.page.list.viewholder.ListViewHolder;

import java.util.List;

public abstract class ListFragment<M, T extends IListPresenter & IBasePresenter> extends TitleProfileBarFragment implements IListView<M>, ListViewHolder.OnListClickListener {

    private T mListPresenter;
    /**
     * Declared with a raw type, so setData accepts the List<IListViewModel> that showList passes.
     */
    private ListAdapter mListAdapter;

    @Override
    protected View onCreateBodyView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_page_layout, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.list_page_layout_recyclerview_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mListAdapter = initAdapter();
        recyclerView.setAdapter(mListAdapter);
        mListAdapter.setOnListClickListener(ListFragment.this);
        return view;
    }

    /**
     * Override to supply another adapter; the default is BaseListAdapter.
     */
    protected ListAdapter initAdapter() {
        return new BaseListAdapter();
    }

    @Override
    protected IBasePresenter initPresenter() {
        mListPresenter = initListPresenter();
        return mListPresenter;
    }

    protected abstract T initListPresenter() ;

    @Override
    public void showList(List<IListViewModel> listViewModelList) {
        // showList and updateItem use mListAdapter, which exists only after onCreateBodyView has
        // run.
        mListAdapter.setData(listViewModelList);
        mListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onListClicked(IListViewModel listViewModel, int index) {
        // The view model is dropped here; only the index is passed on.
        onListClicked(index);
    }


    @Override
    public void updateItem(int index) {
        mListAdapter.notifyItemChanged(index);
    }

    /**
     * Protected, so a subclass can handle a click before the presenter is asked, or in its place.
     */
    protected void onListClicked(int index) {
        mListPresenter.onListClicked(index);
    }
}
