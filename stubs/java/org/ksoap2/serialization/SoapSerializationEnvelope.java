// Stand-in for the ksoap2 library (not on Maven Central): written from the legacy app's callers.
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Writes bodyOut (a SoapObject) as a SOAP 1.1/1.2 envelope and reads the answer's body into
 * SoapObject / SoapPrimitive trees. With dotNet set, children take their parent's namespace and
 * carry no xsi:type, as .NET services expect.
 */
public class SoapSerializationEnvelope extends SoapEnvelope {
    public boolean dotNet;
    private final List<Object[]> mappings = new ArrayList<>();

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    /** Response elements with this namespace and name are read into clazz when it is a KvmSerializable. */
    public void addMapping(String namespace, String name, Class clazz) {
        mappings.add(new Object[]{namespace, name, clazz});
    }

    /** The first child of the response element; throws the SoapFault the service answered. */
    public Object getResponse() throws SoapFault {
        if (bodyIn instanceof SoapFault) throw (SoapFault) bodyIn;
        if (bodyIn instanceof SoapObject) {
            SoapObject body = (SoapObject) bodyIn;
            return body.getPropertyCount() == 0 ? null : body.getProperty(0);
        }
        return bodyIn;
    }

    public void write(XmlSerializer xml) throws IOException {
        xml.setPrefix("v", env);
        xml.setPrefix("i", XSI);
        xml.setPrefix("d", XSD);
        xml.startTag(env, "Envelope");
        xml.startTag(env, "Body");
        if (bodyOut instanceof SoapObject) {
            SoapObject object = (SoapObject) bodyOut;
            writeElement(xml, object.getNamespace(), object.getName(), object);
        }
        xml.endTag(env, "Body");
        xml.endTag(env, "Envelope");
    }

    private void writeElement(XmlSerializer xml, String namespace, String name, Object value) throws IOException {
        String ns = namespace == null ? "" : namespace;
        xml.startTag(ns, name);
        if (value == null) {
            xml.attribute(XSI, "nil", "true");
        } else if (value instanceof SoapObject) {
            SoapObject object = (SoapObject) value;
            for (int i = 0; i < object.getPropertyCount(); i++) {
                PropertyInfo info = object.getPropertyInfo(i);
                writeElement(xml, dotNet ? ns : info.getNamespace(), info.getName(), info.getValue());
            }
        } else if (value instanceof KvmSerializable) {
            KvmSerializable kvm = (KvmSerializable) value;
            for (int i = 0; i < kvm.getPropertyCount(); i++) {
                PropertyInfo info = new PropertyInfo();
                kvm.getPropertyInfo(i, new Hashtable(), info);
                writeElement(xml, dotNet ? ns : info.getNamespace(), info.getName(), kvm.getProperty(i));
            }
        } else {
            if (!dotNet) xml.attribute(XSI, "type", "d:" + xsdType(value));
            xml.text(value.toString());
        }
        xml.endTag(ns, name);
    }

    private static String xsdType(Object value) {
        if (value instanceof Integer) return "int";
        if (value instanceof Long) return "long";
        if (value instanceof Double || value instanceof Float) return "double";
        if (value instanceof Boolean) return "boolean";
        return "string";
    }

    /** Reads from the Envelope start tag: the body's first element becomes bodyIn (a SoapFault for a Fault). */
    public void parse(XmlPullParser xml) throws IOException, XmlPullParserException {
        xml.nextTag();
        xml.require(XmlPullParser.START_TAG, env, "Envelope");
        while (xml.nextTag() == XmlPullParser.START_TAG && !"Body".equals(xml.getName())) {
            // The header is skipped unread; ksoap2 keeps the header's elements in the envelope's
            // headerIn, which this stub lacks.
            skip(xml); // header
        }
        xml.require(XmlPullParser.START_TAG, env, "Body");
        if (xml.nextTag() != XmlPullParser.START_TAG) return;
        if ("Fault".equals(xml.getName())) {
            SoapObject fault = (SoapObject) readElement(xml);
            bodyIn = new SoapFault(text(fault, version == VER12 ? "Code" : "faultcode"),
                    text(fault, version == VER12 ? "Reason" : "faultstring"));
        } else {
            bodyIn = readElement(xml);
        }
    }

    private static String text(SoapObject fault, String name) {
        if (!fault.hasProperty(name)) return null;
        Object value = fault.getProperty(name);
        // SOAP 1.2 wraps the code and reason text in a child element
        while (value instanceof SoapObject && ((SoapObject) value).getPropertyCount() > 0) {
            value = ((SoapObject) value).getProperty(0);
        }
        return value == null ? null : value.toString();
    }

    /** Reads the element at the parser (a START_TAG) up to its END_TAG. */
    private Object readElement(XmlPullParser xml) throws IOException, XmlPullParserException {
        String namespace = xml.getNamespace();
        String name = xml.getName();
        boolean nil = "true".equals(xml.getAttributeValue(XSI, "nil"));
        SoapObject object = null;
        StringBuilder text = new StringBuilder();
        int event;
        // Unlike ksoap2, this stub does not resolve href/id references, so a child that only
        // refers to another element is read as an empty SoapPrimitive.
        while ((event = xml.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                if (object == null) object = new SoapObject(namespace, name);
                PropertyInfo info = new PropertyInfo(xml.getNamespace(), xml.getName(), null);
                info.setValue(readElement(xml));
                object.addProperty(info);
            } else if (event == XmlPullParser.TEXT || event == XmlPullParser.CDSECT) {
                text.append(xml.getText());
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of document in " + name);
            }
        }
        if (object != null) return mapped(object);
        if (nil) return null;
        return new SoapPrimitive(namespace, name, text.toString());
    }

    private Object mapped(SoapObject object) {
        for (Object[] mapping : mappings) {
            Class clazz = (Class) mapping[2];
            boolean nsMatches = mapping[0] == null || mapping[0].equals(object.getNamespace());
            if (nsMatches && object.getName().equals(mapping[1]) && KvmSerializable.class.isAssignableFrom(clazz)) {
                try {
                    KvmSerializable kvm = (KvmSerializable) clazz.newInstance();
                    // Response children that the class does not list are dropped here, whereas
                    // ksoap2 by default throws for such an unknown property.
                    for (int i = 0; i < kvm.getPropertyCount(); i++) {
                        PropertyInfo info = new PropertyInfo();
                        kvm.getPropertyInfo(i, new Hashtable(), info);
                        if (object.hasProperty(info.getName())) kvm.setProperty(i, object.getProperty(info.getName()));
                    }
                    return kvm;
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("cannot create " + clazz, e);
                }
            }
        }
        return object;
    }

    private static void skip(XmlPullParser xml) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int event = xml.next();
            if (event == XmlPullParser.START_TAG) depth++;
            else if (event == XmlPullParser.END_TAG) depth--;
        }
    }
}
