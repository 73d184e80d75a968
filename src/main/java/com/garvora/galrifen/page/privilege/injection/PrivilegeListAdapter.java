/*
 * Pages a list of privilege groups through a FragmentPagerAdapter and builds one
 * PrivilegeListFragment for each inner list. Each page reports its clicks back to this adapter,
 * which forwards the tab and item index to the single listener set by the host. The pager shows no
 * pages until data(...) is given.
 */
package com.garvora.galrifen.page.privilege.injection;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garvora.galrifen.mvpvm.model.PrivilegeModel;
import com.garvora.galrifen.page.privilege.PrivilegeListFragment;

import java.util.List;

public class PrivilegeListAdapter extends FragmentPagerAdapter implements PrivilegeListFragment
        .OnPrivilegeListClickListener {
    /**
     * Holds one inner list per page, and the outer index is the page or tab index.
     */
    private List<List<PrivilegeModel>> mData;
    private PrivilegeListFragment.OnPrivilegeListClickListener mOnPrivilegeListClickListener;

    public PrivilegeListAdapter(FragmentManager fm) {
        super(fm);
    }

    public void data(List<List<PrivilegeModel>> data) {
        mData = data;
    }

    public void setOnPrivilegeListClickListener(PrivilegeListFragment.OnPrivilegeListClickListener
                                                        listener) {
        mOnPrivilegeListClickListener = listener;
    }

    /**
     * The fragment gets its page index so its clicks carry the tab. It reports to this adapter,
     * which reads the current listener at click time, so replacing that listener also affects
     * fragments already created.
     */
    @Override
    public Fragment getItem(int index) {
        PrivilegeListFragment fragment =
                PrivilegeListFragment.create(mData.get(index));
        fragment.setTab(index);
        fragment.setOnPrivilegeListClickListener(this);
        return fragment;
    }

    /**
     * Returns zero pages until data is set, so a pager attached early shows nothing.
     */
    @Override
    public int getCount() {
        if (mData != null) {
            return mData.size();
        }
        return 0;
    }

    /**
     * Clicks that arrive while no listener is set are dropped.
     */
    @Override
    public void onPrivilegeListClicked(int tab, int index) {
        if (null != mOnPrivilegeListClickListener) {
            mOnPrivilegeListClickListener.onPrivilegeListClicked(tab, index);
        }
    }
}
