/*
 * Base for SOAP requests whose result elements become instances of a model class. A subclass
 * constructor sets the url, method, tag and class through the protected setters. The Builder
 * gathers parameters in put order, and doBuild(Context) calls the subclass's doBuild() and gives
 * the request its own copy of them. When the request runs, doInitialRequest wraps the method and
 * parameters in a .NET envelope, sends it to the url and hands the reply to a SoapModelAdapter for
 * the tag and class.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.cyneno.android.tool.data.IDataReader;
import com.garvora.android.tool.soapdatareader.SoapDataReader;
import com.garvora.android.tool.soapdatareader.SoapModelAdapter;
import com.garvora.android.tool.soapdatareader.SoapTransportBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * SOAP call whose result elements named by tag map onto instances of a class.
 */
public abstract class GalrifenSoapModelApiRequest<T> extends GalrifenApiRequest {

    private String mUrl;
    private String mMethod;
    private String mTag;
    private Class<T> mClass;
    /**
     * Empty until the builder copies its parameters in, so a request made without the builder
     * sends the method with no properties.
     */
    private Map<String, Object> mParams = new LinkedHashMap<>();

    public GalrifenSoapModelApiRequest(Context context, String tag) {
        super(context, tag);
    }

    protected void url(String url) {
        mUrl = url;
    }

    protected void method(String method) {
        mMethod = method;
    }

    protected void tag(String tag) {
        mTag = tag;
    }

    protected void forClass(Class<T> clazz) {
        mClass = clazz;
    }

    @Override
    protected IDataReader doInitialRequest(Context context) {
        GalrifenSoapEnvelopeBuilder envelope = new GalrifenSoapEnvelopeBuilder();
        envelope.method(mMethod);
        for (Map.Entry<String, Object> param : mParams.entrySet())
            envelope.addProperty(param.getKey(), param.getValue());
        SoapModelAdapter<T> adapter = new SoapModelAdapter<>(mTag, mClass);
        adapter.setSoapEnvelopeBuilder(envelope).setTransportBuilder(new SoapTransportBuilder(mUrl));
        return new SoapDataReader.Builder<T>(context).setSoapDataReaderAdapter(adapter).build();
    }

    public static abstract class Builder<B extends Builder, R extends GalrifenSoapModelApiRequest>
            extends GalrifenApiRequest.Builder<B, R> {

        private final Map<String, Object> mParams = new LinkedHashMap<>();

        public Builder(Context context) {
            super(context);
        }

        public B putParam(String key, Object value) {
            // Null keys and null values are dropped, so an optional argument passed as null leaves
            // its element out of the envelope.
            if (key != null && value != null)
                mParams.put(key, value);
            return (B) this;
        }

        protected abstract R doBuild();

        @Override
        protected R doBuild(Context context) {
            R request = doBuild();
            ((GalrifenSoapModelApiRequest<?>) request).mParams = new LinkedHashMap<>(mParams);
            return request;
        }
    }
}
