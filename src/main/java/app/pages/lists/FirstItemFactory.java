/*
 * Builds one shared registry at class load: DiModuleBlocks with argument 5 fills a new
 * ModuleRegistry, which is then published.
 */
package app.pages.lists;

import app.coupon.ui.DiModuleBlocks;
import module.ModuleRegistry;

public abstract class FirstItemFactory {
    public static final ModuleRegistry firstItems;

    static {
        DiModuleBlocks diModuleBlocks = new DiModuleBlocks(5);
        ModuleRegistry builder = new ModuleRegistry();
        diModuleBlocks.invoke(builder);
        firstItems = builder;
    }
}
