package app.ui.screen;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PermissionDialogHolder {
    /**
     * Wraps the shared permission image instance, so all uses refer to one object.
     */
    public static final ComposableLambda permissionImageContent = ComposableLambdaKt.composableLambdaInstance(-1697945730, false, PermissionDialogContent.permissionImageLambda);
}
