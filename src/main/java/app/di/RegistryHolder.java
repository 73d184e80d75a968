package app.di;

import org.koin.core.module.Module;

import app.redemption.ui2.DiLambda;

/** Module whose definitions are declared by {@link DiLambda}. */
public abstract class RegistryHolder {
    public static final Module module;

    static {
        DiLambda diModule = new DiLambda(10);
        Module registry = new Module();
        // Definitions are added to registry before it is published through module.
        diModule.invoke(registry);
        module = registry;
    }
}
