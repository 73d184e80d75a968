package app.redemption.ui;

import app.compose.lambda.ComposableLambda;

public abstract class DialogLambdas {
    /**
     * A single shared instance made at class load and reused by every caller; its body is
     * ListFetcher.INSTANCE.
     */
    public static final ComposableLambda dialogContent = new ComposableLambda(-317448828, ListFetcher.INSTANCE, false);
}
