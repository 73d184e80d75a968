/*
 * Runs the launch sequence each time the activity resumes. When offline it shows a dialog that
 * opens WiFi settings or closes the app. When online it registers push, fetches Remote Config,
 * saves the app config and reward expiry into SharedPreferences, and may block the app with a
 * forced-update dialog. Otherwise a callback chain runs in order: checkMemberCard, then
 * updateInfo, then loadPromotion, then onApiResponse, then fadeIn. That chain ends in the terms
 * popup or the main screen. The mIsDestroy flag and the reused campaign request tie this
 * asynchronous chain to the activity's lifetime.
 */
package com.garvora.galrifen.page.splash;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.cyneno.android.tool.os.UIHandler;
import com.garvora.galrifen.AuthenManager;
import com.garvora.galrifen.GalrifenDataStorage;
import com.garvora.galrifen.R;
import com.garvora.galrifen.User;
import com.garvora.galrifen.api.GetCampaignListApiRequest;
import com.garvora.galrifen.api.member.GetMemberCardsApiRequest;
import com.garvora.galrifen.dialog.GalrifenAlertDialog;
import com.garvora.galrifen.mvpvm.model.MemberCardsModel;
import com.garvora.galrifen.mvpvm.model.MemberInfoModel;
import com.garvora.galrifen.mvpvm.model.NotificationModel;
import com.garvora.galrifen.mvpvm.model.PromotionCampaignModel;
import com.garvora.galrifen.mvpvm.model.RemoteConfigAppConfigModel;
import com.garvora.galrifen.notification.GalrifenFirebaseMessagingService;
import com.garvora.galrifen.page.base.activity.BaseActivity;
import com.garvora.galrifen.page.main.Main2Activity;
import com.garvora.galrifen.page.termscondition.TermsAndConditionPopupFragment;
import com.garvora.galrifen.page.termscondition.injection.TermsAndConditionData;
import com.garvora.galrifen.page.tutorialguideline.TutorialGuideLineActivity;
import com.garvora.galrifen.utils.AppUtils;
import com.garvora.galrifen.utils.CheckNetworkState;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity implements IApiRequest.OnApiResponseListener {


    /**
     * The value is 3600 seconds, so Remote Config serves cached values that are less than one hour
     * old instead of fetching again.
     */
    private static final Long FIREBASE_CACHE_TIME = 60 * 60L;
    private View mSplashView;
    /**
     * Built lazily in loadPromotion and reused on later resumes. onDestroy stops it.
     */
    private GetCampaignListApiRequest mGetCampaignListApiRequest;
    /**
     * Written in onDestroy and read by the delayed runnable in fadeIn, so that navigation does not
     * start after the activity is destroyed.
     */
    private boolean mIsDestroy = false;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        super.onBaseCreate(savedInstanceState);

        setContentView(R.layout.splash_page_layout);
        mSplashView = findViewById(R.id.splash_page_layout_relativelayout_splash);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppUtils.clearQuestionnaireNumShowData(this);
        // Because this check runs on every resume, returning from WiFi settings restarts the whole
        // sequence. Staying offline shows a new dialog.
        if (CheckNetworkState.isOnline(this)) {
            loadData();
        } else {
            GalrifenAlertDialog dialog = new GalrifenAlertDialog.Builder(
                    getContext()).askOkCancel(R.string.ask_for_internet)
                    .setOnClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Any button other than the positive one finishes the activity. With
                            // both cancel flags set to false, the dialog can only close through a
                            // button.
                            if (which == Dialog.BUTTON_POSITIVE) {
                                // Open Setting WIFI
                                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                            } else {
                                SplashActivity.this.finish();
                            }
                        }
                    }).cancelable(false)
                    .cancelableOnTouchOutside(false)
                    .build();
            dialog.show();
        }
    }

    private void loadData() {
        // Push registration happens on every online resume, before Remote Config is fetched.
        String token = AppUtils.getPushToken(this);
        AppUtils.registerPush(this, token);

        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(FIREBASE_CACHE_TIME)
                .build();
        // The settings call is not awaited, so fetchAndActivate is started right away.
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        Task<Boolean> task = mFirebaseRemoteConfig.fetchAndActivate();
        // Because the listener is registered with this activity, the Tasks API removes it when the
        // activity stops. A fetch that finishes after that point therefore does not continue the
        // chain.
        task.addOnCompleteListener(this, new OnCompleteListener<Boolean>() {

            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                // When the fetch fails, saving and the version check are skipped and the
                // previously stored preferences stay unchanged. The member card check still runs.
                if (task.isSuccessful()) {
                    mFirebaseRemoteConfig.activate();

                    String verCodes = mFirebaseRemoteConfig.getValue("app_version_android").asString();

                    String appConfigData = mFirebaseRemoteConfig.getValue("app_config").asString();
                    // Both config values are stored before the version check, so they are saved
                    // even when the forced-update dialog is shown.
                    saveAppConfigData(appConfigData);

                    String rewardPointExpireData = mFirebaseRemoteConfig.getValue("reward_point_expire").asString();
                    saveRewardPointExpireData(rewardPointExpireData);

                    // Only a result of 1 forces the update. That dialog cannot be cancelled, and
                    // its single button opens the store and finishes the activity, so the launch
                    // chain stops there.
                    if (AppUtils.checkVersionName(verCodes) == 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this.getContext());
                        builder.setTitle(R.string.force_update_title)
                                .setMessage(R.string.force_update_description)
                                .setCancelable(false)
                                .setPositiveButton(R.string.force_update_button_update, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        AppUtils.gotoPlayStore(SplashActivity.this.getContext());
                                        SplashActivity.this.finish();
                                    }
                                });
                        builder.show();
                    } else {
                        checkMemberCard();
                    }

                } else {
                    checkMemberCard();
                }
            }
        });
    }

    /**
     * Parses the JSON with Gson and copies five configQuestionnaire fields into the questionnaire
     * preferences file. Each value is written through its own editor with apply, which writes
     * asynchronously. productPart is stored as its toString text.
     */
    private void saveAppConfigData(String data) {
        Gson gson = new Gson();
        RemoteConfigAppConfigModel model = gson.fromJson(data, RemoteConfigAppConfigModel.class);

        SharedPreferences sharedPref = getContext().getSharedPreferences(AppUtils.SHARE_PREF_REMOTE_CONFIG_QUESTIONNAIRE_DATA, Context.MODE_PRIVATE);
        sharedPref.edit().putInt(AppUtils.SHARE_PREF_REMOTE_CONFIG_QUESTIONNAIRE_TIME_TO_SHOW_PER_MONTH_DATA, model.configQuestionnaire.timeToShow).apply();
        sharedPref.edit().putString(AppUtils.SHARE_PREF_REMOTE_CONFIG_QUESTIONNAIRE_REWARD_CAMPAIGN_ID_MONTH_DATA, model.configQuestionnaire.rewardCampaignId).apply();
        sharedPref.edit().putString(AppUtils.SHARE_PREF_REMOTE_CONFIG_QUESTIONNAIRE_INVIRE_MSG_DATA, model.configQuestionnaire.inviteMsg).apply();
        sharedPref.edit().putString(AppUtils.SHARE_PREF_REMOTE_CONFIG_QUESTIONNAIRE_PRODUCT_PART_DATA, model.configQuestionnaire.productPart.toString()).apply();
        sharedPref.edit().putBoolean(AppUtils.SHARE_PREF_REMOTE_CONFIG_QUESTIONNAIRE_IS_SHOW_DATA, model.configQuestionnaire.isShowQuestionnaire).apply();
    }

    /**
     * Stores the raw Remote Config string without parsing it.
     */
    private void saveRewardPointExpireData(String data) {
        SharedPreferences sharedPref = getContext().getSharedPreferences(AppUtils.SHARE_PREF_REMOTE_CONFIG_POINT_REWARD_DATA, Context.MODE_PRIVATE);
        sharedPref.edit().putString(AppUtils.SHARE_PREF_REMOTE_CONFIG_POINT_REWARD_EXPIRE_DATA, data).apply();
    }

    /**
     * Logged-out users go straight to loadPromotion and skip updateInfo. A logged-in user who
     * already has a card model goes to updateInfo. Otherwise the cards are searched by the user's
     * card number, and every response path then calls updateInfo.
     */
    private void checkMemberCard() {
        if (User.isLogin()) {
            if (User.getCurrentUser().getMemberCardModel() == null) {
                new GetMemberCardsApiRequest.Builder(this)
                        .searchVal(User.getCurrentUser().memberCardNumber())
                        .token(AuthenManager.getInstance().getToken())
                        .setOnApiResponseListener(new IApiRequest.OnApiResponseListener() {
                            @Override
                            public void onApiResponse(IApiResponse response) {

                                if (response.isSuccess()) {
                                    if (response.getDatas() != null && response.getDatas().size() != 0) {
                                        ArrayList<MemberCardsModel> data = new ArrayList<>(response.getDatas());
                                        for (int i = 0; i < data.size(); i++) {
                                            // The first card whose number matches is stored and
                                            // saved, and the loop then stops. If no card matches,
                                            // the model stays null and the next launch requests
                                            // the cards again.
                                            if (data.get(i).MemberCard.equals(User.getCurrentUser().memberCardNumber())) {
                                                User.getCurrentUser().setMemberCardModel(data.get(i));
                                                User.save();
                                                break;
                                            }
                                        }
                                        updateInfo();

                                    } else {
                                        updateInfo();
                                    }
                                } else {
                                    updateInfo();
                                }
                            }
                        }).build().request();

            } else {
                updateInfo();
            }
        } else {
            loadPromotion();
        }
    }

    /**
     * Checks the login state again because checkMemberCard can reach here for any response. A
     * failed refresh logs the user out, but promotions are still loaded, so every branch continues
     * to loadPromotion.
     */
    private void updateInfo() {
        if (User.isLogin()) {
            AuthenManager.getInstance().updateInfo(User.getCurrentUser().memberCardNumber(),
                    new AuthenManager.OnUpdateInfoListener() {
                        @Override
                        public void onUpdateInfoSuccess(User user) {
                            loadPromotion();
                        }

                        @Override
                        public void onUpdateInfoFail(int errorCode, String errorMessage) {
                            AuthenManager.getInstance().logout();
                            loadPromotion();
                        }
                    });
        } else {
            loadPromotion();
        }
    }

    /**
     * Each call re-sends the same request object. The result comes back through this activity's
     * onApiResponse.
     */
    private void loadPromotion() {
        if (mGetCampaignListApiRequest == null) {
            mGetCampaignListApiRequest = new GetCampaignListApiRequest.Builder(this)
                    .setOnApiResponseListener(this)
                    .build();
        }

        mGetCampaignListApiRequest.request();
    }

    @Override
    protected void onDestroy() {
        // Set before super.onDestroy, so a fadeIn runnable that is still pending sees the flag and
        // does nothing.
        mIsDestroy = true;
        super.onDestroy();
        AuthenManager.getInstance().stop();

        if (mGetCampaignListApiRequest != null) {
            // Stops an in-flight campaign request so it cannot deliver to onApiResponse after
            // destruction.
            mGetCampaignListApiRequest.stopRequest();
        }
    }

    /**
     * Waits 1000 ms and then chooses the next screen. The runnable is never removed, so mIsDestroy
     * is its only guard.
     */
    private void fadeIn() {
        new UIHandler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (!mIsDestroy) {
                    // The flag is false until onConfirm sets it to true. First launches therefore
                    // see the terms popup, and later launches go straight to the main page.
                    if (!GalrifenDataStorage.getInstance().isShowTermCondition()) {
                        // After state is saved the popup cannot be shown; onResume loads again
                        // and comes back here.
                        if (!getSupportFragmentManager().isStateSaved()) {
                            showTermsPage();
                        }
                    } else {
                        gotoMainPage();
                    }
                }
            }
        }, 1000);

    }

    /**
     * setCancelable is called after show, and it still blocks back-press dismissal. Only onConfirm
     * moves forward. onCancel does nothing, so the user stays on the splash screen.
     */
    private void showTermsPage() {
        TermsAndConditionPopupFragment termsPage = new TermsAndConditionPopupFragment();
        termsPage.show(getSupportFragmentManager(), "TermsAndCondition");
        termsPage.setCancelable(false);
        termsPage.setTermsAndConditionInteraction(new TermsAndConditionPopupFragment.TermsAndConditionInteraction() {
            @Override
            public void onConfirm(boolean isReadTermsAndCondition) {
                // Set before the record is saved, so the next launch skips the popup even if a
                // later step fails.
                GalrifenDataStorage.getInstance().setShowTermCondition(true);

                TermsAndConditionData.getInstance().setAcceptTermsAndCondition("Accept");
                // Records the acceptance as fixed text values: "Accept", and "YES" or "NO"
                // depending on whether the terms were read.
                TermsAndConditionData.getInstance().setReadTermsAndCondition(isReadTermsAndCondition ? "YES" : "NO");
                TermsAndConditionData.getInstance().setUDID(AppUtils.getUDID(getContext()));

                // Member details are added to the terms record only for a logged-in user.
                if (User.isLogin()) {
                    MemberInfoModel data = User.getCurrentUser().getMember();
                    TermsAndConditionData.getInstance().updateUserData(data);
                }

                TermsAndConditionData.getInstance().save();

                gotoTutorialPage();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void gotoTutorialPage() {
        // Only the "data" extra is passed on to the tutorial. The notification extras that
        // gotoMainPage reads are not forwarded.
        String data = getIntent().getStringExtra("data");
        Intent intent = new Intent(getContext(), TutorialGuideLineActivity.class);
        if (!TextUtils.isEmpty(data)) {
            intent.putExtra("data", data);
        }
        startActivity(intent);
        finish();
    }

    /**
     * Rebuilds the "data" extra for the main screen from the launch intent. Two notification types
     * each get their own JSON, and otherwise an incoming "data" JSON is rewritten into a promotion
     * description. If no case applies, or parsing fails, the original data is passed on unchanged.
     */
    private void gotoMainPage() {
        String data = getIntent().getStringExtra("data");
        String id = getIntent().getStringExtra("id");
        String contentId = getIntent().getStringExtra("content_id");
        String transactionId = getIntent().getStringExtra("transaction_id");
        String type = getIntent().getStringExtra("type");
        // For example, id "7" and content_id "9" become {"id":"7","content_id":"9","type":type}.
        // JSONObject.put with a null value removes that key instead of storing it.
        if (!TextUtils.isEmpty(type) && type.equals(GalrifenFirebaseMessagingService.NOTIFICATION_DATA_TYPE_OIL)) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", id);
                jsonObject.put("content_id", contentId);
                jsonObject.put("type", type);
                data = jsonObject.toString();
            } catch (JSONException e) {
                // keep data unchanged
            }
        } else if (!TextUtils.isEmpty(type) && type.equals(GalrifenFirebaseMessagingService.NOTIFICATION_DATA_TYPE_TRANSACTION)) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("transaction_id", transactionId);
                jsonObject.put("type", type);
                data = jsonObject.toString();
            } catch (JSONException e) {
                // keep data unchanged
            }
        } else if (!TextUtils.isEmpty(data)) {
            // getString throws JSONException when any of object_id, type or url is missing, even a
            // url that this type would not use. In that case data stays as it arrived.
            try {
                JSONObject jsonObject = new JSONObject(data);
                String object_id = jsonObject.getString("object_id");
                String campaign_type = jsonObject.getString("type");
                String campaign_url = jsonObject.getString("url");

                // For example, {"object_id":"12","type":T,"url":U} becomes
                // {"id":"12","type":"bzb_promotion","bzb_type":T} with "content_id":"12" added for
                // the campaign type, or "url":U added for the link type.
                if (!TextUtils.isEmpty(object_id) && !TextUtils.isEmpty(campaign_type)) {
                    JsonObject object = new JsonObject();
                    object.addProperty("id", object_id);
                    object.addProperty("type", "bzb_promotion");
                    object.addProperty("bzb_type", campaign_type);
                    if (campaign_type.equals(GalrifenFirebaseMessagingService.BZB_TYPE_CAMPAIGN)) {
                        object.addProperty("content_id", object_id);
                    } else if (campaign_type.equals(GalrifenFirebaseMessagingService.BZB_TYPE_LINK)) {
                        object.addProperty("url", campaign_url);
                    }
                    data = object.toString();
                }
            } catch (JSONException e) {
                // keep data unchanged
            }
        }

        Intent intent = new Intent(this, Main2Activity.class);
        // An empty result adds no extra, so the main screen starts without data.
        if (!TextUtils.isEmpty(data)) {
            intent.putExtra("data", data);
        }

        startActivity(intent);
        // Finishing removes the splash screen from the back stack.
        SplashActivity.this.finish();
    }


    @Override
    public void onApiResponse(IApiResponse response) {
        // Only campaign list responses are handled. Any other source is ignored and does not call
        // fadeIn.
        if (response.isSource(GetCampaignListApiRequest.TAG)) {

            if (response.isSuccess()) {
                if (response.getDatas() != null && response.getDatas().size() != 0) {
                    ArrayList<PromotionCampaignModel> datas = new ArrayList<>(response.getDatas());
                    // Walks the list in order and saves only campaigns above the stored id,
                    // raising the stored id as it goes. For example, with a stored id of 5 and IDs
                    // [7, 6, 9], campaign 7 is saved, 6 is skipped, and 9 is saved, leaving the
                    // stored id at 9.
                    long lastId = GalrifenDataStorage.getInstance().getLastPromotionId();

                    for (int i = 0; i < datas.size(); i++) {
                        PromotionCampaignModel data = datas.get(i);
                        if (data.ID > lastId) {
                            lastId = data.ID;
                            GalrifenDataStorage.getInstance().savePromotion(data);
                            GalrifenDataStorage.getInstance().setLastPromotionId(lastId);
                        }
                    }

                    // Every success or failure path ends in fadeIn, so a failed campaign request
                    // still moves the user forward.
                    fadeIn();
                } else {
                    fadeIn();
                }
            } else {
                fadeIn();
            }
        }
    }

    @Override
    protected boolean onNotificationClicked(NotificationModel model) {
        // Returns true for any notification without reading the model.
        return true;
    }
}
