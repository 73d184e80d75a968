/*
 * Produces the ksoap2 transport that SoapDataReader sends each request through.
 */
package com.garvora.android.tool.soapdatareader;

import org.ksoap2.transport.Transport;

public interface ISoapTransportBuilder {
   public Transport build();
}
