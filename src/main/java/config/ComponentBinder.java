/*
 * Registers a factory for each type; returning a binder allows chained calls.
 */
package config;

import component.ComponentFactory;

public interface ComponentBinder {

    ComponentBinder registerComponent(Class type, ComponentFactory factory);

}
