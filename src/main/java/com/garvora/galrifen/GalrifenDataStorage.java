/*
 * Reads and writes the app's settings, flags, counters and the signed-in member in one private
 * shared-preferences file. Gson turns objects into JSON strings for storage. init builds the
 * single instance that getInstance hands out. Every writer uses apply, so readers see a value at
 * once while the disk write happens later. Each getter supplies its own default for an absent key,
 * so a fresh install reads false, 0, -1, an empty string or an empty map depending on the key;
 * among the flags, only notifications default to on.
 */
package com.garvora.galrifen;

import android.content.Context;
import android.content.SharedPreferences;

import com.garvora.galrifen.language.Language;
import com.garvora.galrifen.mvpvm.model.MemberCardsModel;
import com.garvora.galrifen.mvpvm.model.MemberInfoModel;
import com.garvora.galrifen.mvpvm.model.PromotionCampaignModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's stored settings and member, in one shared-preferences file. init must run first
 * (GalrifenApplication does it).
 */
public class GalrifenDataStorage {

    /**
     * All the keys below live in this one file, so a new key must not reuse any of these names.
     */
    private static final String PREF_NAME = "galrifen_data";

    private static final String KEY_MEMBER = "member";
    private static final String KEY_MEMBER_CARD = "member_card";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_LANDING = "landing";
    private static final String KEY_SHOW_TERM = "show_term_condition";
    private static final String KEY_NOTIFICATION = "notification_enabled";
    private static final String KEY_NEARBY_PRIVILEGE = "nearby_privilege_enabled";
    private static final String KEY_NOTIFICATION_COUNT = "notification_count";
    private static final String KEY_LAST_NOTIFICATION_ID = "last_notification_id";
    private static final String KEY_LAST_BZB_NOTIFICATION_ID = "last_bzb_notification_id";
    private static final String KEY_LAST_PROMOTION_ID = "last_promotion_id";
    /**
     * A prefix: each promotion is stored under this prefix followed by the promotion's ID.
     */
    private static final String KEY_PROMOTION = "promotion_";
    private static final String KEY_LAST_VERSION_CODE = "last_version_code";
    private static final String KEY_DRINK = "drink";
    private static final String KEY_FUEL = "fuel";
    private static final String KEY_INTEREST = "interest_setting";
    private static final String KEY_PRIVILEGE = "privilege_setting";
    private static final String KEY_TEMP_USER_PASS = "temp_user_pass";
    private static final String KEY_TEMP_SAVE_TIME = "temp_save_time";
    private static final String KEY_SHOWN_AUTO_LOGIN_MSG = "shown_auto_login_waiting_msg";
    private static final String KEY_DISABLE_INTENT_TO_PROFILE = "disable_intent_to_profile";
    private static final String KEY_SHOW_ONE_TRUST = "show_one_trust";
    private static final String KEY_QUESTIONNAIRE_DONE = "questionnaire_done";

    /**
     * Set by init. It is null before init runs and is replaced if init runs again.
     */
    private static GalrifenDataStorage sInstance;

    private final SharedPreferences mPreferences;
    private final Gson mGson = new Gson();

    private GalrifenDataStorage(Context context) {
        mPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // The application context is kept because the instance is static and outlives any activity
        // that passed itself in.
        sInstance = new GalrifenDataStorage(context.getApplicationContext());
    }

    public static GalrifenDataStorage getInstance() {
        return sInstance;
    }

    // Member

    public void saveUser(User user) {
        // The member and the card are stored as separate JSON strings. A null card passes null to
        // putString, which removes the card key, so a later loadUser sees no card.
        mPreferences.edit()
                .putString(KEY_MEMBER, mGson.toJson(user.getMember()))
                .putString(KEY_MEMBER_CARD, user.getMemberCardModel() == null ? null : mGson.toJson(user.getMemberCardModel()))
                .apply();
    }

    /**
     * The stored member, or null when nobody is stored.
     */
    public User loadUser() {
        String member = mPreferences.getString(KEY_MEMBER, null);
        // No member key means nobody is stored, and in that case a stored card alone is never
        // read.
        if (member == null)
            return null;
        User user = new User(mGson.fromJson(member, MemberInfoModel.class));
        String card = mPreferences.getString(KEY_MEMBER_CARD, null);
        if (card != null)
            user.setMemberCardModel(mGson.fromJson(card, MemberCardsModel.class));
        return user;
    }

