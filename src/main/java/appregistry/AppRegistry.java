/*
 * Caches one registry per package name, creating a PackageRegistry on the first request and
 * returning the cached one afterwards.
 */
package appregistry;

import registry.RegistryContract;

import registryimpl.PackageRegistry;

import android.content.Context;

import java.util.HashMap;

public abstract class AppRegistry implements RegistryContract {
  public static final Object lock = new Object();

  public static final HashMap instances = new HashMap();

  public static AppRegistry getInstance(Context ctx) {
    Context ctx2 = ctx.getApplicationContext();

    Context context;

    if (ctx2 == null) {
      context = ctx;
    } else {
      context = ctx2;
    }

    // Keying by package name means any context of the same package gets the same registry.
    String key = context.getPackageName();

    // Lookup and insert share one lock, so two threads cannot both create an instance for the same
    // key.
    synchronized (lock) {

      AppRegistry inst = (AppRegistry) (instances.get(key));

      if (inst == null) {
        inst = new PackageRegistry(context, key);
        instances.put(key, inst);
      }

      return  inst;
    }
  }
}
