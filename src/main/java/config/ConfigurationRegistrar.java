/*
 * Implementations register their components through the ComponentBinder passed to configure.
 */
package config;

public interface ConfigurationRegistrar {

  public void configure(final ComponentBinder componentBinder);


}
