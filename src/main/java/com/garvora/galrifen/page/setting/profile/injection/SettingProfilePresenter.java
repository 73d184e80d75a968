/*
 * Builds the four profile tabs with favorite preselected, gives them to the view, and keeps the
 * selected flags in step with the pager. The view receives the same list the presenter mutates.
 * After onTabChange changes the flags, updateTabs lets the view redraw from that shared list.
 */
package com.garvora.galrifen.page.setting.profile.injection;

import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.view.ITitleView;
import com.garvora.galrifen.page.base.TitlePresenter;

import java.util.ArrayList;

public class SettingProfilePresenter<T extends SettingContract.IView & ITitleView> extends TitlePresenter<T> implements SettingContract.IPresenter {

    private ArrayList<SettingContract.ISettingProfileTabViewModel> mTabs;

    public SettingProfilePresenter(T baseView) {
        super(baseView);
        checkLogin();
    }

    private void checkLogin() {
        // Order here fixes pager order: favorite, interest, promotion, then the other page at
        // TAB_LANGUAGE.
        mTabs = new ArrayList<>();
        SettingProfileTabViewModel favorite = new SettingProfileTabViewModel(R.string.setting_string_tab_favorite, SettingContract.ISettingProfileTabViewModel.TAB_FAVORITE);
        // Only the first tab starts selected.
        favorite.selected(true);
        mTabs.add(favorite);

        SettingProfileTabViewModel interest = new SettingProfileTabViewModel(R.string.setting_string_tab_interest, SettingContract.ISettingProfileTabViewModel.TAB_INTEREST);
        mTabs.add(interest);

        SettingProfileTabViewModel credit = new SettingProfileTabViewModel(R.string.setting_string_tab_promotion, SettingContract.ISettingProfileTabViewModel.TAB_CREDIT_PROMOTION);
        mTabs.add(credit);

        SettingProfileTabViewModel other = new SettingProfileTabViewModel(R.string.setting_string_tab_other, SettingContract.ISettingProfileTabViewModel.TAB_LANGUAGE);
        mTabs.add(other);

        // Passes the list by reference, so later flag changes are visible to the view without
        // passing it again.
        getBaseView().showTabs(mTabs);
    }

    @Override
    public void onTabChange(int position) {
        // Example: for position 2, tabs 0, 1 and 3 end false and tab 2 ends true. A position
        // outside the list leaves every tab unselected.
        for (int i = 0; i < mTabs.size(); i++) {
            mTabs.get(i).selected(false);
            if (i == position) {
                mTabs.get(i).selected(true);
            }
        }
        getBaseView().updateTabs();
    }
}
