/*
 * Hosts the app's main tabbed screen: it turns the launch intent's JSON extra (a notification or a
 * dynamic link) into a tab switch or a pushed fragment, builds each tab's fragment when the base
 * class reports that tab as selected, and shows birthday and CMS campaign popups. The field
 * mTabEventBus carries a pending URL from showBzbPushDetailsViaUrl or onTabEvent to
 * onTabRewardPointPlanSelected, which reads it and then clears it, so the field must be set before
 * the reward tab is selected. A login reported while the activity is stopped is held in isLogedIn
 * and replayed in onStart. EventBus registration lasts from onStart to onStop, so tab,
 * questionnaire and terms events are received only while the activity is started.
 */
package com.garvora.galrifen.page.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.cyneno.android.tool.Log;
import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.cyneno.android.tool.data.datareader.Xson;
import com.cyneno.android.tool.os.UIHandler;
import com.garvora.galrifen.AuthenManager;
import com.garvora.galrifen.GalrifenDataStorage;
import com.garvora.galrifen.R;
import com.garvora.galrifen.User;
import com.garvora.galrifen.analytic.GGTracker;
import com.garvora.galrifen.api.GetHbdPopUpImgRequest;
import com.garvora.galrifen.api.SmokyByteCMSPopUpApiRequest;
import com.garvora.galrifen.api.member.GetMemberTransactionApiRequest;
import com.garvora.galrifen.dialog.GalrifenAlertDialog;
import com.garvora.galrifen.eventBus.QuestionnaireEventBus;
import com.garvora.galrifen.eventBus.TermsAcceptEventBus;
import com.garvora.galrifen.mvpvm.model.CMSCampaignModel;
import com.garvora.galrifen.mvpvm.model.DynamicLinkModel;
import com.garvora.galrifen.mvpvm.model.MemberTransactionModel;
import com.garvora.galrifen.mvpvm.model.NotificationModel;
import com.garvora.galrifen.mvpvm.model.PromotionCampaignModel;
import com.garvora.galrifen.mvpvm.model.TransactionForQuestionnaireModel;
import com.garvora.galrifen.notification.GalrifenFirebaseMessagingService;
import com.garvora.galrifen.page.TabEventBus;
import com.garvora.galrifen.page.base.activity.Tab2Activity;
import com.garvora.galrifen.page.bzbWebview.BzbWebViewFragment;
import com.garvora.galrifen.page.cmspopup.CMSPopupFragment;
import com.garvora.galrifen.page.home.HomeFragment;
import com.garvora.galrifen.page.main.injection.PopupFragment;
import com.garvora.galrifen.page.mainpromotions.MainPromotionFragment;
import com.garvora.galrifen.page.notification.NotificationFragment;
import com.garvora.galrifen.page.oilprice.OilPriceFragment;
import com.garvora.galrifen.page.profile.MemberProfileFragment;
import com.garvora.galrifen.page.profile.injection.TransactionRecentComparator;
import com.garvora.galrifen.page.questionnaire.QuestionnaireFragment;
import com.garvora.galrifen.page.reward.RewardFragment;
import com.garvora.galrifen.page.station.StationFragment;
import com.garvora.galrifen.utils.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also listens for login and logout from AuthenManager. It is registered in onTabCreate and
 * removed in onDestroy, so these callbacks can arrive while the activity is stopped.
 */
public class Main2Activity extends Tab2Activity implements AuthenManager.OnAuthenListener {

    /**
     * Intent extra key read in onTabCreate. Its value is JSON, parsed first as a NotificationModel
     * and, if that yields no type, as a DynamicLinkModel.
     */
    public static final String NOTI_OR_DEEPLINK_INTENT_DATA = "data";
    /**
     * These path markers are matched with contains, not as whole paths. onTabCreate tests them in
     * this order: privilege, campaign, member, then the rewards host, then station. The first
     * match wins.
     */
    public static final String DYNAMIC_LINK_TYPE_CAMPAIGN = "/bzb_campaign";
    public static final String DYNAMIC_LINK_TYPE_PRIVELEGE = "/bzb_privilege";
    public static final String DYNAMIC_LINK_TYPE_MEMBER = "/member";
    public static final String DYNAMIC_LINK_TYPE_STATION = "/station";
    /**
     * Pending reward-tab event. showBzbPushDetailsViaUrl and onTabEvent set it, and
     * onTabRewardPointPlanSelected reads its data and then sets it back to null.
     */
    private TabEventBus mTabEventBus;
    /**
     * True only between onStart and onStop. onLogin uses it to choose between acting at once and
     * deferring.
     */
    private boolean isActivityRunning = false;
    /**
     * Deferred-login flag. onLogin sets it while the activity is stopped, and onStart consumes it
     * once and resets it.
     */
    private boolean isLogedIn = false;

