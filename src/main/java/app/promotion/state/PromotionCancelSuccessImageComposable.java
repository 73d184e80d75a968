/*
 * Exposes one ComposableLambda, built once when the class initializes, that draws the
 * cancel-success image through PromotionImageContent mode 1.
 */
package app.promotion.state;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PromotionCancelSuccessImageComposable {
    public static final ComposableLambda content;

    static {
        PromotionImageContent promotionImageContent = PromotionImageContent.promotionCancelSuccessImage;
        content = ComposableLambdaKt.composableLambdaInstance(-1142842630, false, promotionImageContent);
    }
}
