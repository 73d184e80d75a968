/*
 * Exposes one ComposableLambda, built once when the class initializes, that draws the promotion
 * image through PromotionImageContent mode 2.
 */
package app.promotion.state;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PromotionImageComposable {
    public static final ComposableLambda content;

    static {
        PromotionImageContent promotionImageContent = PromotionImageContent.promotionImage;
        content = ComposableLambdaKt.composableLambdaInstance(487266147, false, promotionImageContent);
    }
}
