/*
 * Static helpers for the app: number and date formatting that follows the language chosen in
 * LanguageManager, small values kept in several SharedPreferences files, push-token registration
 * with two back ends, intents for maps, dialer, store and clipboard, text files in a documents
 * folder, and a few checks on ids, versions and transactions. registerPush is the main flow: it
 * saves the token, then registers with Mk2 and with Bzb, and the Bzb response is written back as
 * the Bzb token that later calls send. Most Bzb values share the SHARE_PREF_BZB_DATA file, so one
 * helper writing a key can change what another reads. For logged-in users, saveBzbUserPassTemp
 * must run before registerPush, or the Bzb user id carries an empty pass part.
 */
package com.garvora.galrifen.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cyneno.android.tool.Log;
import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.cyneno.android.tool.utils.DeviceUtils;
import com.cyneno.android.tool.utils.IOUtils;
import com.garvora.galrifen.User;
import com.garvora.galrifen.api.AddDevicePushGearsMk2Request;
import com.garvora.galrifen.api.RegisterPushBzbRequest;
import com.garvora.galrifen.api.RegisterPushGearMk2Request;
import com.garvora.galrifen.api.ResumePushBzbRequest;
import com.garvora.galrifen.api.UpdatePushBzbTagRequest;
import com.garvora.galrifen.language.Language;
import com.garvora.galrifen.language.LanguageManager;
import com.garvora.galrifen.mvpvm.model.MemberTransactionModel;
import com.garvora.galrifen.page.TabEventBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.Vector;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import org.greenrobot.eventbus.EventBus;

/**
 * Every member is static and no field is mutable, so all state that outlives a call is in
 * SharedPreferences files named by the constants below.
 */
public class AppUtils {
    /**
     * Minimum gap in milliseconds that check requires before it accepts a new event.
     */
    private static final long EVENT_INTERVAL_TIME = 500;
    /**
     * Preference file that holds only the app-wide random id; the key below is stored inside it.
     */
    public static final String SHARE_PREF_GLOBAL_UUID_DATA = "SHARE_PREF_GLOBAL_UUID_DATA";
    private static final String SHARE_PREF_GLOBAL_UUID_KEY = "SHARE_PREF_GLOBAL_UUID_KEY";
    private static final String SHARE_PREF_BZB_UNIQUE_UUID_KEY = "SHARE_PREF_BZB_UNIQUE_UUID_KEY";
    public static final String SHARE_PREF_LAST_SHOW_HBD_DATE = "SHARE_PREF_LAST_SHOW_HBD_DATE";

    /**
     * Preference file shared by the push token, the Bzb token, the Bzb unique id, the temporary
     * user pass and the last Hbd show date.
     */
    public static final String SHARE_PREF_BZB_DATA = "SHARE_PREF_BZB_DATA";
    /**
     * The stored key string is not the same as the constant name; saved values are found by the
     * string, so changing the string leaves earlier saves unread.
     */
    public static final String SHARE_PREF_BZB_USER_PASS_TEMP = "SHARE_PREF_BZB_USER_TEMP_PASS_TEMP";
    public static final String SHARE_PREF_BZB_TOKEN_KEY = "SHARE_PREF_BZB_TOKEN_KEY";
    /**
     * Mk2 preference file; a non-empty value under the last-id key tells registerPush that the Mk2
     * registration has already been answered.
     */
    public static final String SHARE_PREF_PUSH_GEARS_MK2_DATA = "SHARE_PREF_PUSH_GEARS_MK2_DATA";
    public static final String SHARE_PREF_PUSH_GEARS_MK2_LAST_ID = "SHARE_PREF_PUSH_GEARS_MK2_LAST_ID";
    /**
     * Appended to the Bzb unique id to build the guest id; a stored unique id that contains it is
     * treated as invalid and replaced.
     */
    public static final String BZB_GUEST_USER_ID_SUFFIX = "|skip";

    public static final String SHARE_PREF_PUSH_TOKEN = "SHARE_PREF_PUSH_TOKEN";

    public static final String SHARE_PREF_QUESTIONNAIRE_DATA                        = "SHARE_PREF_QUESTIONNAIRE_DATA";
    /**
     * Count of questionnaire showings, reset to zero by clearQuestionnaireNumShowData once the
     * stored last show date falls in another month.
     */
    public static final String SHARE_PREF_QUESTIONNAIRE_NUM_SHOW_DATA               = "SHARE_PREF_QUESTIONNAIRE_NUM_SHOW_DATA";
    /**
     * Last questionnaire show date, which clearQuestionnaireNumShowData reads as MM/dd/yyyy text.
     */
    public static final String SHARE_PREF_QUESTIONNAIRE_SHOW_LAST_DATE_DATA         = "SHARE_PREF_QUESTIONNAIRE_SHOW_LAST_DATE_DATA";
    public static final String SHARE_PREF_QUESTIONNAIRE_IS_NO_MORE_DATA             = "SHARE_PREF_QUESTIONNAIRE_IS_NO_MORE_DATA";
    public static final String SHARE_PREF_REMOTE_CONFIG_QUESTIONNAIRE_DATA          = "SHARE_PREF_REMOTE_CONFIG_QUESTIONNAIRE_DATA";

