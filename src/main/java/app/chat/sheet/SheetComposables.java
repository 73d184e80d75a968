package app.chat.sheet;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Each lambda is created once, at class load, with a fixed key and a fixed body.
 */
public abstract class SheetComposables {
    public static final ComposableLambda closeButtonComposable;
    public static final ComposableLambda contentComposable;
    public static final ComposableLambda spacerComposable;

    static {
        SheetContent sheetContent = SheetContent.spacer;
        spacerComposable = new ComposableLambda(211080540, sheetContent, false);
        SheetContent closeButton = SheetContent.closeButton;
        closeButtonComposable = new ComposableLambda(1392106270, closeButton, false);
        SpacerItem spacerItem = SpacerItem.INSTANCE;
        // contentComposable wraps SpacerItem, not SheetContent.sheetScaffold.
        contentComposable = new ComposableLambda(224102738, spacerItem, false);
    }
}
