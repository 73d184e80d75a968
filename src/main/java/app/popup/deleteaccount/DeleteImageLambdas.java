/*
 * Wraps DeleteAccountDialogContent.deleteImageInstance in one untracked composable lambda with a
 * fixed key, created when the class loads.
 */
package app.popup.deleteaccount;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DeleteImageLambdas {
    public static final ComposableLambda deleteImageLambda = ComposableLambdaKt.composableLambdaInstance(2030126371, false, DeleteAccountDialogContent.deleteImageInstance);
}
