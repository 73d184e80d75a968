package app.stationmap.filter;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableSingletonHolder {

    public static final ComposableLambda content;

    static {
        // Created once at class load, so every use shares this one instance.
        ComposableLambda composableLambda = new ComposableLambda(-1050707461, FilterLambda.content, false);
        content = composableLambda;
    }
}
