/*
 * At class load, a new Qh.a_2 is passed to MappingFunction(3).invoke and then published as
 * menuBuilder.
 */
package app.menu.registry;

import app.ui.screen.MappingFunction;

public abstract class MenuItemBuilderHolder {
    public static final Qh.a_2 menuBuilder;

    static {
        MappingFunction mappingFunction = new MappingFunction(3);
        Qh.a_2 moduleRegistry = new Qh.a_2();
        mappingFunction.invoke(moduleRegistry);
        menuBuilder = moduleRegistry;
    }
}
