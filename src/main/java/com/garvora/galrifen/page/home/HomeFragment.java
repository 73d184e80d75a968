/*
 * Runs the home dashboard, a grid of menu buttons plus an auto-scrolling highlight carousel. User
 * actions go to a HomePresenter, and the presenter calls back into this view to navigate: it
 * pushes fragments, starts activities, or posts tab-change events on the default EventBus. Between
 * onStart and onStop it listens for language changes, which swap every menu image between the
 * plain and the _th drawables, and for home-menu events. On each resume it refreshes the
 * membership image and may log in silently from saved temporary credentials. Results of the
 * activities it starts come back through onBaseActivityResult, keyed by its request codes.
 */
package com.garvora.galrifen.page.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.garvora.galrifen.AuthenManager;
import com.garvora.galrifen.GalrifenDataStorage;
import com.garvora.galrifen.R;
import com.garvora.galrifen.User;
import com.garvora.galrifen.analytic.GGTracker;
import com.garvora.galrifen.component.ImagePagerAdapter;
import com.garvora.galrifen.databinding.HomeFragmentBinding;
import com.garvora.galrifen.dialog.GalrifenAlertJingjaiDialog;
import com.garvora.galrifen.eventBus.IntentHomeMenuEventBus;
import com.garvora.galrifen.language.Language;
import com.garvora.galrifen.language.LanguageManager;
import com.garvora.galrifen.mvpvm.model.MemberCardsModel;
import com.garvora.galrifen.mvpvm.model.TempUserLoginDataModel;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.page.TabEventBus;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;
import com.garvora.galrifen.page.base.fragment.WebViewWithTitleFragment;
import com.garvora.galrifen.page.calculate.CalculateFragment;
import com.garvora.galrifen.page.contactus.ContactUsFragment;
import com.garvora.galrifen.page.donation.DonationFragment;
import com.garvora.galrifen.page.emergency.EmergencyFragment;
import com.garvora.galrifen.page.hilight.injection.PromotionDetailViewModel;
import com.garvora.galrifen.page.home.injection.HomeContract;
import com.garvora.galrifen.page.home.injection.OnHomeMenuClickListener;
import com.garvora.galrifen.page.location.LocationPermissionAndEnableGPSActivity;
import com.garvora.galrifen.page.login.LoginActivity;
import com.garvora.galrifen.page.mainmemberactivity.MainMemberActivityFragment;
import com.garvora.galrifen.page.mainpromotions.MainPromotionFragment;
import com.garvora.galrifen.page.media.MediaFragment2;
import com.garvora.galrifen.page.news.NewsFragment;
import com.garvora.galrifen.page.profile.MemberProfileFragment;
import com.garvora.galrifen.page.register.web.RegisterWebFragment;
import com.garvora.galrifen.page.setting.SettingFragment;
import com.garvora.galrifen.page.specialdeal.SpecialDealFragment;
import com.garvora.galrifen.page.termscondition.TermsAndConditionPopupFragment;
import com.garvora.galrifen.page.termscondition.injection.TermsAndConditionData;
import com.garvora.galrifen.page.tipstricks.TipsTricksFragment;
import com.garvora.galrifen.page.tutorialguideline.TutorialGuideLineActivity;
import com.garvora.galrifen.utils.AppUtils;

import java.util.ArrayList;

