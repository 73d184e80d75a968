/*
 * Wraps DeleteAccountDialogContent.successInstance in one untracked composable lambda with a fixed
 * key, created when the class loads.
 */
package app.popup.deleteaccount;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DeleteAccountSuccessLambdas {
    public static final ComposableLambda successDialogLambda = ComposableLambdaKt.composableLambdaInstance(-87268242, false, DeleteAccountDialogContent.successInstance);
}
