/*
 * Screen with one button that, when tapped, builds a SOAP reader for the CRMGetMemberCode method
 * and starts a read. createReaderAdapter builds the envelope with fixed request properties and
 * maps returned ProfileModel elements to that class. It then pairs the envelope with a transport
 * inside an adapter that parses the NewDataSet result. The activity is registered as the reader
 * listener, so onFinish is called back with the reader, and API responses are only logged.
 */
package com.garvora.galrifen.page.test;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.cyneno.android.tool.Log;
import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.cyneno.android.tool.data.IDataReader;
import com.cyneno.android.tool.data.IDataReaderListener;
import com.garvora.android.tool.soapdatareader.ISoapDataReaderAdapter;
import com.garvora.android.tool.soapdatareader.SoapDataReader;
import com.garvora.android.tool.soapdatareader.SoapEnvelopeBuilder;
import com.garvora.android.tool.soapdatareader.SoapModelAdapter;
import com.garvora.android.tool.soapdatareader.SoapTransportBuilder;
import com.garvora.galrifen.R;
import com.garvora.galrifen.api.GalrifenSoapEnvelopeBuilder;
import com.garvora.galrifen.language.LanguageManager;
import com.garvora.galrifen.mvpvm.model.ProfileModel;

import java.util.Enumeration;
import java.util.Hashtable;

public class TestActivity
        extends Activity implements View.OnClickListener, IApiRequest.OnApiResponseListener, IDataReaderListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_screen_layout);
        findViewById(R.id.test).setOnClickListener(this);
    }

    /**
     * Each tap builds a new reader, so repeated taps start separate reads.
     */
    @Override
    public void onClick(View v) {
        // start process to read
        new SoapDataReader.Builder<>(this)
                .setSoapDataReaderAdapter(createReaderAdapter())
                .setDataReaderListener(this)
                .build()
                .read();
    }

    protected ISoapDataReaderAdapter createReaderAdapter() {

        SoapEnvelopeBuilder builder = new GalrifenSoapEnvelopeBuilder()
                .method("CRMGetMemberCode")
                .addMappingInfo("ProfileModel", ProfileModel.class);

        // Request parameters, copied one by one into the envelope as properties; the Language
        // value follows the app's current language setting.
        Hashtable params = new Hashtable<>();
        params.put("KeyID", "9");
        params.put("Language", LanguageManager.getInstance().getLanguage().forApi());
        params.put("MemberCode", "7896613000634636");
        params.put("MemberID", "2");
        // A Hashtable's enumeration order does not follow insertion order, so the properties may
        // reach the envelope in any order.
        if (params.size() > 0) {
            Enumeration keys = params.keys();
            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                builder.addProperty(key, params.get(key));
            }
        }

        SoapTransportBuilder transport = new SoapTransportBuilder("http://203.0.113.10/ussd/crmmember.asmx");

        // The adapter parses the result element named NewDataSet into a NewDataSet instance, using
        // the envelope and transport set here.
        return new SoapModelAdapter<NewDataSet>("NewDataSet", NewDataSet.class)
                .setSoapEnvelopeBuilder(builder)
                .setTransportBuilder(transport);
    }

    @Override
    public void onApiResponse(IApiResponse response) {
        Log.e(" " + response);
    }

    @Override
    public void onFinish(IDataReader dataReader) {
        dataReader.getAllData();
    }
}
