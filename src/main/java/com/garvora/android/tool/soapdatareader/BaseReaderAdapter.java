/*
 * Base for adapters that carry the envelope and transport builders the reader asks for and turn an
 * answered SOAP envelope into data. readData first records the calling reader and then runs the
 * subclass hook, so addData calls made during onReadData reach that reader. Both setters return
 * the adapter for chaining.
 */
package com.garvora.android.tool.soapdatareader;

import org.ksoap2.SoapEnvelope;

public abstract class BaseReaderAdapter implements ISoapDataReaderAdapter
{
    private ISoapEnvelopeBuilder mSoapEnvelopeBuilder;
    private ISoapTransportBuilder mTransportBuilder;
    private SoapDataReader mSoapDataReader;



    public BaseReaderAdapter setSoapEnvelopeBuilder(ISoapEnvelopeBuilder soapEnvelopeBuilder) {
        this.mSoapEnvelopeBuilder=soapEnvelopeBuilder;
        return this;
    }

    public BaseReaderAdapter setTransportBuilder(ISoapTransportBuilder transportBuilder) {
        this.mTransportBuilder=transportBuilder;
        return this;
    }
    @Override
    public void readData(SoapDataReader soapDataReader, SoapEnvelope soapEnvelope) {
        mSoapDataReader=soapDataReader;
        onReadData(soapDataReader,soapEnvelope);
    }

    /**
     * Works only once readData has stored the reader; before that the field is null.
     */
    protected void addData(Object data)
    {
        mSoapDataReader.addData(data);
    }
    protected abstract void onReadData(SoapDataReader reader,SoapEnvelope soapEnvelope);

    @Override
    public ISoapEnvelopeBuilder soapEnvelopeBuilder() {
        return mSoapEnvelopeBuilder;
    }

    @Override
    public ISoapTransportBuilder soapTransportBuilder() {
        return mTransportBuilder;
    }
}
