/*
 * Builds three ComposableLambda singletons once, at class initialisation, each wrapping one shared
 * SheetContent instance (spacer, closeButton or sheetScaffold) under its own fixed integer key and
 * with false as the second argument.
 */
package app.chat.sheet;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SheetComposables {
    public static final ComposableLambda closeButtonComposable;
    public static final ComposableLambda contentComposable;
    public static final ComposableLambda spacerComposable;

    static {
        SheetContent sheetContent = SheetContent.spacer;
        spacerComposable = ComposableLambdaKt.composableLambdaInstance(211080540, false, sheetContent);
        SheetContent closeButton = SheetContent.closeButton;
        closeButtonComposable = ComposableLambdaKt.composableLambdaInstance(1392106270, false, closeButton);
        SheetContent sheetScaffold = SheetContent.sheetScaffold;
        contentComposable = ComposableLambdaKt.composableLambdaInstance(224102738, false, sheetScaffold);
    }
}
