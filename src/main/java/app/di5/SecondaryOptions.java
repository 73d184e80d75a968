/*
 * Holds one shared ModuleRegistry, which CombinedOptions adds after the primary one.
 */
package app.di5;

import module.ModuleRegistry;

public abstract class SecondaryOptions {
	public static final ModuleRegistry registry = new ModuleRegistry();
}
