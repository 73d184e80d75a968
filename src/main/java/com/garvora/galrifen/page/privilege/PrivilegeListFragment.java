/*
 * Shows one tab's privileges as a two-column grid and reports taps upward with this page's tab
 * number attached. The list is handed in through create, kept in a field and given to
 * PrivilegeListPresenter, which converts it and calls showPrivilegeList. A tap goes from the
 * adapter to the presenter and back as gotoPrivilegeDetailPage, which forwards the tab from setTab
 * and the item index to the registered listener.
 */
package com.garvora.galrifen.page.privilege;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.RecyclerViewAdapter;
import com.garvora.galrifen.mvpvm.model.PrivilegeModel;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.presenter.IPrivilegeListPresenter;
import com.garvora.galrifen.mvpvm.view.IPrivilegeListView;
import com.garvora.galrifen.mvpvm.viewmodel.privilege.IPrivilegeViewModel;
import com.garvora.galrifen.page.base.fragment.GalrifenFragment;
import com.garvora.galrifen.page.privilege.injection.PrivilegeAdapter;

import java.util.List;

public class PrivilegeListFragment extends GalrifenFragment implements IPrivilegeListView, RecyclerViewAdapter.OnRecyclerElementClickListener {
    private PrivilegeAdapter mPrivilegeAdapter;
    private IPrivilegeListPresenter mPrivilegeListPresenter;
    private List<PrivilegeModel> mPrivilegeList;
    private OnPrivilegeListClickListener mOnPrivilegeListClickListener;
    /**
     * Index of the tab this page belongs to; stays 0 unless setTab is called.
     */
    private int mTab;

    public static PrivilegeListFragment create(List<PrivilegeModel> privilegeList) {
        PrivilegeListFragment f = new PrivilegeListFragment();
        // Kept only in this field, not in arguments, and handed to the presenter in initPresenter.
        f.mPrivilegeList = privilegeList;
        return f;
    }

    @Override
    public View onCreateBaseView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        RecyclerView rv = (RecyclerView) inflater.inflate(R.layout.privilege_list_layout, viewGroup, false);
        // Two columns per row.
        GridLayoutManager glm = new GridLayoutManager(getActivity(), 2);

        rv.setLayoutManager(glm);
        rv.setAdapter(mPrivilegeAdapter = new PrivilegeAdapter());
        mPrivilegeAdapter.setOnRecyclerElementClickListener(this);
        return rv;
    }

    @Override
    protected IBasePresenter initPresenter() {
        // The presenter's constructor pushes the list into showPrivilegeList at once, so
        // mPrivilegeAdapter must already exist when this runs.
        return mPrivilegeListPresenter = new PrivilegeListPresenter<>(this, mPrivilegeList);
    }

    public void setTab(int tab) {
        this.mTab = tab;
    }

    public void setOnPrivilegeListClickListener(OnPrivilegeListClickListener onPrivilegeListClickListener) {
        this.mOnPrivilegeListClickListener = onPrivilegeListClickListener;
    }

    @Override
    public void onRecyclerElementClicked(int index) {
        // The presenter sends the same index back through gotoPrivilegeDetailPage.
        mPrivilegeListPresenter.onPrivilegeListClicked(index);
    }

    @Override
    public void showPrivilegeList(List<IPrivilegeViewModel> privilegeList) {
        mPrivilegeAdapter.data(privilegeList);
        mPrivilegeAdapter.notifyDataSetChanged();
    }

    @Override
    public void gotoPrivilegeDetailPage(int privilegeIndex) {
        // Taps that come before a listener is set are dropped.
        if (mOnPrivilegeListClickListener != null) {
            mOnPrivilegeListClickListener.onPrivilegeListClicked(mTab, privilegeIndex);
        }
    }

    public interface OnPrivilegeListClickListener {
        void onPrivilegeListClicked(int tab, int privilegeIndex);
    }
}
