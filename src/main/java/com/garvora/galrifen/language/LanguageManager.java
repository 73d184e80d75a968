/*
 * Holds the app-wide UI language in a lazily created singleton: loadLanguage reads the saved
 * choice, and setLanguage applies it to the JVM default locale and the stored context's resources,
 * notifies listeners, then saves it. newInstance must run first, since getInstance returns null
 * until then and isTh and isEn read through it.
 */
package com.garvora.galrifen.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;

import com.garvora.galrifen.GalrifenDataStorage;

import java.util.ArrayList;
import java.util.Locale;

public class LanguageManager {

    private static LanguageManager self;

    /**
     * Only the first call's context is kept; later calls return the existing instance and ignore
     * their argument.
     */
    public static final LanguageManager newInstance(Context context) {
        if (self == null) {
            self = new LanguageManager(context);
        }
        return self;
    }

    public static final LanguageManager getInstance() {return self;}

    private Context    mContext;
    private Language   mLanguage;

    private LanguageManager(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * A stored UNKNOWN, as on first run, falls back to Thai, and setLanguage then saves that
     * fallback.
     */
    public void loadLanguage(){
        Language language = GalrifenDataStorage.getInstance().getLanguage();
        setLanguage(language == Language.UNKNOWN ? Language.TH : language);
    }

    /**
     * The field is set first because updateLanguage(Context) reads mLanguage; storage is written
     * last, after listeners have run.
     */
    public void setLanguage(Language language) {
        mLanguage = language;
        updateLanguage(mLanguage);
        GalrifenDataStorage.getInstance().setLanguage(mLanguage);
    }

    public Language getLanguage(){
        return mLanguage;
    }

    /**
     * An unset language gives false here and in isEn, since equals on null is false.
     */
    public static boolean isTh(){
        return Language.TH.equals(getInstance().getLanguage());
    }

    public static boolean isEn(){
        return Language.EN.equals(getInstance().getLanguage());
    }

    /**
     * Below API 17 the wrapper is left unchanged; applyOverrideConfiguration must be called before
     * the wrapper first builds its resources.
     */
    public void updateContextThemeWrapper(ContextThemeWrapper context){
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Configuration overrideConfiguration = new Configuration();
            overrideConfiguration.setLocale(mLanguage.locale());
            context.applyOverrideConfiguration(overrideConfiguration);
        }
    }

    /**
     * Writes the locale into the resources' own configuration object, pushes it back with
     * updateConfiguration and returns that same object.
     */
    public Configuration updateLanguage(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config   = resources.getConfiguration();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(mLanguage.locale());
        } else {
            config.locale = mLanguage.locale();
        }
        resources.updateConfiguration(config, dm);
        return config;
    }

    /**
     * Listeners get the updated configuration and run synchronously on the caller's thread while
     * the list is locked.
     */
    private void updateLanguage(Language language) {
        Locale.setDefault(language.locale());
        Configuration config = updateLanguage(mContext);
        if (mOnLanguageChangeListeners != null) {
            synchronized (mOnLanguageChangeListeners) {
                for (OnLanguageChangeListener l : mOnLanguageChangeListeners) l.onLanguageChanged(language, config);
            }
        }
    }

    private ArrayList<OnLanguageChangeListener> mOnLanguageChangeListeners;

    public interface OnLanguageChangeListener {
        void onLanguageChanged(Language language, Configuration config);
    }

    /**
     * Null and already-registered listeners are skipped, so each is called once per change.
     */
    public void addOnLanguageChangeListener(OnLanguageChangeListener listener) {
        if (null == listener) return;
        if (mOnLanguageChangeListeners == null) {
            mOnLanguageChangeListeners = new ArrayList<>();
        }
        synchronized (mOnLanguageChangeListeners) {
            if (!mOnLanguageChangeListeners.contains(listener)) mOnLanguageChangeListeners.add(listener);
        }
    }

    public void removeOnLanguageChangeListener(OnLanguageChangeListener listener) {
        if (null == listener) return;
        if (mOnLanguageChangeListeners != null) {
            synchronized (mOnLanguageChangeListeners) {
                mOnLanguageChangeListeners.remove(listener);
            }
        }
    }

    public void clearOnLanguageChangeListener() {
        if (mOnLanguageChangeListeners != null) {
            synchronized (mOnLanguageChangeListeners) {
                mOnLanguageChangeListeners.clear();
            }
        }
    }
}
