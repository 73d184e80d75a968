/*
 * Configures the member history call to the CRMHistory service and reads the results into a
 * HistoryModel. The Builder constructor requires a member id and puts it as MemID straight away,
 * so every built Builder has already recorded one.
 */
package com.garvora.galrifen.api;

import android.content.Context;

import com.garvora.galrifen.mvpvm.model.HistoryModel;

public class HistoryRequest extends GalrifenSoapJsonApiRequest<HistoryModel> {
    public static final String TAG = HistoryRequest.class.getName();

    private HistoryRequest(Context context) {
        super(context, TAG);

        url(IApiList.HISTORY_API);
        method("GetHistoryJSON");
        tag("GetHistoryJSONResult");
        data(new HistoryModel());
    }

    public static class Builder extends GalrifenSoapJsonApiRequest.Builder<Builder, HistoryRequest> {

        public Builder(Context context, String memberId) {
            super(context);
            this.memberId(memberId);
        }

        public Builder memberId(String memberId) {
            // This returns putParam's result, so it chains like the other Builder methods.
            return this.putParam("MemID", memberId);
        }

        @Override
        protected HistoryRequest doBuild() {
            return new HistoryRequest(getContext());
        }
    }
}
