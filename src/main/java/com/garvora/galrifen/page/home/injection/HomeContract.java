/*
 * Sets out the contract between the home screen's view and its presenter. The presenter receives
 * user actions such as menu clicks, hilight taps and permission results, and the view carries out
 * navigation and display. No logic lives here: the two nested interfaces only fix which calls each
 * side may make on the other.
 */
package com.garvora.galrifen.page.home.injection;

import com.garvora.galrifen.component.ImagePagerAdapter;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.view.IBaseView;
import com.garvora.galrifen.mvpvm.view.ITitleView;
import com.garvora.galrifen.page.hilight.injection.PromotionDetailViewModel;

import java.util.ArrayList;

public class HomeContract {

    /**
     * Calls the presenter makes on the screen: base and title view behaviour, mostly goto
     * navigation methods, plus showing the hilight pager, terms, cookie consent and the location
     * permission request.
     */
    public interface IView extends IBaseView, ITitleView {
        void gotoArPage();
        void gotoLogin();
        void showTutorialGuideLine();
        @Deprecated
        void gotoHilightDetail(PromotionDetailViewModel hilightViewModel);
        /**
         * Overload that also passes a title; the overload without one is marked deprecated.
         */
        void gotoHilightDetail(PromotionDetailViewModel hilightViewModel, String title);
        void gotoPrivilegePage();
        void gotoCalculatePointPage();
        void gotoProfilePage();
        void gotoNewsPage();
        void gotoSettingPage();
        void gotoBusinessPage();
        void gotoOilPricePage();
        void gotoMediaPage();
        void gotoEmergencyCallPage();
        void gotoTipsTrickPage();
        void gotoSpacialDealPage();
        void gotoTravelPlanPage();
        void gotoYourPromotionPage();
        void gotoMemberActivityPage();
        void gotoGameQuestionnairePage();
        void gotoDonationPage();
        void gotoRegisterPage(int tab);
        void gotoTermsAndConditionPage();
        void gotoRegisterWebViewPage();

        void setMyLocationEnabled();
        void showHilight(ArrayList<ImagePagerAdapter.IImageViewModel> imageViewModelList);
        void gotoContactUsPage();
        void showTermsAndConditions();
        void requestLocationPermission();
        void showCookieConsent();
    }

    /**
     * Callbacks the screen forwards to the presenter: clicks, the terms decision as a boolean, and
     * the location permission outcome as separate success and failure calls.
     */
    public interface IPresenter extends IBasePresenter {
        void onAccountClick();
        void onRewardClick();
        void onPriceClick();
        void onStationClick();
        void onHilightClick(int position);
        void onNewsClick();
        void onMediaClick();
        void onSettingClick();
        void onEmergencyCallClick();
        void onTipTricksClick();
        void onSpacialDealClick();
        void onCalculatePointClick();
        void onYourPromotionClick();
        void onMemberActivityClick();
        void onGameQuestionClick();
        void onDonationClick();
        void onArClick();
        void onConfirmTermsAndConditionsClick(boolean acceptTermsAndConditions);
        void onRequestLocationPermissionFail();
        void onRequestLocationPermissionSuccess();
        void onTermsConditionsClick();
        void onContactClick();

        void onBusinessClick();
    }
}
