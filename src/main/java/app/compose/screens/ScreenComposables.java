package app.compose.screens;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ScreenComposables {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;
    public static final ComposableLambda thirdLambda;

    static {
        // The names do not follow the modes. firstLambda wraps mode 1, secondLambda wraps mode 0,
        // and thirdLambda wraps mode 2.
        ScreenContent screenContent = ScreenContent.secondContent;
        firstLambda = new ComposableLambda(-1906894852, screenContent, false);
        ScreenContent screenContent2 = ScreenContent.firstContent;
        secondLambda = new ComposableLambda(-109444389, screenContent2, false);
        ScreenContent screenContent3 = ScreenContent.thirdContent;
        thirdLambda = new ComposableLambda(-2116775219, screenContent3, false);
    }
}
