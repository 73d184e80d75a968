/*
 * Turns a SOAP reply into typed data. When the SOAP reader passes in an envelope, onReadData finds
 * the property named by the tag anywhere in the body and stores its text as the raw response. It
 * then parses that text as JSON with Xson, using the data holder as the template, and passes each
 * parsed item to addData. The setters return this adapter, so configuration can be chained before
 * the reader runs.
 */
package com.garvora.galrifen.api;

import android.text.TextUtils;

import com.cyneno.android.tool.data.datareader.Xson;
import com.garvora.android.tool.soapdatareader.BaseReaderAdapter;
import com.garvora.android.tool.soapdatareader.ISoapEnvelopeBuilder;
import com.garvora.android.tool.soapdatareader.ISoapTransportBuilder;
import com.garvora.android.tool.soapdatareader.SoapDataReader;

import java.io.ByteArrayInputStream;
import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;

public class GalrifenSoapReaderAdapter<T> extends BaseReaderAdapter{

    private String mTag;
    private T mDataHolder;

    public GalrifenSoapReaderAdapter(String tag , T dataHolder){
        tag(tag).data(dataHolder);
    }

    public GalrifenSoapReaderAdapter tag(String tag){
        this.mTag = tag;
        return this;
    }

    public GalrifenSoapReaderAdapter data(T dataHolder){
        this.mDataHolder = dataHolder;
        return this;
    }

    @Override
    public GalrifenSoapReaderAdapter setSoapEnvelopeBuilder(ISoapEnvelopeBuilder mSoapEnvelopeBuilder) {
        super.setSoapEnvelopeBuilder(mSoapEnvelopeBuilder);
        return this;
    }

    @Override
    public BaseReaderAdapter setTransportBuilder(ISoapTransportBuilder transportBuilder) {
        super.setTransportBuilder(transportBuilder);
        return this;
    }

    @Override
    public void onReadData(SoapDataReader reader, SoapEnvelope env) {

        // The body must be a SoapObject for this cast to succeed.
        SoapObject response = (SoapObject) env.bodyIn;
        String responseJSON = getJSON(response, mTag);

        // A missing or empty result leaves the raw response unset and adds no data.
        if (!TextUtils.isEmpty(responseJSON)) {

            reader.setResponse(responseJSON);

            Xson jsonReader = (Xson) ((Xson.Builder) new Xson.Builder<>()
                    .setDataHolder(mDataHolder))
                    .build();

            // getBytes uses the platform default charset, which on Android is UTF-8.
            jsonReader.readFromInputStream(new ByteArrayInputStream(responseJSON.getBytes()));

            Vector datas = jsonReader.getAllData();
            if (datas != null && datas.size() > 0) {
                for (Object object : datas) {
                    addData(object);
                }
            }
        }
    }

    // Searches the SOAP response tree depth-first for the property holding the JSON result
    private String getJSON(SoapObject objResponse, String tagName) {
        // A null node or an empty tag ends this branch of the search with null.
        if (objResponse == null || TextUtils.isEmpty(tagName))
            return null;

        if (objResponse.hasProperty(tagName)) {
            return objResponse.getPropertyAsString(tagName);
        } else {
            int propertyCount = objResponse.getPropertyCount();
            Object objProperty;
            String result;
            // The search is depth-first in property order, and the first non-empty match wins. For
            // example, if the tag sits on a child of the body's second property, the first
            // property's subtree is searched and fails before recursion reaches the match.
            // Properties that are not SoapObjects are skipped.
            for (int i = 0; i < propertyCount; i++) {
                objProperty = objResponse.getProperty(i);
                if (objProperty instanceof SoapObject) {
                    result = getJSON((SoapObject) objProperty, tagName);
                    if (!TextUtils.isEmpty(result)) return result;
                }
            }
        }
        return null;
    }

}
