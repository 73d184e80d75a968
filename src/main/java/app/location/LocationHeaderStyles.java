package app.location;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class LocationHeaderStyles {

    /**
     * Built once when the class loads, around PrimaryButtonContent.INSTANCE.
     */
    public static final ComposableLambda topStart;

    static {
        topStart = new ComposableLambda(-327135296, PrimaryButtonContent.INSTANCE, false);
    }
}
