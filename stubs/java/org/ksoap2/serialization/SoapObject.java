// Stand-in for the ksoap2 library (not on Maven Central): written from the legacy app's callers.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

/** An element with child elements: the request's method element, or a complex response element. */
public class SoapObject {
    private final String namespace;
    private final String name;
    private final List<PropertyInfo> properties = new ArrayList<>();

    public SoapObject() {
        this("", "");
    }

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public String getNamespace() { return namespace; }
    public String getName() { return name; }

    public SoapObject addProperty(PropertyInfo info) {
        properties.add(info);
        return this;
    }

    public SoapObject addProperty(String name, Object value) {
        // Unlike ksoap2, which sets the new property's type from the value's class (OBJECT_CLASS
        // only for null), this stub always leaves the type as OBJECT_CLASS.
        return addProperty(new PropertyInfo(null, name, value));
    }

    public int getPropertyCount() { return properties.size(); }

    public PropertyInfo getPropertyInfo(int index) { return properties.get(index); }

    public Object getProperty(int index) { return properties.get(index).getValue(); }

    public boolean hasProperty(String name) { return find(name) != null; }

    public Object getProperty(String name) {
        PropertyInfo info = find(name);
        if (info == null) throw new RuntimeException("illegal property: " + name);
        return info.getValue();
    }

    public String getPropertyAsString(String name) {
        Object value = getProperty(name);
        return value == null ? null : value.toString();
    }

    private PropertyInfo find(String name) {
        for (PropertyInfo info : properties) {
            if (name.equals(info.getName())) return info;
        }
        return null;
    }

    @Override
    public String toString() { return name + properties; }
}
