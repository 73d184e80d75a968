/*
 * Builds composable lambdas once when the class loads, each under its own fixed key with tracking
 * off. styleOne wraps ListFetcher.primaryContent, styleTwo wraps the TabIconContent title body and
 * styleThree wraps its icon body, so every user shares the same instances.
 */
package app.stationmap.favorite;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class FavoriteTabTokens {
    public static final ComposableLambda styleOne;
    public static final ComposableLambda styleTwo;
    public static final ComposableLambda styleThree;

    static {
        ListFetcher primary;
        primary = ListFetcher.primaryContent;
        styleOne = ComposableLambdaKt.composableLambdaInstance(-1979542641, false, primary);
        ListFetcher secondary;
        secondary = ListFetcher.secondaryContent;
        ComposableLambdaKt.composableLambdaInstance(-557550637, false, secondary);
        ListFetcher tertiary;
        tertiary = ListFetcher.tertiaryContent;
        ComposableLambdaKt.composableLambdaInstance(345693051, false, tertiary);
        styleTwo = ComposableLambdaKt.composableLambdaInstance(-323869493, false, TabIconContent.titleContent);
        styleThree = ComposableLambdaKt.composableLambdaInstance(-90716182, false, TabIconContent.iconContent);
    }
}
