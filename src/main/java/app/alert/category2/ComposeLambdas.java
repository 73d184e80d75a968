/*
 * One untracked composable lambda wrapping ActionButtonContent.INSTANCE, created once at class
 * load and shared by every caller.
 */
package app.alert.category2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposeLambdas {
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-997143714, false, ActionButtonContent.INSTANCE);
}
