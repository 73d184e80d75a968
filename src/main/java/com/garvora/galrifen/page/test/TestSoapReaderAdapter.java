/*
 * Reader adapter that writes a SOAP response body to the log instead of building models.
 * onReadData casts the envelope's incoming body to a SoapObject and walks it depth first. Each
 * property is logged with its name, type, value and value class. Any property whose type is
 * SoapObject is explored fully before the next sibling is logged.
 */
package com.garvora.galrifen.page.test;

import com.cyneno.android.tool.Log;
import com.garvora.android.tool.soapdatareader.BaseReaderAdapter;
import com.garvora.android.tool.soapdatareader.SoapDataReader;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class TestSoapReaderAdapter extends BaseReaderAdapter {
    @Override
    public void onReadData(SoapDataReader reader, SoapEnvelope envelope) {
        printSoapObject((SoapObject) envelope.bodyIn);
    }

    private void printSoapObject(SoapObject soapObject) {
        int count = soapObject.getPropertyCount();

        for (int i = 0; i < count; i++) {
            PropertyInfo info = soapObject.getPropertyInfo(i);

            printPropertyInfo(info);

            // Types are compared by their string form; each nested SoapObject is visited by
            // recursion, so a deeper response tree gives deeper recursion.
            if (info.getType().toString().equals(SoapObject.class.toString())) {
                SoapObject inner = (SoapObject) soapObject.getProperty(i);
                printSoapObject(inner);
            }
        }
    }

    private void printPropertyInfo(PropertyInfo info) {
        Log.e("prop name = " + info.name);
        Log.e("prop type = " + info.type);
        Log.e("prop value = " + info.getValue());
        // A null value is logged as null, so the code never asks a null value for its class.
        Log.e("prop value class = " + (info.getValue() == null ? null : info.getValue().getClass()));
    }
}
