/*
 * Holds one shared ModuleRegistry that CombinedOptions reads when it builds its list.
 */
package app.di5;

import module.ModuleRegistry;

public abstract class PrimaryOptions {
	public static final ModuleRegistry registry = new ModuleRegistry();
}
