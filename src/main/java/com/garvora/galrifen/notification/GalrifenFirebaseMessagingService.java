/*
 * Turns each incoming push into a system notification and passes refreshed push tokens to
 * AppUtils. onMessageReceived first refreshes notifications through the NotificationManager
 * singleton in this package and drops the push if notifications are disabled. sendNotification
 * then reduces the payload to one "data" JSON string on a broadcast Intent. For transaction pushes
 * it reads questionnaire settings from SharedPreferences and may fetch the member's last 15 days
 * of transactions; if the pushed transaction qualifies, an invite suffix is appended. With or
 * without the suffix, showPushNotification builds and posts the notification.
 */
package com.garvora.galrifen.notification;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.garvora.galrifen.AuthenManager;
import com.garvora.galrifen.GalrifenDataStorage;
import com.garvora.galrifen.R;
import com.garvora.galrifen.User;
import com.garvora.galrifen.api.member.GetMemberTransactionApiRequest;
import com.garvora.galrifen.mvpvm.model.MemberTransactionModel;
import com.garvora.galrifen.page.profile.injection.TransactionRecentComparator;
import com.garvora.galrifen.utils.AppUtils;

import java.util.Calendar;
import java.util.Collections;
import java.util.Map;
import java.util.Random;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives push messages and packs their payload into a "data" JSON string. It then shows a
 * notification whose tap is delivered to GalrifenNotificationClickReceiver.
 */
