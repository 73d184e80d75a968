/*
 * Builds one shared registry at class load, as FirstItemFactory does, but fills it with
 * DiModuleBlocks using argument 7.
 */
package app.pages.lists;

import app.coupon.ui.DiModuleBlocks;
import module.ModuleRegistry;

public abstract class SecondItemFactory {
    public static final ModuleRegistry secondItems;

    static {
        DiModuleBlocks diModuleBlocks = new DiModuleBlocks(7);
        ModuleRegistry builder = new ModuleRegistry();
        diModuleBlocks.invoke(builder);
        secondItems = builder;
    }
}
