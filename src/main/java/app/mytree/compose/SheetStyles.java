/*
 * Creates two composable lambdas once at class load. Each wraps a shared ListFetcher body under
 * its own fixed key, with tracking turned off.
 */
package app.mytree.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SheetStyles {
    public static final ComposableLambda primaryStyle;
    public static final ComposableLambda secondaryStyle;

    static {
        ListFetcher primary;
        primary = ListFetcher.primaryContent;
        primaryStyle = ComposableLambdaKt.composableLambdaInstance(1673650790, false, primary);
        ListFetcher secondary;
        secondary = ListFetcher.secondaryContent;
        secondaryStyle = ComposableLambdaKt.composableLambdaInstance(-316088983, false, secondary);
    }
}
