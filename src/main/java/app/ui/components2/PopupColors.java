/*
 * Builds Compose color values from packed ARGB longs once, when the class initializes.
 */
package app.ui.components2;

/**
 * Colors used by popups.
 */
public abstract class PopupColors {

    /**
     * The field holds the packed Color value returned by ColorKt.Color, not the literal, so
     * compare it only with other Color values.
     */
    public static final long accentColor = androidx.compose.ui.graphics.ColorKt.Color(4282950207L);
    /**
     * Assigned at the end of the static block, after the other Color calls have run.
     */
    public static final long surfaceColor;

    static {
        androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
        androidx.compose.ui.graphics.ColorKt.Color(4282137667L);
        androidx.compose.ui.graphics.ColorKt.Color(4282137667L);
        androidx.compose.ui.graphics.ColorKt.Color(1279016003);
        androidx.compose.ui.graphics.ColorKt.Color(4278190080L);
        surfaceColor = androidx.compose.ui.graphics.ColorKt.Color(1279016003);
    }
}