import me.angeldevil.autoscrollviewpager.AutoScrollViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A simple {@link Fragment} subclass. Use the
 * {@link HomeFragment#newInstance} factory method to create an instance of this
 * fragment.
 */
public class HomeFragment extends TitleProfileBarFragment implements HomeContract.IView, OnHomeMenuClickListener, LanguageManager.OnLanguageChangeListener {

    /**
     * Request codes for startActivityForResult; they must stay distinct from one another because
     * onBaseActivityResult switches on them to route each result.
     */
    private final static int REQUEST_LOCATION_PERMISSION = 2052;
    private final static int REQUEST_TUTORIAL_GUIDELINE = 2053;
    private final static int REQUEST_LOGIN = 2054;
    private final static int REQUEST_ONETRUST_INIT = 2055;

    private HomeFragmentBinding mBinding;
    private HomeContract.IPresenter mPresenter;

    /**
     * Read from the arguments in onAttach and checked in onViewCreated; when true, the account
     * action fires as soon as the view exists.
     */
    private boolean mIsOpenRegister = false;
    private static final String IS_OPEN_REGISTER = "is_open_register";


    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * The flag goes into the argument Bundle so it survives the framework recreating the fragment
     * with the empty constructor; a null Boolean would throw NullPointerException when unboxed for
     * putBoolean.
     */
    public static HomeFragment newInstance(Boolean isOpenRegister) {
        Bundle b = new Bundle();
        b.putBoolean(IS_OPEN_REGISTER, isOpenRegister);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A fragment built with the plain constructor has no arguments, so the flag keeps its
        // default of false.
        if (getArguments() != null) {
            mIsOpenRegister = getArguments().getBoolean(IS_OPEN_REGISTER);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Nothing here resets the flag or the argument, so each new view creation while it is true
        // calls onAccountClick again.
        if (mIsOpenRegister) {
            mPresenter.onAccountClick();
        }
    }

    /**
     * Only called between onStart and onStop, because that is where the listener is added and
     * removed.
     */
    @Override
    public void onLanguageChanged(Language selectedLanguage, Configuration newConfig) {
        changeLanguageDashboard();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the removals in onStop so a stopped fragment gets neither language callbacks
        // nor menu events; registering with EventBus again without unregistering first would
        // throw.
        LanguageManager.getInstance().addOnLanguageChangeListener(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        LanguageManager.getInstance().removeOnLanguageChangeListener(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState) {
        mBinding = HomeFragmentBinding.inflate(inflater, container, false);
        // The cast is needed because the layout variable takes the concrete HomePresenter, not the
        // contract interface.
        mBinding.setPresenter((HomePresenter) mPresenter);
        // Keeps three pages on each side of the current one alive so nearby highlight images are
        // not rebuilt while scrolling; the factor 5.0 lengthens each page-change animation, and
        // auto-scroll moves to the next page every 3000 ms.
        mBinding.homeVpgHilight.setOffscreenPageLimit(3);
        mBinding.homeVpgHilight.setScrollFactor(5.0);
        mBinding.homeVpgHilight.startAutoScroll(3000);
        // Applies the current language's images right away, since onLanguageChanged only fires on
        // later changes.
        changeLanguageDashboard();

        showWelcomeMessage(true);
        return mBinding.getRoot();
    }

    @Override
    protected IBasePresenter initPresenter() {
        // The presenter is built with this fragment as its view and handed to the base class as
        // its IBasePresenter.
        mPresenter = new HomePresenter<>(this);
        mBinding.setPresenter((HomePresenter) mPresenter);
        return (IBasePresenter) mPresenter;
    }

    @Override
    public void showHilight(ArrayList<ImagePagerAdapter.IImageViewModel> list) {
        // Each call builds a new adapter, replacing any earlier highlight list; the image click
        // and the pager's page click both pass the page position to onHilightClick.
        ImagePagerAdapter adapter = new ImagePagerAdapter(list);
        adapter.setOnImagePagerClickListener(new ImagePagerAdapter.OnImagePagerClickListener() {
            @Override
            public void onImageClick(ImagePagerAdapter.IImageViewModel viewModel, int position) {

                //ggtrack
                GGTracker.getInstance().sendScreen("HilightScreen");
                // Only this image-click path records the screen; the page-click listener below
                // calls the presenter without tracking.
                mPresenter.onHilightClick(position);
            }
        });
        mBinding.homeVpgHilight.setAdapter(adapter);
        // Restarts auto-scroll with the same 3000 ms interval once the new adapter is in place.
        mBinding.homeVpgHilight.startAutoScroll(3000);
        mBinding.homeVpgHilight.setOnPageClickListener(new AutoScrollViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(AutoScrollViewPager pager, int position) {
                mPresenter.onHilightClick(position);
            }
        });
        // Bound after setAdapter so the dot indicator counts the pages of the new adapter.
        mBinding.homeViewPagerIndicator.setupWithViewPager(mBinding.homeVpgHilight);
    }

    @Override
    public void gotoRegisterPage(int siteId) {
        requestRegister(siteId);
    }


    @Override
    public void gotoRegisterWebViewPage() {
        // Opens a fixed registration address inside an in-app web fragment.
        pushFragment(RegisterWebFragment.newInstance("https://member.galrifen.co.th/endpoint/register/mobile/"));
    }

    @Override
    public void showTermsAndConditions() {
        TermsAndConditionPopupFragment fragment = new TermsAndConditionPopupFragment();
        fragment.show(getFragmentManager(), "TermsAndCondition");
        // Not cancelable, so the popup closes only through its own interaction: onConfirm passes
        // the accepted flag to the presenter, and onCancel takes no action.
        fragment.setCancelable(false);
        fragment.setTermsAndConditionInteraction(new TermsAndConditionPopupFragment.TermsAndConditionInteraction() {
            @Override
            public void onConfirm(boolean accepted) {
                mPresenter.onConfirmTermsAndConditionsClick(accepted);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void gotoHilightDetail(PromotionDetailViewModel vm, String url) {
        // Navigation uses only the URL; the view model argument is not read.
        AppUtils.gotoCampaignDetail(url);

    }

    @Override
    public void gotoSpacialDealPage() {
        //ggtrack
        GGTracker.getInstance().sendScreen("Special_deal");
        pushFragment(new SpecialDealFragment());
    }

    @Override
    public void gotoProfilePage() {
        pushFragment(new MemberProfileFragment());
    }

    @Override
    public void gotoOilPricePage() {
        // Tab switches are not done here: the event goes out on the default EventBus with the
        // target tab constant, for whichever subscriber owns the tabs.
        EventBus.getDefault().post(new TabEventBus(TabEventBus.EVENT_CHANGE_TAB, TabEventBus.TAB_OIL_PRICE));
    }

    @Override
    public void gotoYourPromotionPage() {
        //ggtrack
        GGTracker.getInstance().sendScreen("YourPromotionScreen");
        pushFragment(new MainPromotionFragment());
    }

    @Override
    public void gotoTravelPlanPage() {
        // Same event as the oil-price case, but it selects the gas-station tab.
        EventBus.getDefault().post(new TabEventBus(TabEventBus.EVENT_CHANGE_TAB, TabEventBus.TAB_GAS_STATION));
    }

    @Override
    public void gotoPrivilegePage() {
        // Same event, selecting the reward tab.
        EventBus.getDefault().post(new TabEventBus(TabEventBus.EVENT_CHANGE_TAB, TabEventBus.TAB_REWARD));
    }

    @Override
    public void gotoDonationPage() {
        //ggtrack
        GGTracker.getInstance().sendScreen("DonationScreen");
        pushFragment(new DonationFragment());
    }

    @Override
    public void gotoCalculatePointPage() {
        //ggtrack
        GGTracker.getInstance().sendScreen("CalculateScreen");
        pushFragment(new CalculateFragment());
    }

    @Override
    public void gotoMemberActivityPage() {
        //ggtrack
        GGTracker.getInstance().sendScreen("ActivitiesScreen");
        pushFragment(new MainMemberActivityFragment());
    }

    @Override
    public void gotoNewsPage() {
        //ggtrack
        GGTracker.getInstance().sendScreen("NewsScreen");
        pushFragment(new NewsFragment());
    }

    @Override
    public void gotoMediaPage() {
        //ggtrack
        GGTracker.getInstance().sendScreen("MediaScreen");
        pushFragment(new MediaFragment2());
    }

    @Override
    public void gotoTipsTrickPage() {
        //ggtrack
        GGTracker.getInstance().sendScreen("TipsTricksScreen");
        pushFragment(new TipsTricksFragment());
    }

    @Override
    public void gotoEmergencyCallPage() {
        //ggtrack
        GGTracker.getInstance().sendScreen("EmergencyScreen");
        pushFragment(new EmergencyFragment());
    }

    @Override
    public void gotoArPage() {
        //ggtrack
        GGTracker.getInstance().sendScreen("ARScreen");
    }

    @Override
    public void gotoSettingPage() {
        //ggtrack
        GGTracker.getInstance().sendScreen("SettingsScreen");
        pushFragment(new SettingFragment());
    }

    @Override
    public void gotoContactUsPage() {
        //ggtrack
        GGTracker.getInstance().sendScreen("ContactScreen");
        pushFragment(new ContactUsFragment());
    }

    @Override
    public void gotoTermsAndConditionPage() {
        //ggtrack
        GGTracker.getInstance().sendScreen("TermsScreen");
        // Opens a fixed address in a titled web-view fragment.
        pushFragment(WebViewWithTitleFragment.newInstance("http://www.bcpgreenmiles.com/th/Privileges"));
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Refreshes the profile bar and hides any soft keyboard still showing when this screen
        // comes back to the front.
        updateProfileBar();
        AppUtils.hideKeyboard(mBinding.getRoot());
    }

    @Override
    public void gotoBusinessPage() {

        //ggtrack
        GGTracker.getInstance().sendScreen("BusinessScreen");
        // Hands the address from a string resource to whatever app handles ACTION_VIEW; if no app
        // can handle it, startActivity throws ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.home_inthanin_url))));
    }


    @Override
    public void requestLocationPermission() {
        // The helper activity's result comes back as REQUEST_LOCATION_PERMISSION and goes to the
        // presenter in onBaseActivityResult.
        startActivityForResult(new Intent(getActivity(), LocationPermissionAndEnableGPSActivity.class), REQUEST_LOCATION_PERMISSION);
    }

    @Override
    public void setMyLocationEnabled() {
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {

        }
    }

    @Override
    public void showCookieConsent() {
        // Shows the consent banner only while the stored flag is false, then sets the flag, so
        // later calls do nothing. With no context (fragment detached) it returns without setting
        // the flag, so a later call can still show the banner.
        if (getContext() != null && !GalrifenDataStorage.getInstance().getIsShowOneTrust()) {
            OTPublishersHeadlessSDK mOTPublishersHeadlessSDK = new OTPublishersHeadlessSDK(getContext());
            mOTPublishersHeadlessSDK.showBannerUI(requireActivity());
            GalrifenDataStorage.getInstance().saveIsShowOneTrust(true);
        }
    }

    @Override
    public void showTutorialGuideLine() {
        // Any result from this activity, a cancel included, leads to showCookieConsent, so the
        // banner follows the tutorial.
        startActivityForResult(new Intent(getContext(), TutorialGuideLineActivity.class),
                REQUEST_TUTORIAL_GUIDELINE);
    }

    @Override
    public void gotoLogin() {
        // The login result is not acted on; onResume refreshes the membership image when control
        // returns here.
        startActivityForResult(new Intent(getContext(), LoginActivity.class),
                REQUEST_LOGIN);
    }

    /**
     * Chooses each menu button's drawable by language: when LanguageManager.isEn() is true the
     * plain set is used, otherwise the _th set. The membership button is handled in
     * updateMemberMenuImage because it also depends on login state. A new menu button has to be
     * added to both branches.
     */
    private void changeLanguageDashboard() {
        updateMemberMenuImage();
        if (LanguageManager.isEn()) {
            mBinding.homeBtnOilPrice.setImageResource(R.drawable.im_home_oil);
            mBinding.homeBtnYourPromotion.setImageResource(R.drawable.im_home_promotion);
            mBinding.homeBtnStation.setImageResource(R.drawable.im_home_station);
            mBinding.homeBtnReward.setImageResource(R.drawable.im_home_reward);
            mBinding.homeBtnDonation.setImageResource(R.drawable.im_home_donation);
            mBinding.homeBtnActivity.setImageResource(R.drawable.im_home_activity);
            mBinding.homeBtnPrNew.setImageResource(R.drawable.im_home_news);
            mBinding.homeBtnMedia.setImageResource(R.drawable.im_home_media);
            mBinding.homeBtnEmergencyCall.setImageResource(R.drawable.im_home_emergency);
            mBinding.homeBtnSetting.setImageResource(R.drawable.im_home_setting);
            mBinding.homeBtnContact.setImageResource(R.drawable.im_home_contact);
            mBinding.homeBtnTermCondition.setImageResource(R.drawable.im_home_privileges);
            mBinding.homeBtnBusiness.setImageResource(R.drawable.im_home_business);
        } else {
            mBinding.homeBtnOilPrice.setImageResource(R.drawable.im_home_oil_th);
            mBinding.homeBtnYourPromotion.setImageResource(R.drawable.im_home_promotion_th);
            mBinding.homeBtnStation.setImageResource(R.drawable.im_home_station_th);
            mBinding.homeBtnReward.setImageResource(R.drawable.im_home_reward_th);
            mBinding.homeBtnDonation.setImageResource(R.drawable.im_home_donation_th);
            mBinding.homeBtnActivity.setImageResource(R.drawable.im_home_activity_th);
            mBinding.homeBtnPrNew.setImageResource(R.drawable.im_home_news_th);
            mBinding.homeBtnMedia.setImageResource(R.drawable.im_home_media_th);
            mBinding.homeBtnEmergencyCall.setImageResource(R.drawable.im_home_emergency_th);
            mBinding.homeBtnSetting.setImageResource(R.drawable.im_home_setting_th);
            mBinding.homeBtnContact.setImageResource(R.drawable.im_home_contact_th);
            mBinding.homeBtnTermCondition.setImageResource(R.drawable.im_home_privileges_th);
            mBinding.homeBtnBusiness.setImageResource(R.drawable.im_home_business_th);
        }
    }

    /**
     * Four outcomes, with language picking the set and login state picking the variant; for
     * example, English and signed out gives im_home_member, and non-English and signed in gives
     * im_home_member_login_th.
     */
    public void updateMemberMenuImage() {
        if (LanguageManager.isEn()) {
            mBinding.homeBtnMembership.setImageResource(User.isLogin() ? R.drawable.im_home_member_login : R.drawable.im_home_member);
        } else {
            mBinding.homeBtnMembership.setImageResource(User.isLogin() ? R.drawable.im_home_member_login_th : R.drawable.im_home_member_th);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateMemberMenuImage();
        // On the first resume while the stored flag is false, the flag is saved, the waiting
        // message is shown, and auto-login is skipped that time; every later resume tries
        // auto-login instead.
        if (!GalrifenDataStorage.getInstance().getIsShownAutoLoginWaitngMsg()) {
            GalrifenDataStorage.getInstance().saveIsShownAutoLoginWaitngMsg(true);
            GalrifenAlertJingjaiDialog.newInstance(getString(R.string.login_auto_waiting))
                    .show(getChildFragmentManager(), "GalrifenAlertJingjaiDialog");
        } else {
            checkToAutoLogin();
        }
    }

    private void checkToAutoLogin() {
        // The stored value is JSON for TempUserLoginDataModel; an empty string means there is
        // nothing to log in with.
        String userTempPass = GalrifenDataStorage.getInstance().getTempUserPass();
        // Milliseconds since the credentials were saved. It is negative only when the saved time
        // is later than the current clock: saved at 1000 with the clock at 900 gives -100, and the
        // attempt is skipped.
        long tempSaveTime = System.currentTimeMillis() - GalrifenDataStorage.getInstance().getTempSaveTime();
        // All three must hold: saved credentials exist, no one is logged in, and the age is not
        // negative.
        if (!userTempPass.isEmpty() && !User.isLogin() && tempSaveTime >= 0) {
            showProgress();
            TempUserLoginDataModel dataModel = new Gson().fromJson(userTempPass, TempUserLoginDataModel.class);
            // The password field is decoded with a key from a string resource before use; the
            // user-name field is passed as stored.
            String pass = AppUtils.decodeAES(dataModel.p, getString(R.string.aes_pass_key));
            // Saved before login starts, so the flag is already set for the whole attempt; neither
            // callback below resets it.
            GalrifenDataStorage.getInstance().saveIsDisableIntentToProfile(true);
            AuthenManager.getInstance().login(dataModel.u, pass, new AuthenManager.OnLoginListener() {
                @Override
                public void onUserLoginSuccess() {
                    // On success the stored notification id is reset to -1, the member data is
                    // copied into the terms data and saved, cookies are cleared, and the temporary
                    // auto-login data is removed.
                    GalrifenDataStorage.getInstance().setLastBzbNotificationId(-1);
                    TermsAndConditionData.getInstance().updateUserData(User.getCurrentUser().getMember());
                    TermsAndConditionData.getInstance().save();

                    // The sync manager is created before removeAllCookie because older Android
                    // releases require a CookieSyncManager instance before CookieManager is used.
                    CookieSyncManager.createInstance(getContext());
                    CookieManager.getInstance().removeAllCookie();
                    GalrifenDataStorage.getInstance().clearTempAutoLoginData();
                    hideProgress();
                }

                @Override
                public void onUserLoginFail(int errorCode, String errorMessage) {
                    // On failure only the progress indicator is hidden; the temporary data stays,
                    // so the next resume tries again.
                    hideProgress();
                }

                @Override
                public void onUserCheckSuccess(MemberCardsModel member) {

                }

                @Override
                public void onUserSelectedCard(ArrayList<MemberCardsModel> list) {

                }

                @Override
                public void onUserCheckFail(String errorMessage) {

                }

                @Override
                public void onUserCheckNotFound() {

                }
            });
        }
    }

    @Override
    protected boolean onBaseActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_LOCATION_PERMISSION:
                // Any result other than RESULT_OK counts as a failed permission request.
                if (resultCode == Activity.RESULT_OK) {
                    mPresenter.onRequestLocationPermissionSuccess();
                } else {
                    mPresenter.onRequestLocationPermissionFail();
                }
                break;
            case REQUEST_TUTORIAL_GUIDELINE:
                // Any tutorial result, including a cancel, leads to the consent banner, which
                // still shows at most once while the stored flag stays set.
                showCookieConsent();
                break;
            case REQUEST_LOGIN:
                // Login and consent-init results need no handling here.
                break;
            case REQUEST_ONETRUST_INIT:
                break;
        }
        // Each case breaks out to here, so the base implementation always runs and its return
        // value is passed back unchanged.
        return super.onBaseActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void gotoGameQuestionnairePage() {

    }

    /**
     * Runs on the main thread because the handlers push fragments and start activities, and only
     * while started. Menu 0 opens donations. Menus 1 and 2 open the profile when someone is logged
     * in; otherwise 1 goes to login and 2 to web registration. Any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIntentHomeMenuEvent(IntentHomeMenuEventBus menuCode) {
        switch (menuCode.getMenu()) {
            case 0:
                gotoDonationPage();
                break;
            case 1:
                if (User.isLogin()) {
                    gotoProfilePage();
                } else {
                    gotoLogin();
                }
                break;
            case 2:
                if (User.isLogin()) {
                    gotoProfilePage();
                } else {
                    gotoRegisterWebViewPage();
                }
                break;
        }


    }

    @Override
    public void gotoHilightDetail(PromotionDetailViewModel vm) {

    }
}
