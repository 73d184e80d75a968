/*
 * Once, at class initialization, builds a ComposableLambda that wraps the shared
 * ConfirmRemoveAllPopupContent instance under a fixed key with tracking off, and exposes it
 * through a static field.
 */
package app.redemption.ui2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ConfirmRemoveAllPopupHolder {
    public static final ComposableLambda confirmRemoveAllPopupContent;

    static {
        ConfirmRemoveAllPopupContent content = ConfirmRemoveAllPopupContent.instance;
        int key = -89091158;
        boolean tracked = false;
        confirmRemoveAllPopupContent = ComposableLambdaKt.composableLambdaInstance(key, tracked, content);
    }
}
