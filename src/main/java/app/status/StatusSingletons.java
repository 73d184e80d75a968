/*
 * Builds three ComposableLambdaImpl wrappers once, at class load, each around one
 * TreeProgressIcons constant with its own fixed key. overlayContent uses BACK_BUTTON_ICON,
 * dialogContent uses HOW_TO_ICON and footerContent uses TREE_PROGRESS_ICON.
 */
package app.status;

import composables.ComposableLambdaImpl;

public abstract class StatusSingletons {
    public static final ComposableLambdaImpl overlayContent;
    public static final ComposableLambdaImpl dialogContent;
    public static final ComposableLambdaImpl footerContent;

    static {
        TreeProgressIcons treeProgressIcons = TreeProgressIcons.BACK_BUTTON_ICON;
        overlayContent = new ComposableLambdaImpl(1365139954, treeProgressIcons, false);
        TreeProgressIcons treeProgressIcons2 = TreeProgressIcons.HOW_TO_ICON;
        dialogContent = new ComposableLambdaImpl(1032066970, treeProgressIcons2, false);
        TreeProgressIcons treeProgressIcons3 = TreeProgressIcons.TREE_PROGRESS_ICON;
        footerContent = new ComposableLambdaImpl(-475715321, treeProgressIcons3, false);
    }
}
