/*
 * Declares a Set that also extends Collection and a_2, adding nothing.
 */
package collections.immutable;

import java.util.Collection;
import java.util.Set;

import Lg.a_2;

public interface PersistentSet extends Set, Collection, a_2 {
}
