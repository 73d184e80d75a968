/*
 * Builds one shared composable lambda at class initialization that renders
 * EditIconContent.INSTANCE, so every reader of editIconLambda gets the same instance.
 */
package app.address3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class AddressComposableSingletons {
    public static final ComposableLambda editIconLambda;

    static {
        EditIconContent content = EditIconContent.INSTANCE;
        editIconLambda = ComposableLambdaKt.composableLambdaInstance(2008661781, false, content);
    }
}
