package app.ui.components3;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DefaultDialogLambda {
    /**
     * Uses kind 4, so the default branch draws the empty interest state.
     */
    public static final ComposableLambda DEFAULT_DIALOG = new ComposableLambda(1491079518, ChallengeDialogContent.IMAGE_EXTRA, false);
}