    public Main2Activity() {
        mTabEventBus = null;
    }

    @Override
    protected void onTabCreate(Bundle savedInstanceState) {
        // Registered before the intent is routed, so a login that happens during any flow started
        // here still reaches onLogin.
        AuthenManager.getInstance().addOnAuthenListener(this);
        // Intent from notification or deep link
        String notiData = getIntent().getStringExtra(NOTI_OR_DEEPLINK_INTENT_DATA);
        // With no extra, the method falls through to the home tab and the popup check.
        if (!TextUtils.isEmpty(notiData)) {
            NotificationModel notiModel = new Xson<NotificationModel>().fromJson(notiData, NotificationModel.class);
            // Each handled notification type returns early, so checkToShowPopup runs only for
            // plain launches and unmatched payloads. A parsed model with a null type is treated as
            // a dynamic link instead.
            if (notiModel != null && notiModel.type() != null) {
                switch (notiModel.type()) {
                    case OilPrice:
                        selectTab(TAB_OIL_PRICE);
                        return;
                    case CMSPopUp:
                        showCMSPopUpPushDetails(notiModel);
                        return;
                    case BzbPromotion:
                        onReceviedBzbPushData(notiModel);
                        return;
                    case Transaction:
                        showTransactionPushDetails(notiModel.mTransactionId);
                        return;
                    default:
                        break;
                }
            } else {
                // If none of the checks below match the URL, control falls out to the default home
                // tab and the popup check.
                DynamicLinkModel model = new Xson<DynamicLinkModel>().fromJson(notiData, DynamicLinkModel.class);
                // เช็กก่อนว่า model ไม่ใช่ null และ mDynamicLinkUrl ไม่ใช่ string ว่างเปล่า
                if (model != null && !model.mDynamicLinkUrl.isEmpty()) {
                    // ตรวจสอบว่า mDynamicLinkUrl มี string นั้นอยู่ข้างในหรือไม่
                    if (model.mDynamicLinkUrl.contains(DYNAMIC_LINK_TYPE_PRIVELEGE)) {
                        // หากมี /bzb_privilege อยู่ใน URL
                        selectTab(TAB_REWARD_POINT); // เลือก Tab ที่ 1 (Reward)
                        return; // ออกจาก method หรือ flow นี้ทันที
                    }

                    // ตรวจสอบถ้ามี /bzb_campaign
                    if (model.mDynamicLinkUrl.contains(DYNAMIC_LINK_TYPE_CAMPAIGN)) {
                        // The campaign id is whatever follows the last slash of the path. For the
                        // path "/bzb_campaign/abc", lastIndexOf gives 13 and substring(14) gives
                        // "abc". A path ending in a slash yields an empty id.
                        Uri uri = Uri.parse(model.mDynamicLinkUrl);
                        String fullPath = uri.getPath(); // ได้ค่า "/bzb_campaign/ที่มา 58b78d5373d0246"

                        // ตัด string เพื่อให้ได้เฉพาะ 58b78d5373d0246
                        int lastSlashIndex = fullPath.lastIndexOf('/'); // หา index ของ '/' ตัวสุดท้าย
                        String campaignId = fullPath.substring(lastSlashIndex + 1); // เริ่มอ่านจากตัวถัดไป -> "58b78d5373d0246"

                        // การใช้งาน
                        String bzbCampaignUrl = "https://bcprewards.buzzebees.com/CampaignDetail.aspx?campaignId=#campaignId"
                                .replace("#campaignId", campaignId);
                        showBzbPushDetailsViaUrl(bzbCampaignUrl);
                        return; // ออกจาก method หรือ flow นี้
                    }

                    // Tested after the campaign marker, so a URL containing both markers opens the
                    // campaign. After the tab is selected, the home content is replaced with the
                    // flagged HomeFragment variant.
                    if(model.mDynamicLinkUrl.contains(DYNAMIC_LINK_TYPE_MEMBER))
                    {
                        selectTab(TAB_HOME);
                        replaceFragment(HomeFragment.newInstance(true));
                        return;
                    }

                    // ตรวจสอบถ้ามี dynamic link จาก external domain
                    Uri linkUri = Uri.parse(model.mDynamicLinkUrl);
                    // Only an https link on this fixed host is forwarded unchanged to the reward
                    // tab. Both the scheme and host comparisons ignore case.
                    if ("https".equalsIgnoreCase(linkUri.getScheme())
                            && "bcprewards.buzzebees.com".equalsIgnoreCase(linkUri.getHost())) {
                        showBzbPushDetailsViaUrl(model.mDynamicLinkUrl);
                        return; // ออกจาก method หรือ flow นี้
                    }

                    // The "sor" query parameter goes to StationFragment as is, and is null when
                    // the link lacks it.
                    if (model.mDynamicLinkUrl.contains(DYNAMIC_LINK_TYPE_STATION)) {
                        Uri uri = Uri.parse(model.mDynamicLinkUrl);
                        String sorValue = uri.getQueryParameter("sor");
                        selectTab(TAB_STATION);
                        replaceFragment(StationFragment.newInstance(sorValue));
                        return;
                    }
                }

            }
        }
        // default selected tab
        selectTab(TAB_HOME);
        // Reached only on the default path, after the home tab is selected.
        checkToShowPopup();
    }

