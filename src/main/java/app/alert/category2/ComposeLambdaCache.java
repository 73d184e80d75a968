/*
 * Five composable lambdas, each wrapping one ContentSlot content block, are created once when the
 * class loads, so every caller gets the same instance. Each gets its own fixed integer key, and
 * the false argument is the tracked flag, so all five are created untracked.
 */
package app.alert.category2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposeLambdaCache {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;
    public static final ComposableLambda thirdLambda;
    public static final ComposableLambda fourthLambda;
    public static final ComposableLambda fifthLambda;

    static {
        firstLambda = ComposableLambdaKt.composableLambdaInstance(1358465005, false, ContentSlot.PlaceholderContent);
        secondLambda = ComposableLambdaKt.composableLambdaInstance(231088460, false, ContentSlot.SecondaryContent);
        thirdLambda = ComposableLambdaKt.composableLambdaInstance(1788992574, false, ContentSlot.IconContent);
        fourthLambda = ComposableLambdaKt.composableLambdaInstance(1930932778, false, ContentSlot.DeleteIconContent);
        fifthLambda = ComposableLambdaKt.composableLambdaInstance(290765223, false, ContentSlot.ColumnContent);
    }
}
