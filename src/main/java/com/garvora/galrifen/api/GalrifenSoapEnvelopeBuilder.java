package com.garvora.galrifen.api;

import android.text.TextUtils;

import com.garvora.android.tool.soapdatareader.SoapEnvelopeBuilder;

/**
 * Envelope for the backend's .NET web services: their namespace, and the SOAP action named
 * after the method unless one is set.
 */
public class GalrifenSoapEnvelopeBuilder extends SoapEnvelopeBuilder {

    public GalrifenSoapEnvelopeBuilder() {
        nameSpace(IApiList.NAME_SPACE);
        dotnet(true);
    }

    @Override
    public String getAction() {
        String action = super.getAction();
        return TextUtils.isEmpty(action) ? getNameSpace() + getMethod() : action;
    }
}