    // transaction
    private void showTransactionPushDetails(String pTransactionId) {
        // Does nothing at all for a logged-out user.
        if (User.isLogin()) {
            // Local questionnaire counters: whether all questionnaires are done, and how many have
            // been shown so far.
            SharedPreferences sharedPreferencesFirebaseTransaction = getSharedPreferences(AppUtils.SHARE_PREF_QUESTIONNAIRE_DATA, Context.MODE_PRIVATE);
            boolean isAllDone = sharedPreferencesFirebaseTransaction.getBoolean(AppUtils.SHARE_PREF_QUESTIONNAIRE_IS_NO_MORE_DATA, false);
            int numShowDone = sharedPreferencesFirebaseTransaction.getInt(AppUtils.SHARE_PREF_QUESTIONNAIRE_NUM_SHOW_DATA, 0);

            // Values cached from remote config: the allowed product parts, the monthly show limit,
            // whether to show the questionnaire, and a fallback reward campaign id.
            SharedPreferences sharedPreferencesRemoteConfigTransaction = getSharedPreferences(AppUtils.SHARE_PREF_REMOTE_CONFIG_QUESTIONNAIRE_DATA, Context.MODE_PRIVATE);
            String productPartRemoteConfig = sharedPreferencesRemoteConfigTransaction.getString(AppUtils.SHARE_PREF_REMOTE_CONFIG_QUESTIONNAIRE_PRODUCT_PART_DATA, "");
            int timeToShowPerMonth = sharedPreferencesRemoteConfigTransaction.getInt(AppUtils.SHARE_PREF_REMOTE_CONFIG_QUESTIONNAIRE_TIME_TO_SHOW_PER_MONTH_DATA, 0);
            boolean isShowDataRemoteConfig = sharedPreferencesRemoteConfigTransaction.getBoolean(AppUtils.SHARE_PREF_REMOTE_CONFIG_QUESTIONNAIRE_IS_SHOW_DATA, true);
            String campaignIDRemoteConfig = sharedPreferencesRemoteConfigTransaction.getString(AppUtils.SHARE_PREF_REMOTE_CONFIG_QUESTIONNAIRE_REWARD_CAMPAIGN_ID_MONTH_DATA, "");

            // These fallbacks are checked in order, and each opens the profile over the home tab.
            // With nothing stored, timeToShowPerMonth defaults to 0 and numShowDone to 0, so 0 >=
            // 0 holds and the profile opens without any request. The final else branch therefore
            // always has a non-null pTransactionId and a count below the limit.
            if (isAllDone && isShowDataRemoteConfig) {
                showFirstTransaction();
            } else if (numShowDone >= timeToShowPerMonth) {
                showFirstTransaction();
            } else if (pTransactionId == null) {
                showFirstTransaction();
            } else {
                // When remote config allows the questionnaire, the transaction is fetched.
                // Otherwise the configured reward campaign opens instead.
                if (isShowDataRemoteConfig) {
                    // look up the transaction among those of the last 15 days
                    Calendar nowDate = Calendar.getInstance();
                    // The query window runs from 15 days before now up to now. Both ends are
                    // formatted by AppUtils.tranactionDateFormat.
                    nowDate.add(Calendar.DAY_OF_MONTH, -15);
                    Calendar setDate = Calendar.getInstance();
                    new GetMemberTransactionApiRequest.Builder(Main2Activity.this)
                            .searchVal(User.getCurrentUser().memberCardNumber())
                            .token(AuthenManager.getInstance().getToken())
                            .startDate(AppUtils.tranactionDateFormat(nowDate.getTimeInMillis()))
                            .endDate(AppUtils.tranactionDateFormat(setDate.getTimeInMillis()))
                            .setOnApiResponseListener(new IApiRequest.OnApiResponseListener() {
                                @Override
                                public void onApiResponse(IApiResponse response) {
                                    // On an unsuccessful response, no navigation happens from this
                                    // callback.
                                    if (response.isSuccess()) {
                                        // got transation list
                                        Vector<MemberTransactionModel> tmpTranList = response.getDatas();
                                        if (tmpTranList != null && tmpTranList.size() > 0) {
                                            // Cancelled transactions are removed and the rest
                                            // sorted with TransactionRecentComparator before
                                            // scanning, so the first match in that order is used.
                                            Vector<MemberTransactionModel> transactionList = AppUtils.removeCancelTransaction(tmpTranList);
                                            Collections.sort(transactionList, new TransactionRecentComparator());
                                            MemberTransactionModel transactionLatest = null;
                                            boolean isEquale = false;
                                            for (int i = 0; i < transactionList.size(); i++) {
                                                MemberTransactionModel compareTransaction = transactionList.get(i);

                                                // A match needs the same transaction id and a
                                                // product part that, once trimmed and lowercased,
                                                // appears as a substring of the config string. For
                                                // example, the config "diesel,gasohol" with
                                                // ProductPart " Diesel " matches through "diesel".
                                                // The config side is not lowercased.
                                                if (pTransactionId.equals(compareTransaction.TransactionId) && productPartRemoteConfig.contains(compareTransaction.ProductPart.trim().toLowerCase())) {
                                                    isEquale = true;
                                                    transactionLatest = compareTransaction;
                                                    break;
                                                }
                                            }

                                            if (isEquale) {
                                                // Combines the matched transaction's fields with the
                                                // current user's English names and mobile number.
                                                TransactionForQuestionnaireModel model = new TransactionForQuestionnaireModel()
                                                        .transactionID(transactionLatest.TransactionId)
                                                        .transactionDate(transactionLatest.TransactionDtm)
                                                        .memberCardNumber(transactionLatest.MemberCard)
                                                        .memberName(User.getCurrentUser().firstNameEng())
                                                        .memberLastname(User.getCurrentUser().lastNameEng())
                                                        .memberMobileNumber(User.getCurrentUser().mobileNumber())
                                                        .merchantId(transactionLatest.MerchantId)
                                                        .merchantName(transactionLatest.MerchantName);

                                                // The questionnaire is pushed on top of the
                                                // notification tab.
                                                selectTab(TAB_NOTIFICATION);
                                                pushFragment(QuestionnaireFragment.newInstance(model));
                                            } else {
                                                showFirstTransaction();
                                            }
                                        } else {
                                            showFirstTransaction();
                                        }

                                    }

                                }
                            })
                            .build().request();
                } else {
                    // With the questionnaire hidden by remote config, a non-empty campaign id
                    // opens its detail URL in the reward tab. An empty or missing id falls back to
                    // the profile.
                    String campaignId = campaignIDRemoteConfig;
                    if (campaignId != null && !campaignId.isEmpty()) {
                        String bzbCampaignUrl = "https://bcprewards.buzzebees.com/CampaignDetail.aspx?campaignId=#campaignId"
                                .replace("#campaignId", campaignId);
                        showBzbPushDetailsViaUrl(bzbCampaignUrl);
                    } else {
                        showFirstTransaction();
                    }
                }
            }
        }
    }

