/*
 * Declares a marker interface joining PersistentSet, Collection and a_2.
 */
package collections.immutable;

import java.util.Collection;

import Lg.a_2;

public interface PersistentCollection extends PersistentSet, Collection, a_2 {
}
