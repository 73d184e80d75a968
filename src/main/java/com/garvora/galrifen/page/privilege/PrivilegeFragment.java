/*
 * Hosts the privilege page: a horizontal strip of category tabs above a ViewPager with one
 * privilege list page per tab, both filled by PrivilegePresenter. The presenter built in
 * initPresenter loads the data and calls showTabs; tab taps and page swipes both reach its
 * onSelectTab, and it calls changePrivilege back to redraw the strip and move the pager. Taps
 * inside a list page come up through onPrivilegeListClicked, and the presenter answers with
 * gotoPrivilegeDetailPage, which pushes a content detail page.
 */
package com.garvora.galrifen.page.privilege;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.RecyclerViewAdapter;
import com.garvora.galrifen.mvpvm.model.BaseDetailContentModel;
import com.garvora.galrifen.mvpvm.model.PrivilegeModel;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.presenter.IPrivilegePresenter;
import com.garvora.galrifen.mvpvm.view.IPrivilegeView;
import com.garvora.galrifen.mvpvm.viewmodel.privilege.IPrivilegeTabViewModel;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;
import com.garvora.galrifen.page.list.ContentDetailFragment;
import com.garvora.galrifen.page.list.injection.ContentDetailConverter;
import com.garvora.galrifen.page.privilege.injection.PrivilegeListAdapter;
import com.garvora.galrifen.page.privilege.injection.PrivilegeTabAdapter;

import java.util.List;

public class PrivilegeFragment extends TitleProfileBarFragment implements IPrivilegeView,
        PrivilegeListFragment.OnPrivilegeListClickListener, ViewPager.OnPageChangeListener {
    private RecyclerView mTabListView;
    private ViewPager mListPager;

    /**
     * The same object initPresenter returns, kept with its privilege type for the tab and list
     * calls.
     */
    private IPrivilegePresenter mPrivilegePresenter;
    private PrivilegeTabAdapter mPrivilegeTabAdapter;
    private PrivilegeListAdapter mPrivilegeListAdapter;

    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View v = inflater.inflate(R.layout.privilege_layout, viewGroup, false);

        mTabListView = v.findViewById(R.id.privilege_layout_recyclerview_tabs);
        mListPager = v.findViewById(R.id.privilege_layout_viewpager_list);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mTabListView.setLayoutManager(llm);
        mTabListView.setAdapter(mPrivilegeTabAdapter = new PrivilegeTabAdapter());
        // Tab taps go to mTabRecyclerElementClickListener, which selects the tab with animation.
        mPrivilegeTabAdapter.setOnRecyclerElementClickListener(mTabRecyclerElementClickListener);

        mListPager.setAdapter(mPrivilegeListAdapter = new PrivilegeListAdapter(getChildFragmentManager()));
        // Swipes reach onPageSelected through this listener.
        mListPager.addOnPageChangeListener(this);

        // The pager adapter relays taps from every list page to this fragment.
        mPrivilegeListAdapter.setOnPrivilegeListClickListener(this);

        getSubTitleView().setTitleText(R.string.privilege_string_title);
        showSubTitleView();

        loadBg();
        return v;
    }

    @Override
    protected IBasePresenter initPresenter() {
        return mPrivilegePresenter = new PrivilegePresenter<>(this);
    }

    @Override
    public void showTabs(List<IPrivilegeTabViewModel> tabModles, List<List<PrivilegeModel>> privilegeList) {
        // Tabs and lists share indexes: entry i of privilegeList is the pager page for tab i, as
        // the presenter builds one list per tab in tab order.
        mPrivilegeTabAdapter.data(tabModles);
        mPrivilegeTabAdapter.notifyDataSetChanged();

        mPrivilegeListAdapter.data(privilegeList);
        mPrivilegeListAdapter.notifyDataSetChanged();
    }

    @Override
    public void changePrivilege(int previousTab, int selectedTab, boolean withAnimation) {
        // Rebinds every tab so both the old and the new tab redraw their selected state.
        mPrivilegeTabAdapter.notifyDataSetChanged();
        mTabListView.scrollToPosition(selectedTab);
        // Only tab taps pass true; a swipe has already moved the pager, so it is left where it is.
        if (withAnimation) {
            mListPager.setCurrentItem(selectedTab, true);
        }
    }

    @Override
    public void gotoPrivilegeDetailPage(PrivilegeModel privilegeModel) {
        // The model is converted with expiry shown and opened in ContentDetailFragment under the
        // privilege title.
        pushFragment(ContentDetailFragment.create(R.string.privilege_string_title,
                ContentDetailConverter.useExpire().convert(new BaseDetailContentModel[]{privilegeModel}).get(0)));
    }

    @Override
    public void onPrivilegeListClicked(int tab, int privilegeIndex) {
        // The tab number comes from the list page that was tapped, as set with setTab.
        mPrivilegePresenter.onPrivilegeListClicked(tab, privilegeIndex);
    }

    private RecyclerViewAdapter.OnRecyclerElementClickListener mTabRecyclerElementClickListener = new RecyclerViewAdapter.OnRecyclerElementClickListener() {
        @Override
        public void onRecyclerElementClicked(int index) {
            // detach the page listener so the pager change does not select the tab a second time
            mListPager.removeOnPageChangeListener(PrivilegeFragment.this);
            mPrivilegePresenter.onSelectTab(index, true);
            // Re-added right after the presenter call so that later swipes are reported again.
            mListPager.addOnPageChangeListener(PrivilegeFragment.this);
        }
    };

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Swipe path: false because the pager is already on this page.
        mPrivilegePresenter.onSelectTab(position, false);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
