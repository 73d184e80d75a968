/*
 * Holds one a_2 created without any KoinModuleLambda call on it.
 */
package app.lists.third;

import Qh.a_2;

public abstract class ThirdEmptyRegistryHolder {
    public static final a_2 registry = new a_2();
}
