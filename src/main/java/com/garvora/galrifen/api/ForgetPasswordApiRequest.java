/*
 * Describes a SOAP call that takes a card number and a mobile number and returns a JSON result,
 * built on GalrifenSoapJsonApiRequest. The constructor fixes the endpoint, the method and the
 * result tag. The Builder's setters add named parameters, and doBuild creates the request from the
 * Builder's context.
 */
package com.garvora.galrifen.api;

import android.content.Context;

public class ForgetPasswordApiRequest extends GalrifenSoapJsonApiRequest {

    public static final String TAG = ForgetPasswordApiRequest.class.getName();

    public ForgetPasswordApiRequest(Context context) {
        super(context, TAG);
        url("https://crm.example/webservice/CRMForgetPassowrd.asmx");
        method("GetForgetPassowrdJSON");
        tag("GetForgetPassowrdJSONResult");
    }

    public static class Builder extends GalrifenSoapJsonApiRequest.Builder<Builder, ForgetPasswordApiRequest> {

        public Builder(Context context) {
            super(context);
        }

        public Builder cardNumber(String cardNumber) {
            putParam("CardNumber", cardNumber);
            return this;
        }

        public Builder mobile(String mobile) {
            putParam("Mobile", mobile);
            return this;
        }

        @Override
        protected ForgetPasswordApiRequest doBuild() {
            return new ForgetPasswordApiRequest(this.getContext());
        }
    }

}
