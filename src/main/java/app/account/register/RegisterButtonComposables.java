/*
 * Holds two ComposableLambda singletons, each built once at class initialisation from a
 * ContentLambda block with the tracked flag false, so every reader shares the same instances.
 */
package app.account.register;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class RegisterButtonComposables {
    public static final ComposableLambda registerCloseIcon = ComposableLambdaKt.composableLambdaInstance(2072304939, false, ContentLambda.RegisterCloseIcon);
    public static final ComposableLambda thaiIdInfoImageAlt = ComposableLambdaKt.composableLambdaInstance(-1707463551, false, ContentLambda.ThaiIdInfoImageAlt);
}
