/*
 * Holds one shared ComposableLambdaHolder, keyed 945634101, wrapping the challenge image content
 * of ImageDialogContent.
 */
package app.mytree.progress;

import composable.ComposableLambdaHolder;

public abstract class ChallengeDialogLambdas {

    public static final ComposableLambdaHolder challengeLambda = new ComposableLambdaHolder(945634101, ImageDialogContent.CHALLENGE_IMAGE, false);

}
