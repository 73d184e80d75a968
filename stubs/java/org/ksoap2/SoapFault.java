// Stand-in for the ksoap2 library (not on Maven Central): written from the legacy app's callers.
package org.ksoap2;

import java.io.IOException;

/** A SOAP Fault answered by the service; getResponse() throws it. */
public class SoapFault extends IOException {
    public String faultcode;
    public String faultstring;

    public SoapFault(String faultcode, String faultstring) {
        super(faultcode + ": " + faultstring);
        this.faultcode = faultcode;
        this.faultstring = faultstring;
    }
}