public class GalrifenFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Values of the push "type" key for promotion pushes. Campaign and link add extra fields to
     * the routed JSON, and the click receiver compares against the same constants.
     */
    public static final String BZB_TYPE_LINK = "link";
    public static final String BZB_TYPE_ADS = "ads";
    public static final String BZB_TYPE_MESSAGE = "message";
    public static final String BZB_TYPE_CAMPAIGN = "campaign";

    private final static String NOTIFICATION_DESC = "GALRIFEN_DESC";
    private final static String NOTIFICATION_NAME = "GALRIFEN";
    /**
     * Push types that get their own "data" JSON in sendNotification; the strings equal the type()
     * values of NotificationType.OilPrice and NotificationType.Transaction.
     */
    public static final String NOTIFICATION_DATA_TYPE_OIL = "oil_price";
    public static final String NOTIFICATION_DATA_TYPE_TRANSACTION = "transaction";
    /**
     * Key the notification body is copied under, so showPushNotification reads the text from one
     * place in the data map.
     */
    private static final String NOTIFICATION_DATA_MESSAGE = "message";

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        // Runs on every token refresh, not only the first one, so AppUtils.registerPush always
        // sees the current token.
        AppUtils.registerPush(this, token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Runs before the enabled check, so the notification list is refreshed even when no
        // notification is shown.
        updateNoti();
        if (!GalrifenDataStorage.getInstance().isNotificationEnabled()) {
            return;
        }

        sendNotification(remoteMessage.getNotification(), remoteMessage.getData());
    }

    private void updateNoti(){
        NotificationManager.getInstance().loadNotification();
    }

    private void sendNotification(RemoteMessage.Notification notification, Map<String, String> pushData) {
        // One random id serves as both the PendingIntent request code and the notification id.
        // Separate pushes therefore get separate intents and do not normally replace each other's
        // notification.
        int notId = Math.abs(new Random().nextInt());

        if (notification != null) {
            // A visible notification's non-empty body overwrites any "message" value the data map
            // already had.
            if (!TextUtils.isEmpty(notification.getBody())) {
                pushData.put(NOTIFICATION_DATA_MESSAGE, notification.getBody());
            }
        }

        // Oil and transaction pushes get a fresh "data" JSON that replaces any "data" the push
        // carried. A JSONException here is ignored and leaves the map unchanged.
        if (!TextUtils.isEmpty(pushData.get("type")) && pushData.get("type").equals(NOTIFICATION_DATA_TYPE_OIL)) {
            try {
                JSONObject oil = new JSONObject();

                oil.put("id", pushData.get("id"));
                oil.put("content_id", pushData.get("content_id"));
                oil.put("type", pushData.get("type"));

                pushData.put("data", oil.toString());
            }catch (JSONException e){

            }
        }else if (!TextUtils.isEmpty(pushData.get("type")) && pushData.get("type").equals(NOTIFICATION_DATA_TYPE_TRANSACTION)) {
            try {
                JSONObject transaction = new JSONObject();

                // If the push has no transaction_id, org.json removes the key instead of storing
                // null, so the contains check below fails and the plain message is shown.
                transaction.put("transaction_id", pushData.get("transaction_id"));
                transaction.put("type", pushData.get("type"));

                pushData.put("data", transaction.toString());
            }catch (JSONException e){

            }
        }

        String data = pushData.get("data");
        String objectId = pushData.get("object_id");
        String bzbType = pushData.get("type");
        String url = pushData.get("url");

        // Routing payload precedence: an existing "data" string first, then object_id plus type as
        // a promotion, otherwise a bare transaction type. Example: {type "campaign", object_id
        // "42"} with no data gives
        // {"id":"42","type":"bzb_promotion","bzb_type":"campaign","content_id":"42"}.
        Intent intent = new Intent(this, GalrifenNotificationClickReceiver.class);

        if (!TextUtils.isEmpty(data)) {
            intent.putExtra("data", data);
        } else if (!TextUtils.isEmpty(objectId) && !TextUtils.isEmpty(bzbType)) {
            JsonObject jsonData = new JsonObject();
            jsonData.addProperty("id", objectId);
            jsonData.addProperty("type", "bzb_promotion");
            jsonData.addProperty("bzb_type", bzbType);

            if (bzbType.equals(BZB_TYPE_CAMPAIGN)) {
                jsonData.addProperty("content_id", objectId);
            } else if (bzbType.equals(BZB_TYPE_LINK)) {
                jsonData.addProperty("url", url);
            }

            intent.putExtra("data", jsonData.toString());
        }else{
            // When there is neither data nor object_id and type, a tap is still routed as a
            // transaction notification.
            JsonObject jsonData = new JsonObject();
            jsonData.addProperty("type", NOTIFICATION_DATA_TYPE_TRANSACTION);
            intent.putExtra("data", jsonData.toString());
        }

        // The extras are fixed into the PendingIntent here, before the questionnaire logic runs;
        // FLAG_ONE_SHOT lets it fire once.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, notId, intent, PendingIntent.FLAG_ONE_SHOT);

        try {
            if (intent.getExtras().containsKey("data")) {
                // Only data text that contains "transaction_id" goes through the questionnaire
                // check; every other payload gets the plain message.
                if(intent.getExtras().getString("data").contains("transaction_id")){
                    // The shown-count is read only after this call, so the check below sees
                    // whatever clearQuestionnaireNumShowData leaves stored.
                    AppUtils.clearQuestionnaireNumShowData(this);

                    SharedPreferences sharePrefQuestionnaireData = getSharedPreferences(AppUtils.SHARE_PREF_QUESTIONNAIRE_DATA, Context.MODE_PRIVATE);
                    Boolean isNoMore = sharePrefQuestionnaireData.getBoolean(AppUtils.SHARE_PREF_QUESTIONNAIRE_IS_NO_MORE_DATA, false);
                    int numShowData = sharePrefQuestionnaireData.getInt(AppUtils.SHARE_PREF_QUESTIONNAIRE_NUM_SHOW_DATA, 0);

                    SharedPreferences sharePrefRemoteConfigData = getSharedPreferences(AppUtils.SHARE_PREF_REMOTE_CONFIG_QUESTIONNAIRE_DATA, Context.MODE_PRIVATE);
                    String productPart = sharePrefRemoteConfigData.getString(AppUtils.SHARE_PREF_REMOTE_CONFIG_QUESTIONNAIRE_PRODUCT_PART_DATA, "");
                    String pushMsgSuffix = sharePrefRemoteConfigData.getString(AppUtils.SHARE_PREF_REMOTE_CONFIG_QUESTIONNAIRE_INVIRE_MSG_DATA, "");
                    // Missing settings default to false, 0 and empty strings. With both counts at
                    // 0, 0 >= 0 holds, so the plain message is shown.
                    int numShowPerMonth = sharePrefRemoteConfigData.getInt(AppUtils.SHARE_PREF_REMOTE_CONFIG_QUESTIONNAIRE_TIME_TO_SHOW_PER_MONTH_DATA, 0);

                    // Opting out, or reaching the monthly limit, shows the push at once and skips
                    // the network request.
                    if(isNoMore){
                        showPushNotification(pushData, notId, pendingIntent, "");
                        return;
                    }else{
                        if(numShowData >= numShowPerMonth){
                            showPushNotification(pushData, notId, pendingIntent, "");
                            return;
                        }
                    }

                    // The data is parsed from the intent extra, so a string that only mentions
                    // transaction_id without having that key throws here and falls to the catch,
                    // which shows the plain message.
                    JSONObject jsonData = new JSONObject(intent.getExtras().getString("data"));
                    String transactionId = jsonData.getString("transaction_id");

                    // The lookup window runs from 15 days before now up to now, with both ends
                    // formatted by AppUtils.tranactionDateFormat.
                    Calendar newCalenD = Calendar.getInstance();
                    newCalenD.add(Calendar.DAY_OF_MONTH, -15);
                    Calendar endCalenD = Calendar.getInstance();
                    // The listener captures transactionId, productPart, pushMsgSuffix, pushData
                    // and pendingIntent. It chooses the suffix only when the response arrives, so
                    // on this path showPushNotification is called from the listener, not from
                    // sendNotification.
                    GetMemberTransactionApiRequest req = new GetMemberTransactionApiRequest.Builder(
                            GalrifenFirebaseMessagingService.this)
                            .searchVal(
                                    User.getCurrentUser().memberCardNumber()
                            )
                            .token(
                                    AuthenManager.getInstance().getToken()
                            )
                            .startDate(
                                    AppUtils.tranactionDateFormat(
                                            newCalenD.getTimeInMillis()
                                    )
                            )
                            .endDate(
                                    AppUtils.tranactionDateFormat(
                                            endCalenD.getTimeInMillis()
                                    )
                            )
                            .setOnApiResponseListener(
                                    new IApiRequest.OnApiResponseListener() {
                                        @Override
                                        public void onApiResponse(IApiResponse response) {
                                            if(response.isSuccess()){
                                                Vector<MemberTransactionModel> transactions = response.getDatas();
                                                if(transactions != null && transactions.size() > 0){
                                                    // Transactions flagged as cancelled by
                                                    // AppUtils.removeCancelTransaction are removed
                                                    // before matching.
                                                    Vector<MemberTransactionModel> transactionList = AppUtils.removeCancelTransaction(transactions);
                                                    Collections.sort(transactionList, new TransactionRecentComparator());

                                                    boolean isTranSelected = false;
                                                    // A match needs the same id and a product part that,
                                                    // once trimmed and lowercased, occurs as a substring
                                                    // of productPart. Example: productPart
                                                    // "diesel,gasohol" and ProductPart " Diesel " give
                                                    // "diesel", a match, so the suffix is added. The
                                                    // loop stops at the first match, so the sort only
                                                    // decides which match is hit first.
                                                    for(int i = 0; i < transactionList.size(); i++){
                                                        MemberTransactionModel tmpModel = transactionList.get(i);
                                                        if(transactionId.equals(tmpModel.TransactionId) && productPart.contains(tmpModel.ProductPart.trim().toLowerCase())){
                                                            isTranSelected = true;
                                                            break;
                                                        }
                                                    }

                                                    if(isTranSelected){
                                                        showPushNotification(pushData, notId, pendingIntent, pushMsgSuffix);
                                                        return;
                                                    }else{
                                                        showPushNotification(pushData, notId, pendingIntent, "");
                                                        return;
                                                    }
                                                }else{
                                                    showPushNotification(pushData, notId, pendingIntent, "");
                                                    return;
                                                }
                                            }else{
                                                // A failed request still shows the push, just
                                                // without the suffix.
                                                showPushNotification(pushData, notId, pendingIntent, "");
                                            }
                                        }
                                    }
                            ).build();

                    req.request();
                }else{
                    showPushNotification(pushData, notId, pendingIntent, "");
                }
            }else{
                showPushNotification(pushData, notId, pendingIntent, "");
            }
        }catch (JSONException e){
            showPushNotification(pushData, notId, pendingIntent, "");
        }
    }

    private void showPushNotification(Map<String, String> pushData, int notfyId, PendingIntent pendingIntent, String pushMsgSuffix){
        String message = null;
        String messageTitle = null;

        // The text comes from "message" (the notification body or the push's own field); if that
        // is null or blank it comes from "alert".
        if (pushData != null) {
            message = pushData.get(NOTIFICATION_DATA_MESSAGE);
            if (message == null || message.trim().length() == 0) {
                message = pushData.get("alert");
            }
        }

        if (!TextUtils.isEmpty(message)) {
            // '^' marks a line break
            message = message.replace("^", "\n");
        }

        // The suffix is appended after the '^' replacement, so a '^' in the suffix stays literal.
        // Example: "Earned 50 points^Thanks" plus " Join our survey" becomes "Earned 50 points", a
        // newline, then "Thanks Join our survey".
        message = (message == null ? "" : message) + pushMsgSuffix;

        if (TextUtils.isEmpty(messageTitle)) {
            // messageTitle starts as null and nothing in pushData sets it, so this gives the app
            // name as the title.
            messageTitle = getString(R.string.app_name);
        }

        android.app.NotificationManager notificationManager = (android.app.NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        String channelId = getString(R.string.notification_channel_id);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            int importance = android.app.NotificationManager.IMPORTANCE_HIGH;
            // Android keeps an existing channel's importance, light and vibration settings, so
            // calling this on every push is harmless. It also means edits to these settings do not
            // reach devices that already have the channel.
            NotificationChannel channel = new NotificationChannel(channelId, NOTIFICATION_NAME, importance);
            channel.setDescription(NOTIFICATION_DESC);
            // Configure the notification channel.
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            channel.enableVibration(true);
            notificationManager.createNotificationChannel(channel);
        }
        // BigTextStyle shows the full multi-line text when the notification is expanded, and
        // setContentText supplies the collapsed line; auto-cancel removes the notification when it
        // is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setContentTitle(messageTitle)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentText(message)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setSmallIcon(R.drawable.ic_noti_icon)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        // Checked again because on the transaction path this runs from the API response, after the
        // check in onMessageReceived, so a setting changed in the meantime is honoured.
        if(GalrifenDataStorage.getInstance().isNotificationEnabled()) {
            notificationManager.notify(notfyId, builder.build());
        }
    }
}
