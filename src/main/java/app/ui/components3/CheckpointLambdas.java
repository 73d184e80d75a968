package app.ui.components3;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class CheckpointLambdas {
    /**
     * The two checkpoint lambdas differ only in key and in which PrimaryButtonContent constant
     * they wrap.
     */
    public static final ComposableLambda CHECKPOINT_ICON_FIRST = new ComposableLambda(-1613860837, PrimaryButtonContent.PRIMARY_LABEL, false);
    public static final ComposableLambda CHECKPOINT_ICON_SECOND = new ComposableLambda(-923128956, PrimaryButtonContent.SECONDARY_LABEL, false);
}
