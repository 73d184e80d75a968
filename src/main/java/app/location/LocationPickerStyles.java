/*
 * Builds four shared composable lambdas once at class load, each under its own fixed key: normal
 * and dark variants of the back-button and swap-button icons. The normal variants wrap
 * LocationIconContent instances; the dark variants wrap LocationAnimatedContent constants.
 */
package app.location;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class LocationPickerStyles {

    public static final ComposableLambda normalBackButtonIconContent;
    public static final ComposableLambda darkBackButtonIconContent;
    public static final ComposableLambda normalSwapButtonIconContent;
    public static final ComposableLambda darkSwapButtonIconContent;

    static {
        // BACK_BUTTON_ICON has type 0, so this lambda draws the back drawable with its description
        // text.
        LocationIconContent locationIconContent = LocationIconContent.BACK_BUTTON_ICON;
        normalBackButtonIconContent = ComposableLambdaKt.composableLambdaInstance(-601247108, false, locationIconContent);
        // Both dark variants reuse fixed LocationAnimatedContent constants rather than creating
        // new callbacks.
        LocationAnimatedContent locationAnimatedContent = LocationAnimatedContent.BACK_BUTTON;
        darkBackButtonIconContent = ComposableLambdaKt.composableLambdaInstance(1383967807, false, locationAnimatedContent);
        // SWAP_BUTTON_ICON has type 1, which selects the swap drawable branch.
        LocationIconContent locationIconContent2 = LocationIconContent.SWAP_BUTTON_ICON;
        normalSwapButtonIconContent = ComposableLambdaKt.composableLambdaInstance(-896681038, false, locationIconContent2);
        LocationAnimatedContent locationAnimatedContent2 = LocationAnimatedContent.SWAP_BUTTON;
        darkSwapButtonIconContent = ComposableLambdaKt.composableLambdaInstance(1539931630, false, locationAnimatedContent2);
    }
}