    /**
     * Profile is pushed, not replaced, over the home tab, so back returns to home.
     */
    private void showFirstTransaction() {
        selectTab(TAB_HOME);
        pushFragment(MemberProfileFragment.create(true));
    }

    // bzb notification
    private void showBzbPushDetails(NotificationModel pNotiModel) {
        // The notification's content id is substituted for the #campaignId placeholder in the
        // fixed detail URL.
        String bzbCampaignUrl = "https://bcprewards.buzzebees.com/CampaignDetail.aspx?campaignId=#campaignId"
                .replace("#campaignId", pNotiModel.mContentId);
        showBzbPushDetailsViaUrl(bzbCampaignUrl);
    }

    /**
     * The event is stored before the tab is selected so that onTabRewardPointPlanSelected can find
     * the URL and open RewardFragment with it.
     */
    private void showBzbPushDetailsViaUrl(final String pUrl) {
        mTabEventBus = new TabEventBus(TabEventBus.EVENT_CHANGE_TAB, TabEventBus.TAB_REWARD);
        mTabEventBus.setData(pUrl);
        selectTab(TAB_REWARD_POINT);
    }

    // cms pop up
    private void showCMSPopUpPushDetails(NotificationModel pNotiModel) {
        // The home tab is selected first, then the CMS popups are requested with the
        // notification's campaign id.
        selectTab(TAB_HOME);
        showPopupPromotionV2(pNotiModel.mCampaignId);
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in onTabCreate.
        AuthenManager.getInstance().removeOnAuthenListener(this);
        super.onDestroy();
    }

