/*
 * Calls the member web service's UpdatePasswordJSON method with MemberID and Password, reading the
 * UpdatePasswordJSONResult element. memberId and password add the parameters in call order, and
 * doBuild() only creates the request because the base builder copies the parameters in.
 */
package com.garvora.galrifen.api;

import android.content.Context;

/**
 * Sets a member's new password through the member web service; its answer's "message" is shown.
 */
public class UpdatePasswordApiRequest extends GalrifenSoapJsonApiRequest {

    public static final String TAG = UpdatePasswordApiRequest.class.getName();

    private UpdatePasswordApiRequest(Context context) {
        super(context, TAG);
        url(IApiList.MEMBER_API);
        method("UpdatePasswordJSON");
        tag("UpdatePasswordJSONResult");
    }

    public static class Builder extends GalrifenSoapJsonApiRequest.Builder<Builder, UpdatePasswordApiRequest> {

        public Builder(Context context) {
            super(context);
        }

        public Builder memberId(String memberId) {
            // A null member id or password is dropped by putParam, so that element is then missing
            // from the envelope.
            return putParam("MemberID", memberId);
        }

        public Builder password(String password) {
            return putParam("Password", password);
        }

        @Override
        protected UpdatePasswordApiRequest doBuild() {
            return new UpdatePasswordApiRequest(getContext());
        }
    }
}
