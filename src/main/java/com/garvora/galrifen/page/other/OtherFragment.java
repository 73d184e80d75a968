/*
 * Shows a grid menu of further pages and passes each tap to OtherPresenter, which calls back into
 * this fragment to fill the menu or open a page. onCreateBodyView builds the grid and its adapter
 * and registers for language changes, and onDestroy unregisters. initPresenter creates the
 * presenter, whose constructor calls showOtherMenus straight away. Each goto method except the
 * profile one sends a screen name to GGTracker before pushing the new fragment.
 */
package com.garvora.galrifen.page.other;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.analytic.GGTracker;
import com.garvora.galrifen.language.Language;
import com.garvora.galrifen.language.LanguageManager;
import com.garvora.galrifen.mvpvm.model.IOtherMenuModel;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.presenter.IOtherPresenter;
import com.garvora.galrifen.mvpvm.view.IOtherView;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;
import com.garvora.galrifen.page.contactus.ContactUsFragment;
import com.garvora.galrifen.page.media.MediaFragment2;
import com.garvora.galrifen.page.news.NewsFragment;
import com.garvora.galrifen.page.oilprice.OilPriceFragment;
import com.garvora.galrifen.page.other.menu.OtherMenuAdapter;
import com.garvora.galrifen.page.other.menu.OtherViewModel;
import com.garvora.galrifen.page.privilege.PrivilegeFragment;
import com.garvora.galrifen.page.profile.MemberProfileFragment;
import com.garvora.galrifen.page.setting.SettingLanguageFragment;
import com.garvora.galrifen.page.specialactivity.SpecialActivityFragment;
import com.garvora.galrifen.page.termscondition.TermsAndConditionFragment;
import com.garvora.galrifen.page.travelplan.ChooseDestinationFragment2;

import java.util.List;

@Deprecated
public class OtherFragment extends TitleProfileBarFragment
        implements IOtherView, OtherViewModel.OnOtherMenuClickListener, LanguageManager.OnLanguageChangeListener {
    private RecyclerView mRecyclerView;
    private OtherMenuAdapter mOtherMenuAdapter;

    private IOtherPresenter mOtherPresenter;

    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentActivity act = getActivity();
        View view = inflater.inflate(R.layout.other_page_layout, container, false);

        Context context = view.getContext();
        // The column count comes from an integer resource, so it can differ by configuration, such
        // as screen size or orientation.
        int maxColumn = context.getResources().getInteger(R.integer.other_integer_max_column);

        mRecyclerView = view.findViewById(R.id.other_page_layout_list);

        mRecyclerView.setLayoutManager(new GridLayoutManager(act, maxColumn));
        mOtherMenuAdapter = new OtherMenuAdapter();
        mRecyclerView.setAdapter(mOtherMenuAdapter);

        // Taps on menu items come back through onOtherMenuClicked, which forwards them to the
        // presenter.
        mOtherMenuAdapter.setOnOtherMenuClickListener(this);

        getSubTitleView().setTitleText(R.string.other_string_title);
        showSubTitleView();
        // This listener is removed in onDestroy. Without that, the LanguageManager instance would
        // keep calling into a destroyed fragment.
        LanguageManager.getInstance().addOnLanguageChangeListener(this);
        return view;
    }

    @Override
    protected IBasePresenter initPresenter() {
        // The presenter's constructor calls showOtherMenus at once, and that needs
        // mOtherMenuAdapter. So the presenter must be created after onCreateBodyView has run.
        OtherPresenter<OtherFragment> presenter = new OtherPresenter<>(this);
        // The presenter is kept as IOtherPresenter so menu taps can be forwarded without casting
        // the base presenter handed to the parent.
        mOtherPresenter = presenter;
        return presenter;
    }

    @Override
    public void onDestroy() {
        LanguageManager.getInstance().removeOnLanguageChangeListener(this);
        super.onDestroy();
    }

    @Override
    public void showOtherMenus(List<IOtherMenuModel> otherMenuList) {
        // Replaces the whole list and redraws every cell. The presenter calls this again after a
        // login to swap in the logged-in entries.
        mOtherMenuAdapter.setMenuList(otherMenuList);
        mOtherMenuAdapter.notifyDataSetChanged();
    }

    @Override
    public void gotoContactUsPage() {
        GGTracker.getInstance().sendScreen("ContactScreen");
        pushFragment(new ContactUsFragment());
    }

    @Override
    public void gotoSettingPage() {
        GGTracker.getInstance().sendScreen("SettingsScreen");
        pushFragment(new SettingLanguageFragment());
    }

    @Override
    public void gotoTermsAndConditionPage() {
        GGTracker.getInstance().sendScreen("TermsScreen");
        pushFragment(TermsAndConditionFragment.create(false));
    }

    @Override
    public void gotoOilPricePage() {
        GGTracker.getInstance().sendScreen("OilpriceScreen");
        pushFragment(new OilPriceFragment());
    }

    @Override
    public void gotoSpecialEventPage() {
        GGTracker.getInstance().sendScreen("ActivitiesScreen");
        pushFragment(new SpecialActivityFragment());
    }

    @Override
    public void gotoNewsPage() {
        GGTracker.getInstance().sendScreen("NewsScreen");
        pushFragment(new NewsFragment());
    }

    @Override
    public void gotoMediaPage() {
        GGTracker.getInstance().sendScreen("MediaScreen");
        pushFragment(new MediaFragment2());
    }

    @Override
    public void gotoFirstPage(int requestCode) {
        // Login is requested with the caller's code, and OtherPresenter matches that code in
        // onLoginSuccess.
        requestLogin(requestCode);
    }

    @Override
    public void gotoPrivilegePage() {
        GGTracker.getInstance().sendScreen("PrivilegesScreen");
        pushFragment(new PrivilegeFragment());
    }

    @Override
    public void gotoProfilePage() {
        // Unlike the other pages, opening the profile sends no screen name to GGTracker.
        pushFragment(new MemberProfileFragment());
    }

    @Override
    public void gotoTravelPlanPage() {
        GGTracker.getInstance().sendScreen("RouteScreen");
        pushFragment(new ChooseDestinationFragment2());
    }

    @Override
    public void onOtherMenuClicked(IOtherMenuModel menu) {
        mOtherPresenter.onOtherMenuClicked(menu);
    }

    @Override
    public void onLanguageChanged(Language changedLanguage, Configuration newConfig) {
        getSubTitleView().setTitleText(R.string.other_string_title);
        // The menu list itself is unchanged; every cell is rebound so the adapter can pick up
        // strings in the new language.
        mOtherMenuAdapter.notifyDataSetChanged();
    }
}
