/*
 * Exposes one ComposableLambda, built once when the class initializes, that draws the promotion
 * cancel image through PromotionImageContent mode 0.
 */
package app.promotion.state;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PromotionCancelImageComposable {
    public static final ComposableLambda content;

    static {
        PromotionImageContent promotionImageContent = PromotionImageContent.promotionCancelImage;
        content = ComposableLambdaKt.composableLambdaInstance(700948807, false, promotionImageContent);
    }
}
