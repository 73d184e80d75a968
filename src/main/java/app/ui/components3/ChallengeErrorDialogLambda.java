package app.ui.components3;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ChallengeErrorDialogLambda {
    /**
     * Uses kind 1, so this draws the challenge redeem error image.
     */
    public static final ComposableLambda CHALLENGE_ERROR_DIALOG = new ComposableLambda(-1406921116, ChallengeDialogContent.IMAGE_SUCCESS, false);
}