    public static final String SHARE_PREF_REMOTE_CONFIG_QUESTIONNAIRE_IS_SHOW_DATA                  = "SHARE_PREF_REMOTE_CONFIG_QUESTIONNAIRE_IS_SHOW_DATA";
    public static final String SHARE_PREF_REMOTE_CONFIG_QUESTIONNAIRE_TIME_TO_SHOW_PER_MONTH_DATA  = "SHARE_PREF_REMOTE_CONFIG_QUESTIONNAIRE_TIME_TO_SHOW_PER_MONTH_DATA";
    public static final String SHARE_PREF_REMOTE_CONFIG_QUESTIONNAIRE_PRODUCT_PART_DATA             = "SHARE_PREF_REMOTE_CONFIG_QUESTIONNAIRE_PRODUCT_PART_DATA";
    public static final String SHARE_PREF_REMOTE_CONFIG_QUESTIONNAIRE_REWARD_CAMPAIGN_ID_MONTH_DATA = "SHARE_PREF_REMOTE_CONFIG_QUESTIONNAIRE_REWARD_CAMPAIGN_ID_MONTH_DATA";
    public static final String SHARE_PREF_REMOTE_CONFIG_QUESTIONNAIRE_INVIRE_MSG_DATA               = "SHARE_PREF_REMOTE_CONFIG_QUESTIONNAIRE_INVIRE_MSG_DATA";
    public static final String SHARE_PREF_TRAVEL_PLAN_DATA                                          = "SHARE_PREF_TRAVEL_PLAN_DATA";
    public static final String SHARE_PREF_REMOTE_CONFIG_POINT_REWARD_DATA                           = "SHARE_PREF_REMOTE_CONFIG_POINT_REWARD_DATA";
    public static final String SHARE_PREF_REMOTE_CONFIG_POINT_REWARD_EXPIRE_DATA                    = "SHARE_PREF_REMOTE_CONFIG_POINT_REWARD_EXPIRE_DATA";
    public static final String SHARE_PREF_TRAVEL_PLAN_SELECTED_OIL_TYPE                             = "SHARE_PREF_TRAVEL_PLAN_SELECTED_OIL_TYPE";
    public static final String SHARE_PREF_TRAVEL_PLAN_TEMP_SELECTED_OIL_TYPE                        = "SHARE_PREF_TRAVEL_PLAN_TEMP_SELECTED_OIL_TYPE";
    public static final String SHARE_PREF_TRAVEL_PLAN_SELECTED_STORE_TYPE                           = "SHARE_PREF_TRAVEL_PLAN_SELECTED_STORE_TYPE";
    public static final String SHARE_PREF_TRAVEL_PLAN_TEMP_SELECTED_STORE_TYPE                      = "SHARE_PREF_TRAVEL_PLAN_TEMP_SELECTED_STORE_TYPE";

    public static final String BCP_API_CARD_CHECK_CARD_STATUS_NEW      = "New";
    public static final String BCP_API_CARD_CHECK_CARD_NAME_DUMMY      = "Dummy User";
    public static final String BCP_API_CARD_CHECK_FIRST_NAME_DUMMY     = "DUMMY";

    public static final String BCP_AUTHEN_CODE_SUCCESS      = "00";
    public static final String BCP_AUTHEN_CODE_FAILED_1     = "40";
    public static final String BCP_AUTHEN_CODE_FAILED_2     = "41";
    public static final String BCP_AUTHEN_CODE_FAILED_3     = "42";

    /**
     * Accepts an event only if more than 500 ms have passed since oldTime and returns the new
     * time, which the caller keeps as the next oldTime; a rejected event returns -1. With oldTime
     * 1000, a call at 1400 returns -1 and a call at 1600 returns 1600.
     */
    public static long check(long oldTime) {
        long newTime = System.currentTimeMillis();
        if (newTime - oldTime > EVENT_INTERVAL_TIME) {
            return newTime;
        }

        return -1;
    }

    /**
     * Deletes a file-scheme Uri straight from the file system and any other scheme through the
     * ContentResolver, then logs whether anything was removed. The Uri must have a scheme, because
     * its scheme is read without a null check.
     */
    public static void delete(Context context, Uri uri) {
        if (uri == null) {
            return;
        }

        boolean result = false;
        if (uri.getScheme().startsWith("file")) {
            File file = new File(uri.getEncodedPath());
            if (file.exists()) {
                result = file.delete();
            }
        } else {
            // The provider returns a count of deleted rows; any count above zero is taken as
            // success.
            result = context.getContentResolver().delete(uri, null, null) > 0;
        }

        Log.e("delete uri " + result);
    }

