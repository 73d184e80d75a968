package com.galrifen.android.corecompose.videoplayer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.os.Bundle;
import app.compose.content.ScreenContentRenderer;
import app.session.LocaleActivity;

public final class FullScreenVideoPlayerActivity extends LocaleActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        b.l_2.a(this, null, 3);

        // Renderer variant 15 is wrapped with true as the third argument, unlike the false used by
        // the cached lambdas.
        ScreenContentRenderer screenContentRenderer = new ScreenContentRenderer(this, 15);
        c.e_2.a(this, ComposableLambdaKt.composableLambdaInstance(1967457806, true, screenContentRenderer));
    }
}
