/*
 * Creates one a_2 at class initialization, passes it to KoinModuleLambda(20).invoke, and only then
 * publishes it as registry.
 */
package app.lists.third;

import app.di3.KoinModuleLambda;
import Qh.a_2;

public abstract class ThirdRegistryHolder {
    public static final a_2 registry;

    static {
        a_2 created = new a_2();
        new KoinModuleLambda(20).invoke(created);
        registry = created;
    }
}
