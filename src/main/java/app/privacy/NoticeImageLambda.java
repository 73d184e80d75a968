/*
 * Holds one shared composable lambda, under a fixed key, that wraps the image-drawing INSTANCE
 * body of PrivacyDialogComposables.
 */
package app.privacy;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class NoticeImageLambda {
   public static final ComposableLambda noticeImageLambda = ComposableLambdaKt.composableLambdaInstance(-464225734, false, PrivacyDialogComposables.INSTANCE);
}
