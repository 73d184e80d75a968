/*
 * Declares a Map extending e_2 whose build method yields a PersistentMapBuilder.
 */
package collections.immutable;

import java.util.Map;

import Lg.e_2;

public interface PersistentMap extends Map, e_2 {

    PersistentMapBuilder build();
}
