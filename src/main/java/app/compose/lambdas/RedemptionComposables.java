/*
 * Creates two composable lambdas once, when the class loads. They wrap the
 * ImageSlotLambda.imageSlot and titleSlot instances under fixed keys with tracking turned off, and
 * are exposed as imageLambda and titleLambda.
 */
package app.compose.lambdas;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class RedemptionComposables {
    public static final ComposableLambda imageLambda;
    public static final ComposableLambda titleLambda;

    static {
        ImageSlotLambda imageSlotLambda = ImageSlotLambda.imageSlot;
        imageLambda = ComposableLambdaKt.composableLambdaInstance(500835047, false, imageSlotLambda);
        ImageSlotLambda imageSlotLambda2 = ImageSlotLambda.titleSlot;
        titleLambda = ComposableLambdaKt.composableLambdaInstance(410615325, false, imageSlotLambda2);
    }
}
