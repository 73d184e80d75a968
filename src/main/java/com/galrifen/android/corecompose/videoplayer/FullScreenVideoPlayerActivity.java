package com.galrifen.android.corecompose.videoplayer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.os.Bundle;
import app.session.LocaleActivity;

public final class FullScreenVideoPlayerActivity extends LocaleActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        androidx.activity.EdgeToEdge.enable(this);

        // The content is ScreenContentRenderer's variant 15 (that grab-bag stays left out; see
        // FullScreenVideoContent.kt). It is wrapped with true as the third argument, unlike the false
        // used by the cached lambdas.
        kotlin.jvm.functions.Function2 screenContentRenderer = FullScreenVideoContentKt.fullScreenVideoContent(this);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1967457806, true, screenContentRenderer));
    }
}