    public void deleteUser() {
        // Removes the member, the card and the token in one edit; the temporary auto-login values
        // and all other settings stay.
        mPreferences.edit().remove(KEY_MEMBER).remove(KEY_MEMBER_CARD).remove(KEY_TOKEN).apply();
    }

    public void saveToken(String token) {
        // Kept under its own key, apart from the member, but deleteUser clears it together with
        // the member.
        mPreferences.edit().putString(KEY_TOKEN, token).apply();
    }

    public String getToken() {
        return mPreferences.getString(KEY_TOKEN, null);
    }

    public void saveTempUserPass(String userPass) {
        mPreferences.edit().putString(KEY_TEMP_USER_PASS, userPass).apply();
    }

    public String getTempUserPass() {
        // Defaults to an empty string rather than null when nothing has been saved.
        return mPreferences.getString(KEY_TEMP_USER_PASS, "");
    }

    public void saveTempSaveTime(long time) {
        mPreferences.edit().putLong(KEY_TEMP_SAVE_TIME, time).apply();
    }

    public long getTempSaveTime() {
        // Returns 0 when no time was ever saved, as after clearTempAutoLoginData.
        return mPreferences.getLong(KEY_TEMP_SAVE_TIME, 0);
    }

    public void clearTempAutoLoginData() {
        mPreferences.edit().remove(KEY_TEMP_USER_PASS).remove(KEY_TEMP_SAVE_TIME).apply();
    }

    public void saveIsShownAutoLoginWaitngMsg(boolean shown) {
        mPreferences.edit().putBoolean(KEY_SHOWN_AUTO_LOGIN_MSG, shown).apply();
    }

    public boolean getIsShownAutoLoginWaitngMsg() {
        return mPreferences.getBoolean(KEY_SHOWN_AUTO_LOGIN_MSG, false);
    }

    // App state

    public void setLanguage(Language language) {
        // Stores the enum constant's name, which getLanguage turns back into the constant with
        // valueOf.
        mPreferences.edit().putString(KEY_LANGUAGE, language.name()).apply();
    }

    public Language getLanguage() {
        try {
            // A missing key reads as UNKNOWN's name. A stored name that matches no constant makes
            // valueOf throw, and the catch then also answers UNKNOWN.
            return Language.valueOf(mPreferences.getString(KEY_LANGUAGE, Language.UNKNOWN.name()));
        } catch (IllegalArgumentException e) {
            return Language.UNKNOWN;
        }
    }

    /**
     * Writes the flag that isLanding reads; it reads false until first written.
     */
    public void landing(boolean landed) {
        mPreferences.edit().putBoolean(KEY_LANDING, landed).apply();
    }

    public boolean isLanding() {
        return mPreferences.getBoolean(KEY_LANDING, false);
    }

    public void setShowTermCondition(boolean show) {
        mPreferences.edit().putBoolean(KEY_SHOW_TERM, show).apply();
    }

    public boolean isShowTermCondition() {
        return mPreferences.getBoolean(KEY_SHOW_TERM, false);
    }

    public void setLastVersionCode(int versionCode) {
        mPreferences.edit().putInt(KEY_LAST_VERSION_CODE, versionCode).apply();
    }

    public int getLastVersionCode() {
        // Returns 0 until a version code has been saved.
        return mPreferences.getInt(KEY_LAST_VERSION_CODE, 0);
    }

    public void saveIsDisableIntentToProfile(boolean disable) {
        mPreferences.edit().putBoolean(KEY_DISABLE_INTENT_TO_PROFILE, disable).apply();
    }

    public boolean getIsDisableIntentToProfile() {
        return mPreferences.getBoolean(KEY_DISABLE_INTENT_TO_PROFILE, false);
    }

    public void saveIsShowOneTrust(boolean shown) {
        mPreferences.edit().putBoolean(KEY_SHOW_ONE_TRUST, shown).apply();
    }

    public boolean getIsShowOneTrust() {
        return mPreferences.getBoolean(KEY_SHOW_ONE_TRUST, false);
    }

    // Notifications

