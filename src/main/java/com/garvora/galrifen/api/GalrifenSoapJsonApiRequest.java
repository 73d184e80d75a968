/*
 * Base for SOAP requests whose result arrives as JSON text. A subclass constructor sets the url,
 * method, tag and data holder. Its Builder collects parameters, and doBuild(Context) creates the
 * request through the subclass's doBuild() and then copies the parameters into it. When the
 * request runs, doInitialRequest builds a .NET envelope for the method with one property per
 * parameter, points a transport at the url and reads the reply through GalrifenSoapReaderAdapter.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.cyneno.android.tool.data.IDataReader;
import com.garvora.android.tool.soapdatareader.SoapDataReader;
import com.garvora.android.tool.soapdatareader.SoapTransportBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * SOAP call whose result property (tag) holds JSON text, parsed into copies of the data holder.
 * The builder's params become the method's parameters, in the order put.
 */
public abstract class GalrifenSoapJsonApiRequest<T> extends GalrifenApiRequest {

    private String mUrl;
    private String mMethod;
    private String mTag;
    private T mData;
    private Map<String, Object> mParams = new LinkedHashMap<>();

    public GalrifenSoapJsonApiRequest(Context context, String tag) {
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

    protected void data(T data) {
        mData = data;
    }

    @Override
    protected IDataReader doInitialRequest(Context context) {
        GalrifenSoapEnvelopeBuilder envelope = new GalrifenSoapEnvelopeBuilder();
        envelope.method(mMethod);
        // Properties go in map order. putParam("MemberID", ..) then putParam("Password", ..) puts
        // MemberID first, and putting MemberID again later changes its value but not its place.
        for (Map.Entry<String, Object> param : mParams.entrySet())
            envelope.addProperty(param.getKey(), param.getValue());
        GalrifenSoapReaderAdapter<T> adapter = new GalrifenSoapReaderAdapter<>(mTag, mData);
        adapter.setSoapEnvelopeBuilder(envelope).setTransportBuilder(new SoapTransportBuilder(mUrl));
        return new SoapDataReader.Builder<T>(context).setSoapDataReaderAdapter(adapter).build();
    }

    public static abstract class Builder<B extends Builder, R extends GalrifenSoapJsonApiRequest>
            extends GalrifenApiRequest.Builder<B, R> {

        private final Map<String, Object> mParams = new LinkedHashMap<>();

        public Builder(Context context) {
            super(context);
        }

        /**
         * A null key or value is not sent.
         */
        public B putParam(String key, Object value) {
            if (key != null && value != null)
                mParams.put(key, value);
            // The unchecked cast relies on each subclass declaring itself as B, so that calls can
            // chain.
            return (B) this;
        }

        protected abstract R doBuild();

        @Override
        protected R doBuild(Context context) {
            R request = doBuild();
            ((GalrifenSoapJsonApiRequest<?>) request).mParams = new LinkedHashMap<>(mParams);
            return request;
        }
    }
}
