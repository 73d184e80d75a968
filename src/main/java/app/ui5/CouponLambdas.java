/*
 * Creates three shared non-tracking ComposableLambda wrappers at class load, one around
 * ContentLambda.itemSlot and two around SubcomposeImageContent.categoryLoadingIcon and
 * categoryLoadingIconItem, each under its own fixed group key.
 */
package app.ui5;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class CouponLambdas {

    public static final ComposableLambda firstLambda;

    public static final ComposableLambda secondLambda;

    public static final ComposableLambda thirdLambda;

    static {
        ContentLambda lambda = ContentLambda.itemSlot;
        // Reading any one of these fields runs this whole initializer, which also loads
        // ContentLambda and SubcomposeImageContent.
        firstLambda = ComposableLambdaKt.composableLambdaInstance(-1776920696, false, lambda);
        SubcomposeImageContent lambda2 = SubcomposeImageContent.categoryLoadingIcon;
        secondLambda = ComposableLambdaKt.composableLambdaInstance(-1410215115, false, lambda2);
        SubcomposeImageContent lambda3 = SubcomposeImageContent.categoryLoadingIconItem;
        thirdLambda = ComposableLambdaKt.composableLambdaInstance(-205315521, false, lambda3);
    }

}
