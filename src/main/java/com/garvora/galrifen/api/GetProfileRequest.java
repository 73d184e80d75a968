/*
 * Fetches one member's profile from the member SOAP service and maps the Member element of the
 * reply onto a ProfileModel. Callers set MemberCode, MemberID or both on the Builder before
 * building. The private constructor only fixes the endpoint, the method and the result type.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.garvora.galrifen.mvpvm.model.ProfileModel;

public class GetProfileRequest extends GalrifenSoapModelApiRequest<ProfileModel> {

    public static final String TAG = GetProfileRequest.class.getName();

    private GetProfileRequest(Context context) {
        super(context, TAG);

        url("https://crmmobile.fuelco.example/webservice/crmmember.asmx");
        method("CRMGetMemberCode");
        tag("Member");
        // Model-based variant: the reply is mapped onto this class rather than into a data holder
        // instance.
        forClass(ProfileModel.class);
    }

    public static class Builder extends GalrifenSoapModelApiRequest.Builder<Builder, GetProfileRequest> {

        public Builder(Context context) {
            super(context);
        }

        public Builder memberCode(String memberCode) {
            // Both setters go through putParam and return the Builder, so calls can be chained.
            return putParam("MemberCode", memberCode);
        }

        public Builder memberId(String memberId) {
            return putParam("MemberID", memberId);
        }

        @Override
        protected GetProfileRequest doBuild() {
            return new GetProfileRequest(getContext());
        }

    }
}
