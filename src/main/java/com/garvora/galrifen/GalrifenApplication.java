/*
 * Prepares process-wide state when the app starts: an image folder and a temp folder, a one-pixel
 * background bitmap, the stored preferences, the restored member, the language and a set of
 * managers. Static helpers load consent data in the current language and then show the consent
 * banner or the preference centre. Other helpers build Locale.US date formats and count resumed
 * activities, so other code can ask whether the app is in the foreground. The order in onCreate
 * matters: storage is set up before the member is read from it, and the language manager exists
 * before any consent call reads it.
 */
package com.garvora.galrifen;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import com.cyneno.android.tool.cache.CacheConnection;
import com.cyneno.android.tool.font.FontManager;
import com.garvora.galrifen.page.termscondition.injection.TermsAndConditionData;
import com.garvora.galrifen.language.LanguageManager;
import com.garvora.galrifen.mvpvm.model.injection.FuelCodeManager;
import com.garvora.galrifen.mvpvm.model.injection.PrivilegeFilterManager;
import com.garvora.galrifen.mvpvm.model.injection.PromotionFilterManager;
import com.garvora.galrifen.mvpvm.model.injection.PromotionMenuManager;
import com.garvora.galrifen.notification.NotificationManager;
import com.google.android.gms.maps.model.LatLng;
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.OTCallback;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The legacy app: sets up storage, folders, language and the managers that the pages reach
 * through getInstance(), restores the stored member, and counts the activities in the
 * foreground.
 */
public class GalrifenApplication extends Application {

    /**
     * Where maps start when the device gives no location.
     */
    public static final LatLng M_TOWER_LOCATION = new LatLng(13.7563, 100.5018);
    /**
     * A fixed zone, so times do not follow the device's own zone setting.
     */
    public static final TimeZone TIMEZONE_THAI = TimeZone.getTimeZone("Asia/Bangkok");

    /**
     * Absolute paths set in onCreate; both stay null until onCreate has run.
     */
    public static String CACHE_FOLDER;
    public static String TEMP_FOLDER;
    public static Bitmap MAIN_BG;

    /**
     * Changed only by onActivityResume and onActivityPause, so the count stays right only when
     * every activity calls both in pairs.
     */
    private static int sResumedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        File cache = new File(getCacheDir(), "images");
        File temp = new File(getFilesDir(), "temp");
        cache.mkdirs();
        temp.mkdirs();
        CACHE_FOLDER = cache.getAbsolutePath();
        TEMP_FOLDER = temp.getAbsolutePath();
        CacheConnection.setCacheFolder(cache);

        // A 1×1 bitmap painted with the main_bg colour.
        MAIN_BG = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        MAIN_BG.eraseColor(ContextCompat.getColor(this, R.color.main_bg));

        // This must come before loadUser, because getInstance returns null until init has run.
        // loadUser gives null when no member is stored, and that null becomes the current user.
        GalrifenDataStorage.init(this);
        FontManager.init(this);
        User.setCurrentUser(GalrifenDataStorage.getInstance().loadUser());
        LanguageManager.newInstance(this).loadLanguage();
        AuthenManager.newInstance(this);
        NotificationManager.newInstance(this);
        FuelCodeManager.newInstance(this);
        PromotionFilterManager.newInstance(this);
        PrivilegeFilterManager.newInstance(this);
        PromotionMenuManager.newInstance(this);
        TermsAndConditionData.newInstance(this);
    }

    /**
     * Loads the consent data in the current language, then shows the consent banner when the
     * context is an activity.
     */
    public static void initOTBannerPublishers(final Context context) {
        initOTPublishers(context, new OTCallback() {
            @Override
            public void onSuccess(OTResponse otResponse) {
                // Only an Activity can host the banner, so with any other context the data is just
                // loaded. A failure is ignored.
                if (context instanceof Activity)
                    new OTPublishersHeadlessSDK(context).showBannerUI((Activity) context);
            }

            @Override
            public void onFailure(OTResponse otResponse) {
            }
        });
    }

    /**
     * Loads the consent data in the current language, then shows the preference centre.
     */
    public static void initOTPreferenceCenterPublishers(final Activity activity) {
        initOTPublishers(activity, new OTCallback() {
            @Override
            public void onSuccess(OTResponse otResponse) {
                new OTPublishersHeadlessSDK(activity).showPreferenceCenterUI(activity);
            }

            @Override
            public void onFailure(OTResponse otResponse) {
            }
        });
    }

    /**
     * Both public consent helpers go through here: the URL and app id come from resources, and the
     * language comes from the LanguageManager set up in onCreate.
     */
    private static void initOTPublishers(Context context, OTCallback callback) {
        OTSdkParams params = OTSdkParams.SdkParamsBuilder.newInstance()
                .setOTCountryCode("")
                .setOTRegionCode("")
                .build();
        new OTPublishersHeadlessSDK(context).initOTSDKData(
                context.getString(R.string.onetrust_url),
                context.getString(R.string.onetrust_app_id),
                LanguageManager.getInstance().getLanguage().forApi(),
                params, callback);
    }

    /**
     * Locale.US keeps digits and month names in one fixed form, whatever the device language.
     */
    public static SimpleDateFormat toSimpleDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US);
    }

    public static void onActivityResume() {
        sResumedActivities++;
    }

    public static void onActivityPause() {
        sResumedActivities--;
    }

    /**
     * Whether one of the app's activities is in the foreground.
     */
    public static boolean stillRunning() {
        // Example: two resumes and one pause leave 1, so this returns true; a matching second
        // pause brings the count to 0 and the result to false.
        return sResumedActivities > 0;
    }
}
