/*
 * Builds two composable lambdas when the class loads. Only the one wrapping EMPTY_CONTENT, which
 * emits nothing, is kept in a field.
 */
package app.privacy;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PrivacyPreviewLambdas {
   public static final ComposableLambda emptyContentLambda;

   static {
      // created but never kept
      ComposableLambdaKt.composableLambdaInstance(-332860940, false, SheetContent.PREVIEW);
      emptyContentLambda = ComposableLambdaKt.composableLambdaInstance(694256521, false, PrivacyDialogComposables.EMPTY_CONTENT);
   }
}
