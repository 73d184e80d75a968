/*
 * Builds one shared ModuleRegistry when the class loads, passes it to a UnitCallback created with
 * 16, and only then publishes it as module.
 */
package app.core.modules;

import g3.UnitCallback;

import module.ModuleRegistry;

public abstract class ApiModuleHolder {
    public static final ModuleRegistry module;
    static {
        UnitCallback callback = new UnitCallback(16);
        ModuleRegistry registry = new ModuleRegistry();
        callback.invoke(registry);
        module = registry;
    }
}