    public void enableNotification(boolean enable) {
        mPreferences.edit().putBoolean(KEY_NOTIFICATION, enable).apply();
    }

    public boolean isNotificationEnabled() {
        // The only flag here that defaults to true: notifications count as on until they are
        // switched off.
        return mPreferences.getBoolean(KEY_NOTIFICATION, true);
    }

    public void enableNearbyPrivilege(boolean enable) {
        mPreferences.edit().putBoolean(KEY_NEARBY_PRIVILEGE, enable).apply();
    }

    public boolean isNearbyPrivilegeEnabled() {
        return mPreferences.getBoolean(KEY_NEARBY_PRIVILEGE, false);
    }

    public void setNotificationCount(int count) {
        mPreferences.edit().putInt(KEY_NOTIFICATION_COUNT, count).apply();
    }

    public int getNotificationCount() {
        return mPreferences.getInt(KEY_NOTIFICATION_COUNT, 0);
    }

    public void setLastNotificationId(int id) {
        mPreferences.edit().putInt(KEY_LAST_NOTIFICATION_ID, id).apply();
    }

    public int getLastNotificationId() {
        // Returns -1 when no id was saved; both notification ids, the drink and the fuel share
        // this default.
        return mPreferences.getInt(KEY_LAST_NOTIFICATION_ID, -1);
    }

    public void setLastBzbNotificationId(int id) {
        mPreferences.edit().putInt(KEY_LAST_BZB_NOTIFICATION_ID, id).apply();
    }

    public int getLastBzbNotificationId() {
        return mPreferences.getInt(KEY_LAST_BZB_NOTIFICATION_ID, -1);
    }

    // Promotions and preferences

    public void setLastPromotionId(long id) {
        mPreferences.edit().putLong(KEY_LAST_PROMOTION_ID, id).apply();
    }

    public long getLastPromotionId() {
        return mPreferences.getLong(KEY_LAST_PROMOTION_ID, 0);
    }

    public void savePromotion(PromotionCampaignModel promotion) {
        // Example: a promotion whose ID is 42 goes under promotion_42. Saving it again overwrites
        // that entry, so each ID keeps one copy.
        mPreferences.edit().putString(KEY_PROMOTION + promotion.ID, mGson.toJson(promotion)).apply();
    }

    public void saveDrink(int drink) {
        mPreferences.edit().putInt(KEY_DRINK, drink).apply();
    }

    public int getDrink() {
        return mPreferences.getInt(KEY_DRINK, -1);
    }

    public void saveFuel(int fuel) {
        mPreferences.edit().putInt(KEY_FUEL, fuel).apply();
    }

    public int getFuel() {
        return mPreferences.getInt(KEY_FUEL, -1);
    }

    public void saveInterestSetting(HashMap<String, Boolean> setting) {
        mPreferences.edit().putString(KEY_INTEREST, mGson.toJson(setting)).apply();
    }

    public HashMap<String, Boolean> loadInterestSetting() {
        return loadSetting(KEY_INTEREST);
    }

    public void savePrivilegeSetting(HashMap<String, Boolean> setting) {
        mPreferences.edit().putString(KEY_PRIVILEGE, mGson.toJson(setting)).apply();
    }

    public HashMap<String, Boolean> loadPrivilegeSetting() {
        return loadSetting(KEY_PRIVILEGE);
    }

    private HashMap<String, Boolean> loadSetting(String key) {
        String json = mPreferences.getString(key, null);
        // The TypeToken gives Gson the full generic type, which erasure removes from
        // HashMap.class, so the values come back as Booleans.
        HashMap<String, Boolean> setting = json == null ? null
                : mGson.<HashMap<String, Boolean>>fromJson(json, new TypeToken<HashMap<String, Boolean>>() {
        }.getType());
        // A missing key and JSON that Gson reads as null both give a new empty map, so callers
        // never get null.
        return setting == null ? new HashMap<String, Boolean>() : setting;
    }

    public List<String> getQuestionnaireDoneList() {
        // Copies the stored set into a new list, because the set that getStringSet returns must
        // not be changed. The list order follows the set's iteration and is not fixed, and a
        // missing key gives an empty list.
        return new ArrayList<>(mPreferences.getStringSet(KEY_QUESTIONNAIRE_DONE, new java.util.HashSet<String>()));
    }
}
