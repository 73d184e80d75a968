package com.garvora.galrifen.component;

import android.content.Context;
import android.util.AttributeSet;

import com.cyneno.android.tool.webkit.ToolWebView;

/**
 * The app's web view: JavaScript and DOM storage on, as the backend's web pages need.
 */
public class GalrifenWebView extends ToolWebView {

    public GalrifenWebView(Context context) {
        super(context);
        init();
    }

    public GalrifenWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }
}
