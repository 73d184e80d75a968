/*
 * Builds two ComposableLambdaImpl wrappers once, at class load. The names are crossed:
 * primaryContent wraps the resource-icon lambda (variant 1), and secondaryContent wraps the
 * close-icon lambda (variant 0).
 */
package app.coupon;

import composables.ComposableLambdaImpl;

public abstract class ContentSingletons {
    public static final ComposableLambdaImpl primaryContent;
    public static final ComposableLambdaImpl secondaryContent;

    static {
        ContentComposableLambda contentLambda = ContentComposableLambda.secondaryInstance;
        primaryContent = new ComposableLambdaImpl(1209549796, contentLambda, false);
        ContentComposableLambda contentLambda2 = ContentComposableLambda.primaryInstance;
        secondaryContent = new ComposableLambdaImpl(-1323279459, contentLambda2, false);
    }
}
