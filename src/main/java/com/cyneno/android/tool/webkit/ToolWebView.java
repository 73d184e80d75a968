/*
 * Holds at most one adapter; setAdapter detaches the old one before the new one installs its
 * clients.
 */
package com.cyneno.android.tool.webkit;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView whose clients come from an adapter.
 */
public class ToolWebView extends WebView {

    private ToolWebViewAdapter mAdapter;

    public ToolWebView(Context context) {
        super(context);
    }

    public ToolWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(ToolWebViewAdapter adapter) {
        if (mAdapter != null)
            mAdapter.onDetach(this);
        mAdapter = adapter;
        // A null adapter only detaches the previous one and installs no clients.
        if (adapter != null)
            adapter.onAttach(this);
    }

    public ToolWebViewAdapter getAdapter() {
        return mAdapter;
    }
}