    @Override
    protected boolean onOilPriceNotificationClicked(NotificationModel pNotiModel) {
        // Switches only when another tab is active.
        if (selectTab() != TAB_OIL_PRICE) {
            selectTab(TAB_OIL_PRICE);
        }
        return true;
    }

    @Override
    protected boolean onBzbNotificationClicked(NotificationModel pNotiModel) {
        onReceviedBzbPushData(pNotiModel);
        return true;
    }

    private void onReceviedBzbPushData(NotificationModel pNotiModel) {
        // mBzbType is compared by calling equals on it, so it must be non-null. An ads type opens
        // the promotion list with "your promotions" first. A campaign with a content id opens its
        // detail. A link opens a web view. Anything else goes to home.
        if (pNotiModel.mBzbType.equals(GalrifenFirebaseMessagingService.BZB_TYPE_ADS)) {
            selectTab(TAB_NOTIFICATION);
            MainPromotionFragment oFragment = new MainPromotionFragment();
            oFragment.setShowYourPromotionFirst(true);
            pushFragment(oFragment);
        } else if (pNotiModel.mBzbType.equals(GalrifenFirebaseMessagingService.BZB_TYPE_CAMPAIGN) && pNotiModel.mContentId != null) {
            showBzbPushDetails(pNotiModel);
        } else if (pNotiModel.mBzbType.equals(GalrifenFirebaseMessagingService.BZB_TYPE_LINK) && pNotiModel.mBzbLink != null) {
            // Relies on tab constant order: when the current tab index is at or below TAB_HOME,
            // the code moves to the notification tab first. Otherwise the web view is pushed on
            // the current tab.
            if (selectTab() <= TAB_HOME) {
                selectTab(TAB_NOTIFICATION);
            }
            pushFragment(BzbWebViewFragment.newInstance(pNotiModel.mBzbLink));
        } else {
            selectTab(TAB_HOME);
        }
    }

    @Override
    protected boolean onTransactionNotificationClicked(NotificationModel pNotiModel) {
        showTransactionPushDetails(pNotiModel.mTransactionId);
        return true;
    }

    @Override
    protected boolean onCMSPopUpNotificationClicked(NotificationModel pNotiModel) {
        showCMSPopUpPushDetails(pNotiModel);
        return true;
    }

