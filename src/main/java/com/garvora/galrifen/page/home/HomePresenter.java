/*
 * Drives the home screen. It sends view and navigation calls to its view and issues two API
 * requests. On construction it records an analytics screen and builds the menu entries. It also
 * starts the highlight request, asks for location permission once based on a stored marker, and
 * then gates the cookie consent prompt on a membership check when a user is logged in. The
 * highlight response fills mHilightItems, which later highlight clicks index into. Click callbacks
 * forward to view navigation, login results rebuild the menu entries, and location updates keep
 * the latest coordinates.
 */
package com.garvora.galrifen.page.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.location.Location;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.model.LatLng;
import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.garvora.galrifen.AuthenManager;
import com.garvora.galrifen.GalrifenDataStorage;
import com.garvora.galrifen.R;
import com.garvora.galrifen.User;
import com.garvora.galrifen.analytic.GGTracker;
import com.garvora.galrifen.api.GetHiLightApiRequest;
import com.garvora.galrifen.api.member.GetMemberCardsApiRequest;
import com.garvora.galrifen.component.ImagePagerAdapter;
import com.garvora.galrifen.dialog.GalrifenAlertDialog;
import com.garvora.galrifen.mvpvm.model.CampaignModel;
import com.garvora.galrifen.mvpvm.model.IOtherMenuModel;
import com.garvora.galrifen.mvpvm.model.MemberCardsModel;
import com.garvora.galrifen.mvpvm.model.MemberInfoModel;
import com.garvora.galrifen.mvpvm.model.OtherMenuModel;
import com.garvora.galrifen.mvpvm.view.IBaseView;
import com.garvora.galrifen.page.base.TitlePresenter;
import com.garvora.galrifen.page.home.injection.HilightViewModel;
import com.garvora.galrifen.page.home.injection.HomeContract;
import com.garvora.galrifen.page.location.GalrifenLocationManager;
import com.garvora.galrifen.page.termscondition.injection.TermsAndConditionData;
import com.garvora.galrifen.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the listener for the highlight request's responses and as a location update
 * listener; the member card check uses its own anonymous listener instead.
 */
