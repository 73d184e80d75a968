/*
 * Creates one a_2 at class initialization, passes it to KoinModuleLambda(6).invoke, and only then
 * publishes it as registry.
 */
package app.lists.first;

import app.di3.KoinModuleLambda;
import Qh.a_2;

public abstract class FirstSecondRegistryHolder {
    public static final a_2 registry;

    static {
        a_2 created = new a_2();
        new KoinModuleLambda(6).invoke(created);
        registry = created;
    }
}
