/*
 * Composable bodies for a home popup, chosen by kind. Kind 0 draws a 32 dp close icon from a
 * drawable resource, while kind 1 and every other kind emit nothing. Each body reads the low two
 * bits of p2; when they equal 2 and the composer is skipping, it jumps to the group end instead of
 * emitting. The shared instances are wrapped into cached ComposableLambdas elsewhere, for example
 * CLOSE_ICON_LAMBDA by VideoPlayerComposables.
 */
package com.galrifen.android.corecompose.videoplayer;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Composable content for the home popup close icon and empty content, chosen by {@link #kind}.
 */
public final class HomePopupLambda implements kotlin.jvm.functions.Function2 {

    /**
     * These are shared instances; kinds 1 and 2 behave the same.
     */
    public static final HomePopupLambda CLOSE_ICON_LAMBDA = new HomePopupLambda(0);
    public static final HomePopupLambda EMPTY_LAMBDA = new HomePopupLambda(1);
    public static final HomePopupLambda DEFAULT_LAMBDA = new HomePopupLambda(2);
    public final int kind;

    public HomePopupLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    // The icon is skipped only when the low two bits of p2 equal 2 and
                    // composer.getSkipping() holds; then just skipToGroupEnd() runs.
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = app.compose.util.DpModifiers.size(Modifier.Companion, 32);
                        // The fourth argument is IconComposables.UNSPECIFIED and the fifth is 0,
                        // which differ from the bottom sheet close icon's 0L and 8.
                        app.compose.util.IconComposables.Icon(PainterResources_androidKt.painterResource(2131231125, composer, 0), "Close Icon of Home Popup", modifier, app.compose.util.IconComposables.UNSPECIFIED, 0, composer, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) p1;
                    // For example, p2 = 6 gives 6 & 3 = 2, so a skipping composer skips; p2 = 1
                    // gives 1, and the body does nothing.
                    if ((((Number) p2).intValue() & 3) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2) {
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
