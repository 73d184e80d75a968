/*
 * Holds one shared composable lambda, under a fixed integer key, that wraps the DRAG_HANDLE body
 * of PrivacyDialogComposables.
 */
package app.privacy;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ConfirmDialogLambda {
   public static final ComposableLambda confirmDialogLambda = ComposableLambdaKt.composableLambdaInstance(1568700681, false, PrivacyDialogComposables.DRAG_HANDLE);
}
