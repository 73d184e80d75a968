/*
 * Supplies the pages of a ViewPager on the profile settings screen. The tab list handed to
 * setItems decides which page appears at each position: the tab() code of each entry picks a newly
 * created fragment. The page count follows the list size. Because every page reports
 * POSITION_NONE, passing in a new list and notifying a change rebuilds every page.
 */
package com.garvora.galrifen.page.setting.profile.injection;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.garvora.galrifen.page.setting.profile.SettingFavoriteFragment;
import com.garvora.galrifen.page.setting.profile.SettingInterestFragment;
import com.garvora.galrifen.page.setting.profile.SettingOtherFragment;
import com.garvora.galrifen.page.setting.profile.SettingPrivilegeFragment;

import java.util.ArrayList;

public class SettingAdapter extends FragmentStatePagerAdapter {
    /**
     * Tab list shared with the caller and held by reference. It is null until setItems is called,
     * and getCount treats null as zero pages.
     */
    private ArrayList<SettingContract.ISettingProfileTabViewModel> mItems;

    public SettingAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * Only stores the reference. The pager picks up the new contents only after a data-set-change
     * notification.
     */
    public void setItems(ArrayList<SettingContract.ISettingProfileTabViewModel> items) {
        mItems = items;
    }

    @Override
    public Fragment getItem(int position) {
        // Example: an entry whose tab() is 2 yields a new SettingPrivilegeFragment. A code outside
        // the four constants matches no case and falls through to the final return.
        switch (getTab(position)) {
            case SettingContract.ISettingProfileTabViewModel.TAB_FAVORITE:
                return new SettingFavoriteFragment();

            case SettingContract.ISettingProfileTabViewModel.TAB_INTEREST:
                return new SettingInterestFragment();

            case SettingContract.ISettingProfileTabViewModel.TAB_CREDIT_PROMOTION:
                return new SettingPrivilegeFragment();

            case SettingContract.ISettingProfileTabViewModel.TAB_LANGUAGE:
                return new SettingOtherFragment();
        }
        // Same page type as TAB_LANGUAGE, so an unknown code still produces a page instead of
        // null.
        return new SettingOtherFragment();
    }

    private int getTab(int position) {
        return mItems.get(position).tab();
    }

    @Override
    public int getCount() {
        return mItems == null ? 0 : mItems.size();
    }

    // Always recreate pages when the data set changes
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
