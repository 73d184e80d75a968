/*
 * Builds a full-screen activity. After the base class's onCreate, it configures the window and
 * then sets a ScreenContentRenderer, wrapped in a Compose lambda, as the activity's Compose
 * content.
 */
package com.galrifen.android.corecompose.youtube;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.os.Bundle;

import activity.PrivilegeContinuation;

import app.session.LocaleActivity;

import compose.ActivityComposeExt;

import androidx.compose.runtime.internal.ComposableLambda;

import app.compose.content.ScreenContentRenderer;

public final class FullScreenYoutubePlayerActivity extends LocaleActivity {
    public static final int stability = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run first, as for any Activity subclass, and the window is
        // configured before any content is attached.
        super.onCreate(savedInstanceState);
        PrivilegeContinuation.configureWindow(this, null, 3);
        ScreenContentRenderer callback = new ScreenContentRenderer(this, 16);
        ActivityComposeExt.setComposeContent(this, ComposableLambdaKt.composableLambdaInstance(-1877287995, true, callback));
    }
}
