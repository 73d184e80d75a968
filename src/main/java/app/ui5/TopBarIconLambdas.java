/*
 * Exposes the three TopBarIconLambda instances (back, My Coupon and Favorite) as shared
 * non-tracking ComposableLambda values, each created at class load under its own fixed group key.
 */
package app.ui5;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class TopBarIconLambdas {

    public static final ComposableLambda backAction;

    public static final ComposableLambda myCouponAction;

    public static final ComposableLambda favoriteAction;

    static {
        TopBarIconLambda lambda = TopBarIconLambda.backIcon;
        // Reading any one of these fields initializes all three and also loads TopBarIconLambda.
        backAction = ComposableLambdaKt.composableLambdaInstance(2029133510, false, lambda);
        TopBarIconLambda lambda2 = TopBarIconLambda.myCouponIcon;
        myCouponAction = ComposableLambdaKt.composableLambdaInstance(671062878, false, lambda2);
        TopBarIconLambda lambda3 = TopBarIconLambda.favoriteIcon;
        favoriteAction = ComposableLambdaKt.composableLambdaInstance(984723541, false, lambda3);
    }

}
