package app.location;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class LocationSwapStyles {

    /**
     * Built once when the class loads. It draws the trailing-icon variant (type 2) of
     * LocationIconContent.
     */
    public static final ComposableLambda normalContent;

    static {
        normalContent = new ComposableLambda(261364263, LocationIconContent.TRAILING_ICON, false);
    }
}
