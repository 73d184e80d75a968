/*
 * Holds three ComposableLambda singletons, each created once in the static initializer around one
 * shared ScreenContent instance with its own key.
 */
package app.compose.screens;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ScreenComposables {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;
    public static final ComposableLambda thirdLambda;

    static {
        // firstLambda wraps secondContent, which is mode 1 and draws the default loading
        // indicator. secondLambda wraps mode 0 and thirdLambda wraps mode 2.
        ScreenContent screenContent = ScreenContent.secondContent;
        firstLambda = ComposableLambdaKt.composableLambdaInstance(-1906894852, false, screenContent);
        ScreenContent screenContent2 = ScreenContent.firstContent;
        secondLambda = ComposableLambdaKt.composableLambdaInstance(-109444389, false, screenContent2);
        ScreenContent screenContent3 = ScreenContent.thirdContent;
        thirdLambda = ComposableLambdaKt.composableLambdaInstance(-2116775219, false, screenContent3);
    }
}
