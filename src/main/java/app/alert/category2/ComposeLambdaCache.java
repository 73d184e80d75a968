package app.alert.category2;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds the content slot lambdas, each built once when the class loads.
 */
public abstract class ComposeLambdaCache {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;
    public static final ComposableLambda thirdLambda;
    public static final ComposableLambda fourthLambda;
    public static final ComposableLambda fifthLambda;

    static {
        // Each lambda keeps its own fixed key; two slots sharing a key could be confused with each
        // other.
        firstLambda = new ComposableLambda(1358465005, ContentSlot.PlaceholderContent, false);
        secondLambda = new ComposableLambda(231088460, ContentSlot.SecondaryContent, false);
        thirdLambda = new ComposableLambda(1788992574, ContentSlot.IconContent, false);
        fourthLambda = new ComposableLambda(1930932778, ContentSlot.DeleteIconContent, false);
        fifthLambda = new ComposableLambda(290765223, ContentSlot.ColumnContent, false);
    }
}
