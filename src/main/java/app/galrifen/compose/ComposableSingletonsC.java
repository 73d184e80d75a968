/*
 * Holds three shared ComposableLambda instances, each built once when the class loads with
 * tracking turned off. One wraps SubcomposeImageContent.placeholderContent, one wraps
 * loadingContent and one wraps errorContent.
 */
package app.galrifen.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableSingletonsC {

    public static final ComposableLambda composableDefault = ComposableLambdaKt.composableLambdaInstance(136572642, false, SubcomposeImageContent.placeholderContent);

    public static final ComposableLambda composableEmpty;

    public static final ComposableLambda composableLoading;

    static {
        SubcomposeImageContent subcomposeImageContent = SubcomposeImageContent.loadingContent;
        composableLoading = ComposableLambdaKt.composableLambdaInstance(-1465924920, false, subcomposeImageContent);
        SubcomposeImageContent subcomposeImageContent2 = SubcomposeImageContent.errorContent;
        // composableEmpty wraps errorContent, not a separate empty content object.
        composableEmpty = ComposableLambdaKt.composableLambdaInstance(1497540844, false, subcomposeImageContent2);
    }
}