    /**
     * Strips grouping commas, parses the rest as a long and reformats it, so "1,234567" becomes
     * "1,234,567". Text that is not a whole number, such as "12.5" or "", returns an empty string.
     */
    public static String toNumberFormat(String number) {
        try {
            return toNumberFormat(Long.parseLong(number.replace(",", "")));
        } catch (NumberFormatException n) {
            return "";
        }
    }

    /**
     * Always shows two decimal places with comma grouping, so 1234.5 becomes "1,234.50" and 0.0
     * becomes "0.00".
     */
    public static String to2NumberFormat(double number) {
        DecimalFormat df = new DecimalFormat("#,###,###,###,###,##0.00");
        return df.format(number);
    }

    /**
     * Groups every three digits with commas and keeps at least one digit, so 0 gives "0" and
     * 1234567 gives "1,234,567".
     */
    public static String toNumberFormat(long number) {
        DecimalFormat df = new DecimalFormat("#,###,###,###,###,##0");
        return df.format(number);
    }

    /**
     * Drops the fraction with DecimalFormat's default half-even rounding, so 2.5 gives "2", 3.5
     * gives "4" and 1234.6 gives "1,235".
     */
    public static String toNumberFormat(double number) {
        DecimalFormat df = new DecimalFormat("#,###,###,###,###,##0");
        return df.format(number);
    }

    public static Uri uriFromFile(Context context, String path) {
        return uriFromFile(context, new File(path));
    }

