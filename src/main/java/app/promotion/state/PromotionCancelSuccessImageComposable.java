package app.promotion.state;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PromotionCancelSuccessImageComposable {
    public static final ComposableLambda content;

    static {
        PromotionImageContent promotionImageContent = PromotionImageContent.promotionCancelSuccessImage;
        // Built once at class load around the mode 1 instance, so every use shares this lambda.
        content = new ComposableLambda(-1142842630, promotionImageContent, false);
    }
}
