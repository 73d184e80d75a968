/*
 * Declares a Map extending a_2 that converts back through toPersistentMap.
 */
package collections.immutable;

import java.util.Map;

import Lg.a_2;

public interface PersistentMapBuilder extends Map, a_2 {

    PersistentMap toPersistentMap();
}
