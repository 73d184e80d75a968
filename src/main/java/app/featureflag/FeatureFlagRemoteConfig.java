/*
 * Sets up remote feature flags in the constructor, in a fixed order. It first rejects a negative
 * fetch interval, then passes the interval to the app's default remote config instance. Next it
 * loads in-app defaults from an XML resource into a key/value map and stores them as that
 * instance's defaults. Finally it registers an update listener on the config it was given.
 */
package app.featureflag;

import app.ui.screen3.ConfigFetchCallable;
import app.ui.screens2.ParcelTaskUiUtils;
import app.support2.FirebaseApp;
import app.livedata.TrackedLiveData;
import app.events.EventDispatcher;

import config.FirebaseConfig;
import config.FirebaseConfigFactory;

import configstore.DefaultsContainer;
import configstore.DefaultsContainerBuilder;
import configstore.FetchHandler;

import settings.IntervalHolder;

import tasklambdas.TaskLambda;

import com.google.firebase.concurrent.FirebaseExecutors;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class FeatureFlagRemoteConfig {
    public final FirebaseConfig firebaseConfig;
    public final TrackedLiveData liveData;

    public FeatureFlagRemoteConfig(FirebaseConfig firebaseConfig, long fetchInterval) {
        this.firebaseConfig = firebaseConfig;
        this.liveData = new TrackedLiveData();
        IntervalHolder settingsBuilder = new IntervalHolder(0);
        long defaultInterval = FetchHandler.DEFAULT_FETCH_INTERVAL;
        settingsBuilder.interval = defaultInterval;
        // Zero is accepted. A negative value skips all setup and reaches the throw below; for
        // example, -5 gives a message ending in "-5 is an invalid argument".
        if (fetchInterval >= 0) {
            settingsBuilder.interval = fetchInterval;
            IntervalHolder settings = new IntervalHolder(0);
            settings.interval = settingsBuilder.interval;
            // Settings and defaults go to the app's default remote config instance
            FirebaseConfig defaultConfig = ((FirebaseConfigFactory) FirebaseApp.getInstance().get(FirebaseConfigFactory.class)).getDefault();
            ConfigFetchCallable settingsCallable = new ConfigFetchCallable(2, defaultConfig, settings);
            ParcelTaskUiUtils.call(defaultConfig.executor, settingsCallable);
            Context context = defaultConfig.context;
            // Filled from the XML below. If the resources are missing or parsing fails, the map
            // stays empty or partial and is still stored.
            HashMap defaults = new HashMap();
            try {
                Resources resources = context.getResources();
                if (resources == null) {
                    Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
                } else {
                    XmlPullParser xml = resources.getXml(2132082692);
                    String tagName = null;
                    String key = null;
                    String value = null;
                    // Walks parser events until END_DOCUMENT (1): START_TAG (2) records the tag
                    // name, END_TAG (3) closes it, and TEXT (4) is taken as key or value text.
                    for (int eventType = xml.getEventType(); eventType != 1; eventType = xml.next()) {
                        if (eventType == 2) {
                            tagName = xml.getName();
                        } else if (eventType == 3) {
                            // Closing an entry stores its pair only when both a key and a value
                            // were seen, then clears both so a half-filled entry cannot leak into
                            // the next one. For example,
                            // <entry><key>a</key><value>b</value></entry> stores a=b, and a
                            // repeated key overwrites the earlier value.
                            if (xml.getName().equals("entry")) {
                                if (key != null && value != null) {
                                    defaults.put(key, value);
                                } else {
                                    Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                                }
                                key = null;
                                value = null;
                            }
                            // Clearing the tag on every end tag keeps text between elements from
                            // being read as a key or value.
                            tagName = null;
                        } else if (eventType == 4 && tagName != null) {
                            // The char 65535 acts as a no-match marker. The hash comparison
                            // narrows the tag name and equals confirms it, giving 0 for key and 1
                            // for value.
                            char tagType = 65535;
                            int hashCode = tagName.hashCode();
                            if (hashCode != 106079) {
                                if (hashCode == 111972721 && tagName.equals("value")) {
                                    tagType = 1;
                                }
                            } else if (tagName.equals("key")) {
                                tagType = 0;
                            }
                            if (tagType == 0) {
                                key = xml.getText();
                            } else if (tagType != 1) {
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                            } else {
                                value = xml.getText();
                            }
                        }
                    }
                }
            } catch (XmlPullParserException | IOException e) {
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
            }
            try {
                DefaultsContainerBuilder containerBuilder = DefaultsContainer.newBuilder();
                // The map becomes the JSON config of a defaults container, which is written to the
                // instance's defaults cache.
                containerBuilder.configs = new JSONObject(defaults);
                defaultConfig.defaultsCache.put(containerBuilder.build()).onSuccessTask(FirebaseExecutors.directExecutor(), new TaskLambda(28));
            } catch (JSONException e2) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e2);
                ParcelTaskUiUtils.forResult((Object) null);
            }
            firebaseConfig.addUpdateListener(new EventDispatcher(this, 2));
            return;
        }
        throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + fetchInterval + " is an invalid argument");
    }
}
