/*
 * Shared holder, keyed 400106295, wrapping the TreeIconContent singleton.
 */
package app.tree.ui;

import composable.ComposableLambdaHolder;

public abstract class TreeIconLambdas {

    public static final ComposableLambdaHolder treeIcon = new ComposableLambdaHolder(400106295, TreeIconContent.INSTANCE, false);

}