    @Override
    protected void onTabHomeSelected() {
        // The home tab always gets a fresh HomeFragment, replacing the current content.
        HomeFragment oFragment = new HomeFragment();
        replaceFragment(oFragment);
    }

    private void onTabProfileSelected() {
        // Pushed rather than replaced, so back returns to the tab underneath. Every caller selects
        // TAB_HOME first.
        MemberProfileFragment oFragment = new MemberProfileFragment();
        pushFragment(oFragment);
    }

    @Override
    protected void onTabStationSelected() {
        // Each selection sends the screen name to the tracker before building the fragment.
        GGTracker.getInstance().sendScreen("StationScreen");
        StationFragment oFragment = new StationFragment();
        replaceFragment(oFragment);
    }

    @Override
    protected void onTabOilPriceSelected() {
        OilPriceFragment oFragment = new OilPriceFragment();
        replaceFragment(oFragment);
    }

    @Override
    protected void onTabRewardPointPlanSelected() {
        GGTracker.getInstance().sendScreen("RewardScreen");
        // When a pending event has non-empty data, RewardFragment opens at that URL. Otherwise,
        // with no event or an empty URL, the plain fragment opens.
        if (mTabEventBus != null) {
            if (TextUtils.isEmpty(mTabEventBus.getData())) {
                RewardFragment oFragment = new RewardFragment();
                replaceFragment(oFragment);
            } else {
                RewardFragment oFragment = RewardFragment.newInstance(mTabEventBus.getData());
                replaceFragment(oFragment);
            }
        } else {
            RewardFragment oFragment = new RewardFragment();
            replaceFragment(oFragment);
        }
        // Cleared after use so that a later manual reward-tab selection does not reopen the same
        // URL.
        mTabEventBus = null;
    }

    @Override
    protected void onTabRewardPointPlanSelected(String pDynamicLink) {
        GGTracker.getInstance().sendScreen("RewardScreen");
        RewardFragment oFragment = RewardFragment.newInstance(pDynamicLink);
        replaceFragment(oFragment);
    }

    @Override
    protected void onTabNotificationSelected() {
        GGTracker.getInstance().sendScreen("NotiScreen");
        NotificationFragment oFragment = new NotificationFragment();
        replaceFragment(oFragment);
        // The base handler runs after the notification fragment is placed.
        super.onTabNotificationSelected();
    }

    @Override
    protected void onSameTabClicked(int pTab) {
        // Reselecting home or notification returns to that tab's root. Reselecting any other tab
        // does nothing.
        switch (pTab) {
            case TAB_HOME:
                backToRoot();
                break;
            case TAB_NOTIFICATION:
                backToRoot();
                break;
        }
    }