    /**
     * From API 24 a content Uri is built through FileProvider, and the authority string must match
     * a provider declared for the app. Older devices get a plain file Uri.
     */
    public static Uri uriFromFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(context, "com.galrifen.android.fileprovider", file);
        } else {
            return Uri.fromFile(file);
        }
    }

    /**
     * Formats day, short month name and year in the locale of the current app language.
     */
    public static String toShortDateString(long tm) {
        Language language = LanguageManager.getInstance().getLanguage();
        Locale locale = language.locale();

        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", locale);
        String date = format.format(new Date(tm));
        // Thai dates show the Buddhist Era year
        if (language == Language.TH) {
            // The pattern ends in yyyy, so for four-digit years the year is exactly the last four
            // characters. The kept prefix ends with the space, and the adjusted year is appended
            // after it.
            int idx = date.length() - 4;
            String year = date.substring(idx);
            date = date.substring(0, idx);
            date += Integer.parseInt(year) + 543;
        }
        return date;
    }

    /**
     * Parses MM/dd/yyyy text and hands it to the long overload. Null or empty input returns "".
     */
    public static String toShortDateString(String shortDate) {
        if (TextUtils.isEmpty(shortDate)) {
            return "";
        }
        SimpleDateFormat countdownDateFormat = new SimpleDateFormat("MM/dd/yyyy");
        // Starts as the current time and stays so if parsing fails, so bad input formats as
        // today's date and is not reported to the caller.
        Date dteShot = new Date();
        try {
            dteShot = countdownDateFormat.parse(shortDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return toShortDateString(dteShot.getTime());

    }

    /**
     * Same as toShortDateString(String) but reads the day first, dd/MM/yyyy; failed parsing also
     * falls back to today.
     */
    public static String toShortYearString2(String shortDate) {
        if (TextUtils.isEmpty(shortDate)) {
            return "";
        }
        SimpleDateFormat countdownDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date dteShot = new Date();
        try {
            dteShot = countdownDateFormat.parse(shortDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return toShortDateString(dteShot.getTime());

    }

    /**
     * Like toShortDateString(long) but with the full month name, and the same year handling for
     * Thai.
     */
    public static String toDateString(long tm) {
        Language language = LanguageManager.getInstance().getLanguage();
        Locale locale = language.locale();

        SimpleDateFormat format = new SimpleDateFormat("dd MMMM yyyy", locale);
        String date = format.format(new Date(tm));
        // Thai dates show the Buddhist Era year
        if (language == Language.TH) {
            int idx = date.length() - 4;
            String year = date.substring(idx);
            date = date.substring(0, idx);
            date += Integer.parseInt(year) + 543;
        }
        return date;
    }

    /**
     * Reads yyyy-MM-dd text, with no empty check, and formats it as a short date; text that fails
     * to parse gives today's date.
     */
    public static String activityDataToShortDateString (String shortDate) {
        SimpleDateFormat countdownDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date dteShot = new Date();
        try {
            dteShot = countdownDateFormat.parse(shortDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return toShortDateString(dteShot.getTime());
    }

    /**
     * 24-hour time with seconds, in the locale of the current app language.
     */
    public static String toTimeString(long tm) {
        Locale locale = LanguageManager.getInstance().getLanguage().locale();

        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", locale);
        return format.format(new Date(tm));
    }

    /**
     * MM/dd/yyyy in the device default locale. clearQuestionnaireNumShowData relies on this fixed
     * layout, where the month is the first two characters and the year starts at index 6.
     */
    public static String tranactionDateFormat(long tm) {
        SimpleDateFormat countdownDateFormat = new SimpleDateFormat("MM/dd/yyyy");
        return countdownDateFormat.format(new Date(tm));
    }

    /**
     * Returns December 31 of the current year as MM/dd/yyyy.
     */
    public static String getLastDateCurrentYear() {
        SimpleDateFormat countdownDateFormat = new SimpleDateFormat("MM/dd/yyyy");
        Calendar c1 = Calendar.getInstance();
        c1.set(Calendar.DAY_OF_MONTH, 31);
        c1.set(Calendar.MONTH, Calendar.DECEMBER);
        return countdownDateFormat.format(c1.getTime());
    }

    /**
     * Builds a maps query for the point with the name in parentheses as a label and zoom level 10,
     * restricted to the Google Maps app. It returns false without starting anything when no
     * installed activity can handle it.
     */
    public static boolean openGoogleMap(Context context, double latitude, double longitude, String name) {
        String uri = "http://maps.google.com/maps?q=loc:" + latitude + "," + longitude + " (" + name + ")&z=10";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage("com.google.android.apps.maps");
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Returns true once the text is placed on the clipboard and false if any exception is thrown.
     * Below API 11 the older text ClipboardManager is used, and newer versions set a plain-text
     * ClipData labelled "galrifen".
     */
    @SuppressWarnings({"deprecated", "deprecation"})
    public static boolean copyToClipboard(Context context, String string) {
        try {
            if (android.os.Build.VERSION.SDK_INT < 11) {
                android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(string);
            } else {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("galrifen", string);
                clipboard.setPrimaryClip(clip);
            }

            return true;
        } catch (Exception ignored) {
        }

        return false;
    }

    /**
     * Null or empty input is returned unchanged. From Android N the flag 0 is passed, which is the
     * legacy mode and matches the older single-argument call.
     */
    public static CharSequence fromHtml(String name) {
        if (TextUtils.isEmpty(name)) {
            return name;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(name, 0);
        }

        return Html.fromHtml(name);
    }

    /**
     * Returns the IMEI from DeviceUtils, falling back to the tool library's unique id when none is
     * available.
     */
    public static String getUDID(Context context) {
        String imei = DeviceUtils.getIMEI(context);
        if (TextUtils.isEmpty(imei)) {
            imei = com.cyneno.android.tool.utils.AppUtils.getUniqueId();
        }

        return imei;
    }

    /**
     * Creates a random UUID on first use and stores it, so later calls return the same id until
     * the app's data is cleared. The save uses apply, so it is written in the background.
     */
    public static String getAppGlobalUUID(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARE_PREF_GLOBAL_UUID_DATA, 0);
        String uuid = sharedPreferences.getString(SHARE_PREF_GLOBAL_UUID_KEY, "");
        if (uuid.length() == 0) {
            uuid = UUID.randomUUID().toString();
            sharedPreferences.edit().putString(SHARE_PREF_GLOBAL_UUID_KEY, uuid).apply();
        }

        return uuid;
    }

    public static String getBzbGuestUDID(Context context) {
        return getBzbUniqueUDID(context) + BZB_GUEST_USER_ID_SUFFIX;
    }

    /**
     * Returns the stored Bzb id. It makes and stores a new random UUID when none exists or when
     * the stored value contains the guest suffix, so the returned id never contains "|skip".
     * commit writes it at once, so a call made right after already reads the same id.
     */
    public static String getBzbUniqueUDID(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARE_PREF_BZB_DATA, 0);
        String uuid = sharedPreferences.getString(SHARE_PREF_BZB_UNIQUE_UUID_KEY, "");
        if (uuid.length() == 0 || uuid.contains(BZB_GUEST_USER_ID_SUFFIX)) {
            uuid = UUID.randomUUID().toString();
            // need to sync
            sharedPreferences.edit().putString(SHARE_PREF_BZB_UNIQUE_UUID_KEY, uuid).commit();
        }

        return uuid;
    }

    /**
     * Checks the raw stored value without creating one, so a missing id returns false.
     */
    public static boolean isBzbUniqueUDIDContainSkip(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARE_PREF_BZB_DATA, 0);
        return sharedPreferences.getString(SHARE_PREF_BZB_UNIQUE_UUID_KEY, "").contains(BZB_GUEST_USER_ID_SUFFIX);
    }

    public static boolean verifyEmail(String email) {
        return !TextUtils.isEmpty(email) && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * All listed permissions must be granted; a null or empty list returns false and not true.
     */
    public static boolean isPermissionGranted(Context context, String... permission) {
        if (permission != null && permission.length > 0) {
            for (String p : permission) {
                if (!isPermissionGranted(context, p)) {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Checks only the GPS provider, so location from the network alone still gives false.
     */
    public static boolean isGPSEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Saved with commit so it is on disk before registerPush reads it to build the Bzb user id.
     */
    public static void saveBzbUserPassTemp(Context context, String userPassTemp){
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARE_PREF_BZB_DATA, 0);
        sharedPreferences.edit().putString(SHARE_PREF_BZB_USER_PASS_TEMP, userPassTemp).commit();
    }

    public static String getBzbUserPassTemp(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARE_PREF_BZB_DATA, 0);
        return sharedPreferences.getString(SHARE_PREF_BZB_USER_PASS_TEMP,"");
    }

    public static void clearBzbUserPassTemp(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARE_PREF_BZB_DATA, 0);
        sharedPreferences.edit().remove(SHARE_PREF_BZB_USER_PASS_TEMP).commit();
    }

    /**
     * An empty token does nothing. Otherwise the token is saved, Mk2 is registered or updated, and
     * Bzb is resumed or registered; each Bzb response stores the returned token through
     * updateFromBzbPush. Both requests are asynchronous and independent, so their order of
     * completion is not fixed.
     */
    public static void registerPush(final Context context, final String token) {
        if (TextUtils.isEmpty(token)) {
            return;
        }

        savePushToken(context, token);

        final SharedPreferences sharedPreferences = context.getSharedPreferences(SHARE_PREF_PUSH_GEARS_MK2_DATA, 0);
        // An empty last id means Mk2 registration has not completed, so the device is registered
        // first and the token is sent only from the response callback. Otherwise the token is sent
        // straight away.
        if (sharedPreferences.getString(SHARE_PREF_PUSH_GEARS_MK2_LAST_ID, "").length() == 0) {
            final RegisterPushGearMk2Request.Builder builder = new RegisterPushGearMk2Request.Builder(context);
            if (User.isLogin()) {
                builder.userId(User.getCurrentUser().memberId());
            }
            builder.setOnApiResponseListener(apiResponse -> {
                // Stores the builder's user id as the marker; if that value is empty, the next
                // call to registerPush registers with Mk2 again.
                sharedPreferences.edit().putString(SHARE_PREF_PUSH_GEARS_MK2_LAST_ID, builder.getUserId()).apply();
                sendTokenToPushGearsMk2(context, token);
            }).build().request();
        } else {
            sendTokenToPushGearsMk2(context, token);
        }

        // A stored non-empty Bzb token whose unique id lacks the guest suffix resumes the existing
        // Bzb registration. In every other case it registers again.
        if (AppUtils.getBzbToken(context) != null && AppUtils.getBzbToken(context).length() > 0 && !isBzbUniqueUDIDContainSkip(context)) {
            final ResumePushBzbRequest.Builder builder = new ResumePushBzbRequest.Builder(context).token(token);
            builder.bzbToken(AppUtils.getBzbToken(context));
            builder.setOnApiResponseListener(new IApiRequest.OnApiResponseListener() {
                @Override
                public void onApiResponse(IApiResponse apiResponse) {
                    updateFromBzbPush(apiResponse, context);
                }
            }).build().request();
        } else {
            final RegisterPushBzbRequest.Builder builder = new RegisterPushBzbRequest.Builder(context).token(token);
            if (User.isLogin()){
                // A logged-in user is sent as member id, a pipe, then the saved temporary pass;
                // with no saved pass the id ends with the bare pipe.
                builder.userId(User.getCurrentUser().memberId()+"|"+getBzbUserPassTemp(context));
            }
            builder.setOnApiResponseListener(new IApiRequest.OnApiResponseListener() {
                @Override
                public void onApiResponse(IApiResponse apiResponse) {
                    updateFromBzbPush(apiResponse, context);
                }
            }).build().request();
        }
    }

    private static void sendTokenToPushGearsMk2(Context context, String token) {
        new AddDevicePushGearsMk2Request.Builder(context).token(token).build().request();
    }

    /**
     * Removing the last id makes the next registerPush run the Mk2 registration request again
     * before sending the token.
     */
    public static void clearPushGearsMk2Data(Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(SHARE_PREF_PUSH_GEARS_MK2_DATA, 0);
        sharedPreferences.edit().remove(SHARE_PREF_PUSH_GEARS_MK2_LAST_ID).commit();
    }

    /**
     * Expects the response to be a JSON object with a string "token" field, which replaces the
     * stored Bzb token. A null response leaves the stored token unchanged.
     */
    private static void updateFromBzbPush(IApiResponse apiResponse, Context context) {
        final String response = apiResponse.getDataReader().getResponse();

        if (response != null) {
            final JsonElement element = new JsonParser().parse(response);
            final JsonObject json = element.getAsJsonObject();

            SharedPreferences sharedPreferences = context.getSharedPreferences(AppUtils.SHARE_PREF_BZB_DATA, 0);
            sharedPreferences.edit().putString(SHARE_PREF_BZB_TOKEN_KEY, json.get("token").getAsString()).commit();
        }
    }

    /**
     * A null context is ignored; this writes into the shared Bzb preference file, not a file of
     * its own.
     */
    public static void saveLastShowHbdProDate (Context context, String date){
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(SHARE_PREF_BZB_DATA, 0);
            sharedPreferences.edit().putString(SHARE_PREF_LAST_SHOW_HBD_DATE, date).commit();
        }
    }

    public static String getLastShowHbdProDate (Context context){
        if (context!=null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(SHARE_PREF_BZB_DATA, 0);
            return sharedPreferences.getString(SHARE_PREF_LAST_SHOW_HBD_DATE, "");
        }else{
            return "";
        }
    }

    /**
     * Saved before any request is sent, so getPushToken returns the newest token even if
     * registration fails.
     */
    private static void savePushToken(Context context, String token) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARE_PREF_BZB_DATA, 0);
        sharedPreferences.edit().putString(SHARE_PREF_PUSH_TOKEN, token).commit();
    }

    public static String getPushToken(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARE_PREF_BZB_DATA, 0);
        return sharedPreferences.getString(SHARE_PREF_PUSH_TOKEN, "");
    }

    /**
     * Returns "" and never null when nothing is stored.
     */
    public static String getBzbToken(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARE_PREF_BZB_DATA, 0);
        return sharedPreferences.getString(SHARE_PREF_BZB_TOKEN_KEY, "");
    }

    public static void clearBzbToken(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARE_PREF_BZB_DATA, 0);
        sharedPreferences.edit().remove(SHARE_PREF_BZB_TOKEN_KEY).commit();
    }

    /**
     * Sends a tag to add for the category with the stored Bzb token, which may be "" if Bzb
     * registration has not finished; the response is ignored. removeBzbPushTag below is the same
     * with a remove entry.
     */
    public static void addBzbPushTag(Context context, String tag, String category, boolean isGuest) {
        final UpdatePushBzbTagRequest.Builder builder = new UpdatePushBzbTagRequest.Builder(context);
        builder.bzbToken(AppUtils.getBzbToken(context));
        builder.add(category, tag, isGuest);
        builder.setOnApiResponseListener(new IApiRequest.OnApiResponseListener() {
            @Override
            public void onApiResponse(IApiResponse apiResponse) {
            }
        }).build().request();
    }

    public static void removeBzbPushTag(Context context, String tag, String category, boolean isGuest) {
        final UpdatePushBzbTagRequest.Builder builder = new UpdatePushBzbTagRequest.Builder(context);
        builder.bzbToken(AppUtils.getBzbToken(context));
        builder.remove(category, tag, isGuest);
        builder.setOnApiResponseListener(new IApiRequest.OnApiResponseListener() {
            @Override
            public void onApiResponse(IApiResponse apiResponse) {
            }
        }).build().request();
    }

    /**
     * A null view does nothing. The view's window token picks which window loses the keyboard, so
     * a view that is not attached has no effect.
     */
    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Straight-line distance in metres from Location.distanceTo; the provider names are just
     * labels and play no part in the result.
     */
    public static float distance(LatLng start, LatLng end) {
        Location locationA = new Location("point A");

        locationA.setLatitude(start.latitude);
        locationA.setLongitude(start.longitude);

        Location locationB = new Location("point B");

        locationB.setLatitude(end.latitude);
        locationB.setLongitude(end.longitude);

        return locationA.distanceTo(locationB);
    }

    /**
     * Converts metres to kilometres, so 1500 m gives 1.5.
     */
    public static float distanceInKM(LatLng start, LatLng end) {
        return distance(start, end) / 1000;
    }

    /**
     * Replaces every occurrence of the id text with id plus "-large", so "img/123.jpg" with 123
     * becomes "img/123-large.jpg". An id that also appears elsewhere in the input, as in
     * "123/123.jpg", is changed in both places.
     */
    public static String replaceBzbImageUrl(String input, String oldStr) {
        return input.replace(String.valueOf(oldStr), oldStr + "-large");
    }

    public static String replaceBzbImageUrl(String input, int oldStr) {
        return replaceBzbImageUrl(input, String.valueOf(oldStr));
    }

    public static String replaceBzbImageUrl(String input, long oldStr) {
        return replaceBzbImageUrl(input, String.valueOf(oldStr));
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call;
     * startActivity throws if no dialer is installed.
     */
    public static void dial(Context context, String tel) {
        String uri = "tel:" + tel;
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(uri));
        context.startActivity(intent);
    }

    /**
     * Puts the campaign id in place of the #campaignId placeholder and posts a tab-change event
     * for the reward tab with the URL as its data. Nothing happens unless an EventBus subscriber
     * for TabEventBus is registered.
     */
    public static void gotoCampaignDetail(String id) {
        final String url = "https://bcprewards.buzzebees.com/CampaignDetail.aspx?campaignId=#campaignId".replace("#campaignId", id);
        final TabEventBus tabEventBus = new TabEventBus(TabEventBus.EVENT_CHANGE_TAB, TabEventBus.TAB_REWARD);
        tabEventBus.setData(url);
        EventBus.getDefault().post(tabEventBus);
    }

    /**
     * Same tab-change event as gotoCampaignDetail but with no URL attached.
     */
    public static void gotoTabReward() {
        final TabEventBus tabEventBus = new TabEventBus(TabEventBus.EVENT_CHANGE_TAB, TabEventBus.TAB_REWARD);
        EventBus.getDefault().post(tabEventBus);
    }

    /**
     * Writes the text to folder/fileName and replaces any earlier content. Failures are only
     * printed, so the caller cannot tell whether the write succeeded.
     */
    public static void save(Context context, String folder, String fileName, String text) {
        File sampleDir;
        // From API 19 the app-specific documents directory is used; older versions use a Documents
        // folder at the root of external storage.
        if (Build.VERSION.SDK_INT >= 19) {
            sampleDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), folder);
        } else {
            sampleDir = new File(Environment.getExternalStorageDirectory() + "/Documents", folder);
        }

        sampleDir.mkdirs();
        File file = new File(sampleDir.getAbsolutePath() + "/" + fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);

            // getBytes with no argument encodes with the platform default charset, and load reads
            // it back through IOUtils.
            fos.write(text.getBytes());

            fos.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads back what save wrote, using the same directory choice. A missing file or any read
     * error returns "".
     */
    public static String load(Context context, String folder, String fileName) {
        File sampleDir;
        if (Build.VERSION.SDK_INT >= 19) {
            sampleDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), folder);
        } else {
            sampleDir = new File(Environment.getExternalStorageDirectory() + "/Documents", folder);
        }

        // Creates the folder even when only reading, so a load on a new install leaves an empty
        // folder behind.
        sampleDir.mkdirs();
        File file = new File(sampleDir.getAbsolutePath() + "/" + fileName);

        String text = "";
        try {
            FileInputStream stream = new FileInputStream(file);
            text = IOUtils.readStringFromInputStream(stream);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return text;
    }

    /**
     * Compares otherVersion with the fixed "3.0.42" part by part as integers: -1 when otherVersion
     * is older, 0 when equal, 1 when newer. "3.0.9" gives -1 because 9 < 42, "3.0.100" gives 1,
     * and "3.1.0" gives 1 at the second part.
     */
    public static int checkVersionName(String otherVersion) throws IndexOutOfBoundsException {
        String myVersion = "3.0.42";
        String[] myVersionArr = myVersion.split("\\.");
        String[] firstArr = otherVersion.split("\\.");

        // Needs at least three dot-separated numeric parts; fewer throws
        // ArrayIndexOutOfBoundsException and a non-numeric part throws NumberFormatException.
        // Parts after the third are ignored.
        if (Integer.parseInt(firstArr[0]) == Integer.parseInt(myVersionArr[0])) {
            if (Integer.parseInt(firstArr[1]) == Integer.parseInt(myVersionArr[1])) {
                if (Integer.parseInt(firstArr[2]) == Integer.parseInt(myVersionArr[2])) {
                    return 0;
                } else if (Integer.parseInt(firstArr[2]) < Integer.parseInt(myVersionArr[2])) {
                    return -1;
                } else {
                    return 1;
                }
            } else if (Integer.parseInt(firstArr[1]) < Integer.parseInt(myVersionArr[1])) {
                return -1;
            } else {
                return 1;
            }

        } else if (Integer.parseInt(firstArr[0]) < Integer.parseInt(myVersionArr[0])) {
            return -1;
        } else {
            return 1;
        }
    }

    /**
     * Tries the store app through a market Uri first and falls back to the web page when no
     * activity handles that scheme.
     */
    public static void gotoPlayStore(Context context) {
        final String appPackageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Drops every transaction that cancels another and every transaction that was cancelled. If A
     * has CancelledTxnId B, then both A and B are removed. The input is returned unchanged when it
     * is null, empty or has no cancellations; otherwise a new Vector is returned in the original
     * order.
     */
    public static Vector<MemberTransactionModel> removeCancelTransaction(Vector<MemberTransactionModel> transactionModels) {
        if (transactionModels == null || transactionModels.size() == 0) {
            return transactionModels;
        }

        final ArrayList<String> cancelTxnIdList = new ArrayList<>();
        for (int i = 0 ; i < transactionModels.size() ; i++) {
            final MemberTransactionModel model = transactionModels.get(i);
            // Collects both ids of each cancelling pair; the contains checks keep the list free of
            // duplicates.
            if (!TextUtils.isEmpty(model.CancelledTxnId)) {
                if (!cancelTxnIdList.contains(model.TransactionId)) {
                    cancelTxnIdList.add(model.TransactionId);
                }

                if (!cancelTxnIdList.contains(model.CancelledTxnId)) {
                    cancelTxnIdList.add(model.CancelledTxnId);
                }
            }
        }

        if (cancelTxnIdList.size() != 0) {
            final Vector<MemberTransactionModel> models = new Vector<>();
            for (int i = 0 ; i < transactionModels.size() ; i++) {
                final MemberTransactionModel model = transactionModels.get(i);
                if (cancelTxnIdList.contains(model.TransactionId)) {
                    continue;
                }

                models.add(model);
            }

            return models;
        }

        return transactionModels;
    }

    /**
     * Resets the show count to zero when the stored last show date is in another month or year
     * from now. With no stored date, today's date is the default, so nothing is reset.
     */
    public static void clearQuestionnaireNumShowData (Context context){
        Calendar c1 = Calendar.getInstance();  //now
        SharedPreferences sharedPreferences = context.getSharedPreferences(AppUtils.SHARE_PREF_QUESTIONNAIRE_DATA, 0);
        String lastShowDate = sharedPreferences.getString(AppUtils.SHARE_PREF_QUESTIONNAIRE_SHOW_LAST_DATE_DATA,tranactionDateFormat(c1.getTimeInMillis()));
        // From MM/dd/yyyy text this keeps the month and year and drops the day, so "03/15/yyyy"
        // becomes "03yyyy"; any other stored layout gives wrong slices.
        String lastShowMonth = lastShowDate.substring(0,2) + lastShowDate.substring(6);
        String currentDate = tranactionDateFormat(c1.getTimeInMillis());
        String currentMonth = currentDate.substring(0,2) + currentDate.substring(6);
        if (!lastShowMonth.equals(currentMonth)){
            sharedPreferences.edit().putInt(AppUtils.SHARE_PREF_QUESTIONNAIRE_NUM_SHOW_DATA, 0).apply();
        }
    }

    /**
     * Counts whole calendar days from lastDate to today by moving both to local midnight. The
     * result is positive for past dates, 0 for today and negative for future dates.
     */
    public static int diffDateCurrent(long lastDate) {
        Date past = new Date(lastDate);
        Date now = new Date();
        Calendar c1 = Calendar.getInstance();
        c1.setTime(past);
        c1.set(Calendar.HOUR_OF_DAY, 0);
        c1.set(Calendar.MINUTE, 0);
        c1.set(Calendar.SECOND, 0);
        c1.set(Calendar.MILLISECOND, 0);

        Calendar c2 = Calendar.getInstance();
        c2.setTime(now);
        c2.set(Calendar.HOUR_OF_DAY, 0);
        c2.set(Calendar.MINUTE, 0);
        c2.set(Calendar.SECOND, 0);
        c2.set(Calendar.MILLISECOND, 0);

        long diff = c2.getTimeInMillis() - c1.getTimeInMillis();

        // Rounding absorbs daylight-saving days, so a gap of 23 hours between midnights, 0.958
        // days, still counts as 1.
        return (int) Math.round(diff / (1000.0 * 60 * 60 * 24));
    }

    /**
     * Only checks shape: ten characters after trimming, the first being '0'. Other characters are
     * not checked to be digits.
     */
    public static boolean isPhoneNumber(String userId) {
        final String needVerify = userId.trim();
        return needVerify.length() == 10 && needVerify.charAt(0) == '0';
    }

    /**
     * Any sixteen characters after trimming count, with no check on the characters.
     */
    public static boolean isMemberCard(String userId) {
        final String needVerify = userId.trim();
        return needVerify.length() == 16;
    }

    /**
     * Base64-decodes the input and decrypts it with the key's UTF-8 bytes as an AES key. Any
     * cipher failure, including a key that is not 16, 24 or 32 bytes long, is printed and gives
     * "".
     */
    public static String decodeAES(String encoded, String key) {
        byte[] b = android.util.Base64.decode(encoded.getBytes(StandardCharsets.UTF_8), android.util.Base64.DEFAULT);

        SecretKeySpec secret = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");

        byte[] decrypted = null;
        try {
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, secret);
            decrypted = cipher.doFinal(b);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | BadPaddingException | IllegalBlockSizeException | InvalidKeyException e) {
            e.printStackTrace();
        }

        return decrypted != null ? new String(decrypted, StandardCharsets.UTF_8) : "";
    }

    /**
     * Separate preference file for a single load-complete flag, which the three methods below
     * read, set and remove.
     */
    public static final String SHARE_PREF_ONETRUST_DATA                = "SHARE_PREF_ONETRUST_DATA";
    public static final String SHARE_PREF_ONETRUST_IS_LOAD_COMPLETE    = "SHARE_PREF_ONETRUST_IS_LOAD_COMPLETE";

    /**
     * Returns false when the flag has never been set or was removed.
     */
    public static boolean getOneTrustLoadCompleteStatus(Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(SHARE_PREF_ONETRUST_DATA, 0);
        return sharedPreferences.getBoolean(SHARE_PREF_ONETRUST_IS_LOAD_COMPLETE, false);
    }

    /**
     * Writes true with apply, so the write happens in the background, while reads in the same
     * process see it at once.
     */
    public static void setOneTrustLoadCompleteStatus(Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(SHARE_PREF_ONETRUST_DATA, 0);
        sharedPreferences.edit().putBoolean(SHARE_PREF_ONETRUST_IS_LOAD_COMPLETE, true).apply();
    }

    /**
     * Removes the key instead of writing false; a read afterwards returns the default false.
     */
    public static void clearOneTrustCheckLoadStatus(Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences(SHARE_PREF_ONETRUST_DATA, 0);
        sharedPreferences.edit().remove(SHARE_PREF_ONETRUST_IS_LOAD_COMPLETE).apply();
    }
}
