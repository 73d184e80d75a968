/*
 * Contract SoapDataReader uses: fetch both builders, call the service, then pass the answered
 * envelope to readData.
 */
package com.garvora.android.tool.soapdatareader;

import org.ksoap2.SoapEnvelope;

public interface ISoapDataReaderAdapter {
    void readData(SoapDataReader reader,SoapEnvelope soapEnvelope);
    ISoapEnvelopeBuilder soapEnvelopeBuilder();
    ISoapTransportBuilder soapTransportBuilder();
}
