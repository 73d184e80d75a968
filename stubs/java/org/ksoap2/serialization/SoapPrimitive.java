// Stand-in for the ksoap2 library (not on Maven Central): written from the legacy app's callers.
package org.ksoap2.serialization;

/** A text-only element of a response: its namespace, name and text. */
public class SoapPrimitive {
    private final String namespace;
    private final String name;
    private final String value;

    public SoapPrimitive(String namespace, String name, String value) {
        this.namespace = namespace;
        this.name = name;
        this.value = value;
    }

    public String getNamespace() { return namespace; }
    public String getName() { return name; }
    public Object getValue() { return value; }

    @Override
    public String toString() { return value; }
}
