/*
 * Supplies a new request envelope plus the namespace, method and SOAP action for the call.
 */
package com.garvora.android.tool.soapdatareader;

import org.ksoap2.SoapEnvelope;

public interface ISoapEnvelopeBuilder
{
    public SoapEnvelope build();
    public String getNameSpace();
    public String getMethod();
    public String getAction();
}
