/*
 * Keeps one composable lambda that wraps FilterLambda.content. It is created once at class
 * initialization and shared by every caller that reads content.
 */
package app.stationmap.filter;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableSingletonHolder {

    public static final ComposableLambda content;

    static {
        ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(-1050707461, false, FilterLambda.content);
        content = composableLambda;
    }
}
