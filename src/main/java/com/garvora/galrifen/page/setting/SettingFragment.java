/*
 * Hosts the settings profile screen: a horizontal row of tab titles above a ViewPager of pages,
 * both filled from the same tab list the presenter passes to showTabs, so a title and its page
 * share an index. Tab clicks and page swipes both report the index to the presenter, and page
 * changes also send an analytics screen name and, on the fourth page, may ask for consent. Page
 * and language listeners are registered only between onStart and onStop, and a language change
 * redraws both adapters and the title.
 */
package com.garvora.galrifen.page.setting;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.garvora.galrifen.GalrifenApplication;
import com.garvora.galrifen.R;
import com.garvora.galrifen.analytic.GGTracker;
import com.garvora.galrifen.component.RecyclerViewAdapter;
import com.garvora.galrifen.databinding.SettingProfileFragmentBinding;
import com.garvora.galrifen.dialog.GalrifenAlertDialog;
import com.garvora.galrifen.language.Language;
import com.garvora.galrifen.language.LanguageManager;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;
import com.garvora.galrifen.page.setting.profile.injection.SettingContract;
import com.garvora.galrifen.page.setting.profile.injection.SettingProfilePresenter;
import com.garvora.galrifen.page.setting.profile.injection.SettingTabAdapter;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Setting Page
 */
public class SettingFragment extends TitleProfileBarFragment implements SettingContract.IView,
        ViewPager.OnPageChangeListener, LanguageManager.OnLanguageChangeListener {
    private ViewPager mListPager;

    private com.garvora.galrifen.page.setting.profile.injection.SettingAdapter mAdapter;
    private SettingTabAdapter mTabAdapter;
    private SettingContract.IPresenter mPresenter;

    private RecyclerView mTabListView;

    private SettingProfileFragmentBinding mBinding;

    /**
     * <p>on tab change (on title item click listener)</p>
     * */
    private RecyclerViewAdapter.OnRecyclerElementClickListener mTabRecyclerElementClickListener =
            new RecyclerViewAdapter.OnRecyclerElementClickListener() {
                @Override
                public void onRecyclerElementClicked(int i) {
                    mPresenter.onTabChange(i);
                    mListPager.setCurrentItem(i, true);
                }
            };

    @Override
    protected View onCreateBodyView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        mBinding = SettingProfileFragmentBinding.inflate(layoutInflater, viewGroup, false);

        GalrifenApplication.initOTPreferenceCenterPublishers(getActivity());

        mTabListView = mBinding.settingProfileRcvTabTitle;
        mListPager = mBinding.settingProfileVpgList;

        // Keeps up to four pages on each side of the current one alive instead of rebuilding them
        // on each swipe.
        mListPager.setOffscreenPageLimit(4);

        /* init profile title list*/
        mTabListView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        mTabListView.setAdapter(mTabAdapter = new SettingTabAdapter());
        mTabAdapter.setOnRecyclerElementClickListener(mTabRecyclerElementClickListener);

        /* init profile body list*/
        mListPager.setAdapter(mAdapter = new com.garvora.galrifen.page.setting.profile.injection.SettingAdapter(getChildFragmentManager()));
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        mListPager.addOnPageChangeListener(this);
        LanguageManager.getInstance().addOnLanguageChangeListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        mListPager.removeOnPageChangeListener(this);
        LanguageManager.getInstance().removeOnLanguageChangeListener(this);
    }

    @Override
    protected IBasePresenter initPresenter() {
        // The presenter is kept so tab clicks and page changes can reach it.
        return mPresenter = new SettingProfilePresenter<>(this);
    }

    @Override
    public void showLanguage() {
    }

    @Override
    public void showTabs(ArrayList<SettingContract.ISettingProfileTabViewModel> tabContents) {
        // Both adapters get the same list, so tab title i matches page i.
        mTabAdapter.data(tabContents);
        mTabAdapter.notifyDataSetChanged();
        mAdapter.setItems(tabContents);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateTabs() {
        // Only the titles are redrawn; the pager adapter is not notified.
        mTabAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        // Indices 0 to 3 each send their own screen name; any other index sends nothing but still
        // reaches the presenter below.
        switch (i) {
            case 0:
                GGTracker.getInstance().sendScreen("Settings1Screen");
                break;
            case 1:
                GGTracker.getInstance().sendScreen("Settings2Screen");
                break;
            case 2:
                GGTracker.getInstance().sendScreen("Settings3Screen");
                break;
            case 3:
                // The consent prompt appears each time the fourth page is selected without consent
                // given; the screen is logged either way.
                if (!isConsentStatus())
                    this.requestPDPALocationPermission();
                GGTracker.getInstance().sendScreen("Settings4Screen");
                break;
        }
        mPresenter.onTabChange(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onLanguageChanged(Language language, Configuration configuration) {
        // Texts already on screen were resolved in the old language, so the adapters, the title
        // and the profile bar are redrawn after the update.
        LanguageManager.getInstance().updateLanguage(getContext());
        mTabAdapter.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();
        mBinding.txtTitle.setText(R.string.setting_string_profile_title);
        updateProfileBar();
    }

    /* consent status 1 means consent given */
    private boolean isConsentStatus() {
        // A new SDK object is made on every check; requireNonNull throws NullPointerException when
        // the fragment has no activity.
        OTPublishersHeadlessSDK oneTrustSDK = new OTPublishersHeadlessSDK(Objects.requireNonNull(getActivity()));
        return oneTrustSDK.getConsentStatusForSDKId("966e0347-26fb-4810-9dae-272724ae80cc")
                == 1;
    }

    private void requestPDPALocationPermission() {
        new GalrifenAlertDialog.Builder(getContext()).askPDPA(R.string.setting_string_pdpa)
                .setOnClickListener((dialogInterface, i) -> {
                    // Only the positive button opens the preference center; any other choice takes
                    // no action here.
                    if (i == DialogInterface.BUTTON_POSITIVE) {
                        OTPublishersHeadlessSDK oneTrustSDK = new OTPublishersHeadlessSDK(Objects.requireNonNull(getActivity()));
                        oneTrustSDK.showPreferenceCenterUI(Objects.requireNonNull(getActivity()));
                    }
                }).build().show();
    }
}
