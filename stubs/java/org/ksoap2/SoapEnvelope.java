// Stand-in for the ksoap2 library (not on Maven Central): written from the legacy app's callers.
package org.ksoap2;

/** A SOAP envelope: its version, the body sent (bodyOut) and the body received (bodyIn). */
public class SoapEnvelope {
    public static final int VER10 = 100;
    public static final int VER11 = 110;
    public static final int VER12 = 120;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String ENC = "http://schemas.xmlsoap.org/soap/encoding/";
    public static final String ENV2003 = "http://www.w3.org/2003/05/soap-envelope";
    public static final String XSD = "http://www.w3.org/2001/XMLSchema";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    public Object bodyIn;
    public Object bodyOut;
    public int version;
    public String env;

    public SoapEnvelope(int version) {
        this.version = version;
        this.env = version == VER12 ? ENV2003 : ENV;
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }
}
