package app.emergencycall;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class TnCLambdas {
    public static final ComposableLambda secondLambda;
    public static final ComposableLambda thirdLambda;
    public static final ComposableLambda firstLambda;

    static {
        // Each field wraps one LoadingItemLambda constant under its own fixed key; fields and
        // constants pair by matching name.
        LoadingItemLambda loadingItemLambda = LoadingItemLambda.THIRD;
        secondLambda = new ComposableLambda(-178959570, LoadingItemLambda.SECOND, false);
        thirdLambda = new ComposableLambda(-486505680, loadingItemLambda, false);
        firstLambda = new ComposableLambda(-1390263945, LoadingItemLambda.FIRST, false);
    }
}