public class HomePresenter<T1, I extends IBaseView>
        extends TitlePresenter<HomeContract.IView>
        implements HomeContract.IPresenter, IApiRequest.OnApiResponseListener, LocationListener {

    /**
     * Base menu order. Index 1 must stay PROFILE_NONE_LOGIN, because initMenus replaces the entry
     * at index 1 with PROFILE_LOGIN when a user is logged in.
     */
    private static final IOtherMenuModel.Menu[] MENUS = {
            IOtherMenuModel.Menu.TRAVEL_PLAN,
            IOtherMenuModel.Menu.PROFILE_NONE_LOGIN,
            IOtherMenuModel.Menu.PRIVILEGE,
            IOtherMenuModel.Menu.SPECIAL_EVENT,
            IOtherMenuModel.Menu.NEWS,
            IOtherMenuModel.Menu.SOCIAL_MEDIA,
            IOtherMenuModel.Menu.CONTACT_US,
            IOtherMenuModel.Menu.SETTINGS,
            IOtherMenuModel.Menu.TERMS_CONDITION};

    /**
     * Request codes passed to requestLogin and handed back in onLoginSuccess to decide what
     * follows a login.
     */
    private static final int REQUEST_LOGIN_FOR_PROFILE = 546;
    private static final int REQUEST_LOGIN = 547;
    private static final int ACTION_GPS_TIMEOUT = 36;

    private GalrifenLocationManager mGalrifenLocationManager;
    /**
     * Stays null until a highlight response with a matching campaign arrives. It keeps the same
     * order as the image models shown, so pager positions map directly onto it.
     */
    private ArrayList<CampaignModel.SubcampaigndetailsBean> mHilightItems;
    private LatLng mCurrentLatLng;

    public HomePresenter(HomeContract.IView view) {
        super(view);
        GGTracker.getInstance().sendScreen("HomeScreen");
        initMenus();
        loadHilight();

        // The permission prompt runs only while the stored value is below -1. Writing -1
        // afterwards makes the check false on every later construction, so the prompt appears
        // once. For example, a stored -5 triggers it and leaves -1 behind.
        if(GalrifenDataStorage.getInstance().getLastVersionCode() < -1) {
            getBaseView().requestLocationPermission();
            GalrifenDataStorage.getInstance().setLastVersionCode(-1);
        }

        if(User.isLogin()){
            GetMemberCardsApiRequest.Builder build = new GetMemberCardsApiRequest.Builder(getContext());
            build.searchVal(User.getCurrentUser().memberCardNumber());
            // Log out when the current member card is missing or no longer active
            build.setOnApiResponseListener(new IApiRequest.OnApiResponseListener() {
                @Override
                public void onApiResponse(IApiResponse response) {
                    // A failed request shows the consent prompt without logging out, so a network
                    // error never ends the session.
                    if (!response.isSuccess()) {
                        getBaseView().showCookieConsent();
                        return;
                    }
                    MemberCardsModel member = null;
                    List<MemberCardsModel> memberCardsModelList;
                    if (response.getDatas() != null) {
                        memberCardsModelList = new ArrayList<>(response.getDatas());
                        // Takes the first returned card whose number equals the logged-in user's
                        // card. No data or no match leaves member null.
                        for (int i = 0; i < memberCardsModelList.size(); i++) {
                            if (memberCardsModelList.get(i).MemberCard.equals(
                                    User.getCurrentUser().memberCardNumber())) {
                                member = memberCardsModelList.get(i);
                                break;
                            }
                        }
                    }

                    // Only a matched card with ActiveFlag "Y" keeps the session. A null member and
                    // any other flag value both take the logout branch.
                    if(member != null && member.ActiveFlag.equals("Y"))
                        getBaseView().showCookieConsent();
                    else {
                        // Logs out before refreshing the profile bar so that the bar reflects the
                        // logged-out state.
                        AuthenManager.getInstance().logout();
                        getBaseView().updateProfileBar();
                        AlertDialog.Builder dialogBuilder =
                                new AlertDialog.Builder(getContext());
                        // The dialog cannot be cancelled, so the consent prompt in this branch
                        // appears only after OK is pressed.
                        dialogBuilder.setMessage(getString(R.string.card_invalid))
                                .setCancelable(false)
                                .setIcon(0)
                                .setPositiveButton(getString(R.string.dialog_string_ok),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                        getBaseView().showCookieConsent();
                                    }
                                });
                        dialogBuilder.create();
                        dialogBuilder.show();
                    }


                }
            });
            build.build().request();
        }
        else{
            // Without a logged-in user there is nothing to verify, so consent is shown at once.
            getBaseView().showCookieConsent();
        }
    }

    private void loadHilight() {
        // Paired with hideProgress at the start of onApiResponse, which runs for any response to
        // this request, including failures.
        getBaseView().showProgress();
        GetHiLightApiRequest.Builder builder = new GetHiLightApiRequest.Builder(getContext());
        builder.setOnApiResponseListener(this);
        builder.build().request();
    }

    private void initMenus() {
        ArrayList<IOtherMenuModel> menus = new ArrayList<>();
        for (int i = 0; i < MENUS.length; i++) {
            IOtherMenuModel.Menu menu = MENUS[i];
            menus.add(new OtherMenuModel().menu(menu));
        }

        // For a logged-in user, LOGOUT is appended last and the profile entry at index 1 is
        // swapped. The result is TRAVEL_PLAN, PROFILE_LOGIN, PRIVILEGE, …, TERMS_CONDITION,
        // LOGOUT.
        if(User.isLogin()) {
            menus.add(new OtherMenuModel().menu(IOtherMenuModel.Menu.LOGOUT));
            menus.remove(1);
            menus.add(1, new OtherMenuModel().menu(IOtherMenuModel.Menu.PROFILE_LOGIN));
        }
    }

    public void onOtherMenuClicked(IOtherMenuModel menu) {
        HomeContract.IView view = getBaseView();
        // Menus with no case here, such as SPECIAL_EVENT, do nothing when clicked.
        switch (menu.menu()) {
            case TRAVEL_PLAN:
                view.gotoTravelPlanPage();
                break;
            case PRIVILEGE:
                view.gotoPrivilegePage();
                break;
            case CONTACT_US:
                view.gotoContactUsPage();
                break;
            case SETTINGS:
                view.gotoSettingPage();
                break;
            case TERMS_CONDITION:
                view.gotoTermsAndConditionPage();
                break;
            case NEWS:
                view.gotoNewsPage();
                break;
            case SOCIAL_MEDIA:
                view.gotoMediaPage();
                break;
            case LOGIN:
                requestLogin(REQUEST_LOGIN);
                break;
            case LOGOUT:
                GGTracker.getInstance().sendScreen("LogoutScreen");
                new GalrifenAlertDialog.Builder(getContext())
                        .askConfirmCancel(R.string.other_string_ask_for_logout)
                        .setOnClickListener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the positive button logs out; cancelling leaves the login
                                // state unchanged.
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    AuthenManager.getInstance().logout();
                                }
                            }
                        })
                        .build()
                        .show();
                break;
            case PROFILE_LOGIN:
            case PROFILE_NONE_LOGIN:
                // Both profile entries route by the current login state, not by which entry was
                // shown. A non-logged-in click asks for login with the profile request code.
                if(User.isLogin()){
                    view.gotoProfilePage();
                    break;
                }else {
                    requestLogin(REQUEST_LOGIN_FOR_PROFILE);
                    break;
                }

        }
    }

    @Override
    public void onLoginSuccess(int requestCode) {
        // REQUEST_LOGIN only rebuilds the menu entries. REQUEST_LOGIN_FOR_PROFILE also opens the
        // profile afterwards. Any other code is ignored.
        switch (requestCode) {
            case REQUEST_LOGIN : {
                initMenus();
                break;
            }
            case REQUEST_LOGIN_FOR_PROFILE :{
                initMenus();
                getBaseView().gotoProfilePage();
                break;
            }
        }
    }

    @Override
    public void onHilightClick(int position) {
        // Precondition: a highlight response has filled mHilightItems and position is within it.
        // The id comes from the same index the image model was built from.
        getBaseView().gotoHilightDetail(null, mHilightItems.get(position).id);
    }

    @Override
    public void onSpacialDealClick() {
        getBaseView().gotoSpacialDealPage();
    }

    @Override
    public void onAccountClick() {
        // Unlike the profile menu entry, which requests login, a logged-out user here is sent to
        // the registration web page.
        if(User.isLogin()){
            getBaseView().gotoProfilePage();
        }else{
            getBaseView().gotoRegisterWebViewPage();
        }
    }

    @Override
    public void onPriceClick() {
        getBaseView().gotoOilPricePage();
    }

    @Override
    public void onYourPromotionClick() {
        getBaseView().gotoYourPromotionPage();
    }

    @Override
    public void onStationClick() {
        getBaseView().gotoTravelPlanPage();
    }

    @Override
    public void onRewardClick() {
        getBaseView().gotoPrivilegePage();
    }

    @Override
    public void onDonationClick() {
        getBaseView().gotoDonationPage();
    }

    @Override
    public void onCalculatePointClick() {
        getBaseView().gotoCalculatePointPage();
    }

    @Override
    public void onMemberActivityClick() {
        getBaseView().gotoMemberActivityPage();
    }

    @Override
    public void onNewsClick() {
        getBaseView().gotoNewsPage();
    }

    @Override
    public void onMediaClick() {
        getBaseView().gotoMediaPage();
    }

    @Override
    public void onTipTricksClick() {
        getBaseView().gotoTipsTrickPage();
    }

    @Override
    public void onEmergencyCallClick() {
        getBaseView().gotoEmergencyCallPage();
    }

    @Override
    public void onGameQuestionClick() {
        getBaseView().gotoGameQuestionnairePage();
    }

    @Override
    public void onArClick() {
        getBaseView().gotoArPage();
    }

    @Override
    public void onSettingClick() {
        getBaseView().gotoSettingPage();
    }

    @Override
    public void onContactClick() {
        getBaseView().gotoContactUsPage();
    }

    @Override
    public void onTermsConditionsClick() {
        getBaseView().gotoTermsAndConditionPage();
    }

    @Override
    public void onBusinessClick() {
        getBaseView().gotoBusinessPage();
    }

    @Override
    public void onRequestLocationPermissionFail() {
        showAlert(R.string.location_string_location_permission_fail);
    }

    @Override
    public void onRequestLocationPermissionSuccess() {
    }

    @Override
    public void onConfirmTermsAndConditionsClick(boolean isReadFully) {

        // Every setter runs before save, so the stored record includes the acceptance, the read
        // flag, the device identifier and, when a user is logged in, the member data.
        GalrifenDataStorage.getInstance().setShowTermCondition(true);

        TermsAndConditionData.getInstance().setAcceptTermsAndCondition("Accept");
        // A true isReadFully is stored as "YES" and a false one as "NO".
        TermsAndConditionData.getInstance().setReadTermsAndCondition(isReadFully ? "YES" : "NO");
        TermsAndConditionData.getInstance().setUDID(AppUtils.getUDID(getContext()));

        if (User.isLogin()) {
            MemberInfoModel user = User.getCurrentUser().getMember();
            TermsAndConditionData.getInstance().updateUserData(user);
        }

        TermsAndConditionData.getInstance().save();

        // The tutorial appears only after the acceptance has been saved.
        getBaseView().showTutorialGuideLine();
    }

    @Override
    public void onApiResponse(IApiResponse response) {
        getBaseView().hideProgress();
        // The response must come from the highlight request, succeed, and carry at least one item.
        // Otherwise the only effect is the hidden progress indicator.
        if (response.isSource(GetHiLightApiRequest.TAG)
                && response.isSuccess()
                && response.getDatas() != null
                && response.getDatas().size() != 0) {
            List<CampaignModel> models = new ArrayList<>(response.getDatas());
            ArrayList<ImagePagerAdapter.IImageViewModel> imageViewModels;
            for (int i = 0; i < models.size(); i++) {
                CampaignModel model = models.get(i);
                // Only the first campaign with type "campaign_rotate" and size "medium" is used.
                // For example, [banner, rotate/medium with 3 subcampaigns] yields three image
                // models at positions 0–2.
                if (model.type.equals("campaign_rotate") && model.size.equals("medium")) {
                    if (model.subcampaigndetails != null) {
                        mHilightItems = new ArrayList<>(model.subcampaigndetails);
                        imageViewModels = new ArrayList<>();
                        for (int j = 0; j < mHilightItems.size(); j++) {
                            CampaignModel.SubcampaigndetailsBean subCamp = mHilightItems.get(j);
                            imageViewModels.add(new HilightViewModel(subCamp.imageUrl, subCamp.id));
                        }

                        getBaseView().showHilight(imageViewModels);
                    }

                    // The loop stops at the first match even when it has no subcampaign details.
                    // Later matching campaigns are never examined, and nothing is shown in that
                    // case.
                    break;
                }
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Each update overwrites the previous coordinates, so only the latest fix is kept.
        mCurrentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
    }
}
