/*
 * Lists stores for the shop-in-station filter and hands the one the user taps to a listener before
 * closing the page. The presenter loads the stores and calls showStoreList. A row click goes to
 * the presenter by index, and the presenter calls chooseStore with the matching model.
 */
package com.garvora.galrifen.page.searchstation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.RecyclerViewAdapter;
import com.garvora.galrifen.mvpvm.model.StoreModel;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.presenter.IStoreInStationListPresenter;
import com.garvora.galrifen.mvpvm.view.IStoreInStationListView;
import com.garvora.galrifen.mvpvm.viewmodel.searchstation.IStoreViewModel;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;
import com.garvora.galrifen.page.searchstation.injection.StoreAdapter;

import java.util.List;

public class StoreInStationListFragment extends TitleProfileBarFragment
        implements IStoreInStationListView, RecyclerViewAdapter.OnRecyclerElementClickListener {
    /**
     * Callback for the picked store; it must be set with setOnStoreInStationSelectListener before
     * a row is tapped to receive anything.
     */
    public interface OnStoreInStationSelectListener {
        void onStoreInStationSelected(StoreModel storeModel);
    }

    private IStoreInStationListPresenter mStoreInStationListPresenter;

    private StoreAdapter mStoreAdapter;

    private OnStoreInStationSelectListener mOnStoreInStationSelectListener;

    public StoreInStationListFragment() {
        // require empty constructor
    }

    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root of the inflated layout is the RecyclerView itself, which is returned as the
        // page body.
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.store_list_layout, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter exists only after this method runs, so showStoreList needs the view to be
        // created first.
        recyclerView.setAdapter(mStoreAdapter = new StoreAdapter());
        mStoreAdapter.setOnRecyclerElementClickListener(this);

        getTitleView().setTitleText(R.string.search_station_string_shop_in_station_title);
        return recyclerView;
    }

    @Override
    protected IBasePresenter initPresenter() {
        StoreInStationListPresenter<StoreInStationListFragment> presenter = new StoreInStationListPresenter<>(this);
        mStoreInStationListPresenter = presenter;
        return presenter;
    }

    public void setOnStoreInStationSelectListener(OnStoreInStationSelectListener l) {
        mOnStoreInStationSelectListener = l;
    }

    @Override
    public void showStoreList(List<IStoreViewModel> storeModels) {
        mStoreAdapter.data(storeModels);
        mStoreAdapter.notifyDataSetChanged();
    }

    @Override
    public void chooseStore(StoreModel storeModel) {
        // The listener is optional, and the page closes either way.
        if (null != mOnStoreInStationSelectListener) {
            mOnStoreInStationSelectListener.onStoreInStationSelected(storeModel);
        }
        finish();
    }

    @Override
    public void onRecyclerElementClicked(int index) {
        // The adapter's index is passed on unchanged for the presenter to map to a store.
        mStoreInStationListPresenter.onStoreClicked(index);
    }
}
