package com.cyneno.android.tool.font;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Typefaces from the app's assets by file name ("fonts/x.ttf" or "x.ttf"), loaded once each.
 * getInstance is null until init runs; a font that cannot be loaded gives null.
 */
public class FontManager {

    private static FontManager sInstance;

    private final Context mContext;
    private final Map<String, Typeface> mTypefaces = new HashMap<>();

    private FontManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static void init(Context context) {
        sInstance = new FontManager(context);
    }

    public static FontManager getInstance() {
        return sInstance;
    }

    public synchronized Typeface getTypeface(String fontName) {
        if (mTypefaces.containsKey(fontName))
            return mTypefaces.get(fontName);
        Typeface typeface = null;
        for (String path : new String[]{fontName, "fonts/" + fontName}) {
            try {
                typeface = Typeface.createFromAsset(mContext.getAssets(), path);
                break;
            } catch (RuntimeException ignored) {
            }
        }
        mTypefaces.put(fontName, typeface);
        return typeface;
    }
}
