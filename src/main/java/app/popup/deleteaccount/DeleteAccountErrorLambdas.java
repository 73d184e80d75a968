/*
 * Wraps DeleteAccountDialogContent.errorInstance in one untracked composable lambda with a fixed
 * key, created when the class loads.
 */
package app.popup.deleteaccount;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DeleteAccountErrorLambdas {
    public static final ComposableLambda errorDialogLambda = ComposableLambdaKt.composableLambdaInstance(-974265592, false, DeleteAccountDialogContent.errorInstance);
}
