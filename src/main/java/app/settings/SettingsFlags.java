/*
 * Mutable holder for a single boolean flag, enabled, which starts false.
 */
package app.settings;

public final class SettingsFlags {
    public boolean enabled;
}
