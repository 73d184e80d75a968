/*
 * Builds items once, at class load, by calling b on RegistryHolder.registry with
 * ExtraRegistryHolder.registry.
 */
package app.defaults;

import java.util.List;

public abstract class DefaultItems {
    public static final List items = RegistryHolder.registry.b(ExtraRegistryHolder.registry);
}