    @Override
    public void onLogin() {
        // While started, the navigation is posted through UIHandler and happens only if
        // GalrifenDataStorage's flag is true. While stopped, it is deferred to onStart, where it
        // runs without that check.
        if (isActivityRunning) {
            new UIHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (GalrifenDataStorage.getInstance().getIsDisableIntentToProfile())
                    {
                        selectTab(TAB_HOME);
                        onTabProfileSelected();
                    }
                }
            });
        } else {
            isLogedIn = true;
        }
    }

    @Override
    protected void onLoginSuccess(int requestCode) {
        // After the base class handles the result, home is selected and rebuilt, and the profile
        // is pushed on top.
        super.onLoginSuccess(requestCode);
        Log.e("Main2Activity onLoginSuccess");
        selectTab(TAB_HOME);
        onTabHomeSelected();
        onTabProfileSelected();
    }

    @Override
    public void onLogout() {
        // Any logout returns to the home tab.
        selectTab(TAB_HOME);
    }

    @Override
    protected boolean doBackPressed() {
        // back from main tab
        if (getBackStackCount() == 1) {
            new GalrifenAlertDialog.Builder(getContext())
                    .askYesNo(R.string.ask_for_exit)
                    .setOnClickListener(new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(android.content.DialogInterface dialogInterface, int i) {
                            // Only the positive button finishes the activity. Any other button
                            // just closes the dialog.
                            if (i == DialogInterface.BUTTON_POSITIVE) {
                                finish();
                            }
                        }
                    })
                    .build().show();
            return true;
        }
        return false;
    }

    private void checkToShowPopup() {
        // For a logged-in user in the birthday period, the birthday image is fetched. Otherwise
        // the CMS popups are requested only when the term-condition flag in GalrifenDataStorage is
        // set.
        if (User.isLogin() && User.getCurrentUser().isBirthDayPeriod()) {
            new GetHbdPopUpImgRequest.Builder(getContext())
                    .setOnApiResponseListener(new IApiRequest.OnApiResponseListener() {
                        @Override
                        public void onApiResponse(IApiResponse pApiResponse) {
                            try {
                                // If create_date or img_url is missing, the JSONException is
                                // caught and neither popup is shown.
                                JSONObject json = new JSONObject(pApiResponse.getDataReader().getResponse());
                                String nowDate = json.getString("create_date");
                                String imgUrl = json.getString("img_url");
                                // The birthday popup shows once per distinct create_date. The new
                                // date is saved before showing, so a second launch with the same
                                // date gets the CMS popups instead.
                                if (!nowDate.equals(AppUtils.getLastShowHbdProDate(getContext()))) {
                                    AppUtils.saveLastShowHbdProDate(getContext(), nowDate);
                                    showPopupHbd(imgUrl);
                                } else {
                                    showPopupPromotionV2("");
                                }
                            } catch (JSONException ex) {

                            }
                        }
                    }).build().request();
        } else {
            if (GalrifenDataStorage.getInstance().isShowTermCondition()) {
                showPopupPromotionV2("");
            }
        }
    }

    /**
     * An empty campaignId is passed by every caller that is not a notification.
     */
    private void showPopupPromotionV2(String campaignId) {
        GGTracker.getInstance().sendScreen("PopuppromotionScreen");
        SmokyByteCMSPopUpApiRequest.Builder oRequestBuilder = new SmokyByteCMSPopUpApiRequest.Builder(Main2Activity.this);
        // A single space is sent as the card number when logged out.
        oRequestBuilder.memberCardNo(User.isLogin() ? User.getCurrentUser().memberCardNumber() : " ");
        oRequestBuilder.setOnApiResponseListener(pApiResponse -> {
            if (pApiResponse.isSuccess()) {
                try {
                    JSONObject json = new JSONObject(pApiResponse.getDataReader().getResponse());
                    // After the "success" check, every top-level key is tried as a campaign. A key
                    // whose value is not an object, such as "result" itself, throws JSONException
                    // and is skipped.
                    if (json.getString("result").equals("success")) {
                        Gson gson = new Gson();
                        List<CMSCampaignModel> list = new ArrayList<CMSCampaignModel>();
                        Iterator<String> it = json.keys();
                        while (it.hasNext()) {
                            String key = it.next();
                            try {
                                CMSCampaignModel campaign = gson.fromJson(json.getJSONObject(key).toString(), CMSCampaignModel.class);
                                // Each campaign's popups are sorted ascending by sequence, using
                                // subtraction as the comparator.
                                Collections.sort(campaign.popup, (up, up1) -> up.sequence - up1.sequence);
                                list.add(campaign);
                            } catch (JSONException ex) {

                            }
                        }
                        // Campaigns are also sorted ascending by sequence, then reserialized with
                        // Gson into the JSON string the fragment is created from.
                        Collections.sort(list, (model, t1) -> model.sequence - t1.sequence);
                        CMSPopupFragment fragment = CMSPopupFragment.newInstance(gson.toJson(list), campaignId);
                        fragment.setCancelable(true);
                        // Showing a dialog after the state is saved would throw
                        // IllegalStateException, so in that case the popup is dropped.
                        if (!getSupportFragmentManager().isStateSaved())
                            fragment.show(getSupportFragmentManager(), "CMSPopupFragment");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        oRequestBuilder.build().request();
    }

    private void showPopupPromotion(PromotionCampaignModel pCampaignModel) {
        // A null campaign shows nothing.
        if (pCampaignModel != null) {
            GGTracker.getInstance().sendScreen("PopuppromotionScreen");
            // show popup + image
            PopupFragment fragment = PopupFragment.newInstance(pCampaignModel.Name, AppUtils.replaceBzbImageUrl(pCampaignModel.FullImageUrl, pCampaignModel.ID));
            // The click listener is attached after show. A click dismisses the popup and opens the
            // campaign detail by its id.
            if (!getSupportFragmentManager().isStateSaved())
                fragment.show(getSupportFragmentManager(), "popupPromotion");

            // on click popup
            fragment.setOnClickListener(new View.OnClickListener() {
                // go to detail view
                @Override
                public void onClick(View v) {
                    fragment.dismiss();
                    AppUtils.gotoCampaignDetail(String.valueOf(pCampaignModel.ID));
                }
            });
        }
    }

    private void showPopupHbd(String imgUrl) {
        // show birthday popup image
        PopupFragment fragment = PopupFragment.newInstance("", imgUrl);
        if (!getSupportFragmentManager().isStateSaved())
            fragment.show(getSupportFragmentManager(), "popupHbd");

        // on click popup
        fragment.setOnClickListener(new View.OnClickListener() {
            // go to promotion page
            @Override
            public void onClick(View v) {
                // A click dismisses the popup and pushes the promotion list with "your promotions"
                // shown first.
                fragment.dismiss();
                MainPromotionFragment oFragment = new MainPromotionFragment();
                oFragment.setShowYourPromotionFirst(true);
                pushFragment(oFragment);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabEvent(TabEventBus event) {
        // Only EVENT_CHANGE_TAB is handled, and any other event is ignored. An unknown tab value
        // is still stored but selects nothing.
        if (event.event() == TabEventBus.EVENT_CHANGE_TAB) {
            // Kept for every EVENT_CHANGE_TAB, whatever its value, so a later reward tab selection
            // reads its data through onTabRewardPointPlanSelected.
            mTabEventBus = event;
            switch (event.value()) {
                case TabEventBus.TAB_HOME:
                    selectTab(TAB_HOME);
                    break;
                case TabEventBus.TAB_REWARD:
                    selectTab(TAB_REWARD_POINT);
                    break;
                case TabEventBus.TAB_OIL_PRICE:
                    selectTab(TAB_OIL_PRICE);
                    break;
                case TabEventBus.TAB_GAS_STATION:
                    selectTab(TAB_STATION);
                    break;
                case TabEventBus.TAB_NOTIFICATION:
                    selectTab(TAB_NOTIFICATION);
                    break;
                case TabEventBus.TAB_PROFILE:
                    // The profile has no tab of its own, so it is pushed over home.
                    selectTab(TAB_HOME);
                    onTabProfileSelected();
                    break;
                default:
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuestionnaireEvent(QuestionnaireEventBus event) {
        // getCampaignId must be non-null. An empty id returns to a rebuilt home, and a non-empty
        // id opens that campaign's detail in the reward tab.
        if (event.getCampaignId().isEmpty()) {
            selectTab(TAB_HOME);
            onTabHomeSelected();
        } else {
            String bzbCampaignUrl = "https://bcprewards.buzzebees.com/CampaignDetail.aspx?campaignId=#campaignId"
                    .replace("#campaignId", event.getCampaignId());
            showBzbPushDetailsViaUrl(bzbCampaignUrl);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTermsAcceptEvent(TermsAcceptEventBus event) {
        // Accepting the terms requests the CMS popups with no campaign id.
        showPopupPromotionV2("");
    }

    @Override
    public void onStart() {
        super.onStart();
        isActivityRunning = true;
        // A login that arrived while stopped is replayed here, once, before event registration.
        if(isLogedIn)
        {
            selectTab(TAB_HOME);
            onTabProfileSelected();
            isLogedIn = false;
        }
        // Registration here and unregistration in onStop keep the subscriber paired with the
        // started state. EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        isActivityRunning = false;
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected boolean onBaseActivityResult(int requestCode, int resultCode, Intent data) {
        // On API level 23 and below, the load-complete status is marked before the base class
        // handles the result.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            AppUtils.setOneTrustLoadCompleteStatus(getContext());
        }
        return super.onBaseActivityResult(requestCode, resultCode, data);
    }

    /**
     * Empty override, so pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
