/*
 * Creates three shared non-tracking ComposableLambda wrappers at class load, around
 * SubcomposeImageContent.couponErrorImage and couponErrorImageItem and around
 * ContentLambda.cardSlot, each under its own fixed group key.
 */
package app.ui5;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class HomeSectionLambdas {

    public static final ComposableLambda firstLambda;

    public static final ComposableLambda secondLambda;

    public static final ComposableLambda thirdLambda;

    static {
        SubcomposeImageContent lambda = SubcomposeImageContent.couponErrorImage;
        // Reading any one of these fields runs the whole initializer, which loads both content
        // classes.
        firstLambda = ComposableLambdaKt.composableLambdaInstance(-1165034196, false, lambda);
        SubcomposeImageContent lambda2 = SubcomposeImageContent.couponErrorImageItem;
        secondLambda = ComposableLambdaKt.composableLambdaInstance(216470326, false, lambda2);
        ContentLambda lambda3 = ContentLambda.cardSlot;
        thirdLambda = ComposableLambdaKt.composableLambdaInstance(209806171, false, lambda3);
    }

}
