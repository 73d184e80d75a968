/*
 * Holds one shared ComposableLambda wrapping ContentLambda.RegisterCloseIconAlt, created once at
 * class initialisation with the tracked flag false.
 */
package app.account.register;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class RegisterPreviewComposables {
    public static final ComposableLambda registerCloseIconAlt = ComposableLambdaKt.composableLambdaInstance(-2076569542, false, ContentLambda.RegisterCloseIconAlt);
}
