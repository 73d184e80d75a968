/*
 * Fills DEFINITIONS once, when the class loads. A ModuleFactories built with 23 fills an empty
 * ModuleRegistry, and that registry becomes the shared constant.
 */
package app.di10;

import app.di6.ModuleFactories;

import module.ModuleRegistry;

public abstract class MissionDefinitionsLoader {
    public static final ModuleRegistry DEFINITIONS;

    static {
        ModuleFactories factories = new ModuleFactories(23);
        ModuleRegistry registry = new ModuleRegistry();
        factories.invoke(registry);
        DEFINITIONS = registry;
    }
}
