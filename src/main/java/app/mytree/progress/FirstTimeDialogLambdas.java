/*
 * Holds one shared ComposableLambdaHolder, keyed 1970675364, wrapping the first-time image content
 * of ImageDialogContent.
 */
package app.mytree.progress;

import composable.ComposableLambdaHolder;

public abstract class FirstTimeDialogLambdas {

    public static final ComposableLambdaHolder firstTimeLambda = new ComposableLambdaHolder(1970675364, ImageDialogContent.FIRST_TIME_IMAGE, false);

}
