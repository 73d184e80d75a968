package com.garvora.android.tool.soapdatareader;

import android.net.Uri;

import com.cyneno.android.tool.utils.HttpUtils;
import com.garvora.android.tool.soapdatareader.connection.MyHttpsTransportSE;

import org.ksoap2.transport.HttpTransportSE;
import org.ksoap2.transport.Transport;

public class SoapTransportBuilder implements ISoapTransportBuilder {
    private String mUrl;
    /**
     * Timeout in milliseconds, 20000 unless timeout() changes it; build makes a new transport on
     * each call.
     */
    private int mTimeout=20000;
    public SoapTransportBuilder(String url)
    {
        mUrl=HttpUtils.toServedUrl(url);
    }
    public SoapTransportBuilder timeout(int timeout)
    {
        mTimeout=timeout;
        return this;
    }
    @Override
    public Transport build() {
        return mUrl.toLowerCase().startsWith("https://") ? new MyHttpsTransportSE(Uri.parse(mUrl), mTimeout):new HttpTransportSE(mUrl, mTimeout);
    }
}
