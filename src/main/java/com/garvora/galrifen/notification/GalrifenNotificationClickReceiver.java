/*
 * Handles the broadcast sent when a push notification is tapped. If the app is not running, it
 * starts SplashActivity in a fresh task and passes the raw "data" string along. Otherwise it tries
 * to turn the data into a promotion payload, parses it into a NotificationModel with Xson, and
 * passes any model that has a type to the NotificationManager singleton.
 */
package com.garvora.galrifen.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.cyneno.android.tool.data.datareader.Xson;
import com.garvora.galrifen.GalrifenApplication;
import com.garvora.galrifen.mvpvm.model.NotificationModel;
import com.garvora.galrifen.page.splash.SplashActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class GalrifenNotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String data = intent.getStringExtra("data");

        if (!GalrifenApplication.stillRunning()) {
            Intent intentMain = new Intent(context, SplashActivity.class);

            if (data != null) {
                intentMain.putExtra("data", data);
            }

            // NEW_TASK is needed to start an activity from a receiver's context, and CLEAR_TASK
            // replaces any task left from before.
            intentMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intentMain);
        }else {
            if (!TextUtils.isEmpty(data)) {
                try {
                    // All three keys must be present: getString throws on any missing one, the
                    // exception is ignored, and data is parsed unchanged. Promotion JSON built by
                    // the messaging service stores the id under "id", so it passes through as it
                    // is.
                    JSONObject json = new JSONObject(data);
                    String objectId = json.getString("object_id");
                    String bzbType = json.getString("type");
                    String url = json.getString("url");

                    if (!TextUtils.isEmpty(objectId) && !TextUtils.isEmpty(bzbType)) {
                        JsonObject jsonData = new JsonObject();
                        jsonData.addProperty("id", objectId);
                        jsonData.addProperty("type", "bzb_promotion");
                        jsonData.addProperty("bzb_type", bzbType);

                        if (bzbType.equals(GalrifenFirebaseMessagingService.BZB_TYPE_CAMPAIGN)) {
                            jsonData.addProperty("content_id", objectId);
                        } else if (bzbType.equals(GalrifenFirebaseMessagingService.BZB_TYPE_LINK)) {
                            jsonData.addProperty("url", url);
                        }

                        data = jsonData.toString();
                    }
                } catch (JSONException e) {

                }
            }

            Xson<NotificationModel> xson = new Xson<>();
            NotificationModel model = xson.fromJson(data, NotificationModel.class);

            // A null model, or one without a type, is dropped with no action.
            if (model != null && model.type() != null) {
                NotificationManager.getInstance().onNotificationClicked(model);
            }
        }
    }
}
