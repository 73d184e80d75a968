/*
 * Declares one string lookup that takes a key and a second string.
 */
package appregistry;

public interface StringLookup {
    String getString(String key, String value);

}
