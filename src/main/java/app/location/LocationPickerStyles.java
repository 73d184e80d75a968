package app.location;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Shared composable lambdas, built once when the class loads. The normal variants wrap
 * LocationIconContent singletons and the dark variants wrap LocationAnimatedContent.
 */
public abstract class LocationPickerStyles {

    public static final ComposableLambda normalBackButtonIconContent;
    public static final ComposableLambda darkBackButtonIconContent;
    public static final ComposableLambda normalSwapButtonIconContent;
    public static final ComposableLambda darkSwapButtonIconContent;

    static {
        LocationIconContent locationIconContent = LocationIconContent.BACK_BUTTON_ICON;
        normalBackButtonIconContent = new ComposableLambda(-601247108, locationIconContent, false);
        LocationAnimatedContent locationAnimatedContent = LocationAnimatedContent.BACK_BUTTON;
        darkBackButtonIconContent = new ComposableLambda(1383967807, locationAnimatedContent, false);
        LocationIconContent locationIconContent2 = LocationIconContent.SWAP_BUTTON_ICON;
        normalSwapButtonIconContent = new ComposableLambda(-896681038, locationIconContent2, false);
        LocationAnimatedContent locationAnimatedContent2 = LocationAnimatedContent.SWAP_BUTTON;
        darkSwapButtonIconContent = new ComposableLambda(1539931630, locationAnimatedContent2, false);
    }
}
