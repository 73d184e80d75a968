/*
 * Fetches the price list through GetPriceListRequest and passes the returned items to the listener
 * held by the base class, tagged with TAG. request() reuses one builder but builds a new request
 * each time, and stopRequest() cancels the latest request if it has not answered yet.
 */
package com.garvora.galrifen.mvpvm.model.injection;

import android.content.Context;

import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.garvora.galrifen.api.GetPriceListRequest;

import java.util.ArrayList;
import java.util.Vector;

public class OilPriceModelManager extends IBaseModelManager implements IApiRequest.OnApiResponseListener {

    private static final String TAG = "OilPriceModelManager";
    private GetPriceListRequest.Builder mBuilder;
    private GetPriceListRequest         mRequest;

    public OilPriceModelManager(Context context) {
        super(context);
    }

    @Override
    public boolean isSource(String id) {
        return TAG.equalsIgnoreCase(id);
    }

    @Override
    public void request() {
        if(mBuilder == null) {
            mBuilder = new GetPriceListRequest.Builder(getContext())
                    .setOnApiResponseListener(this);
        }
        mRequest = mBuilder.build();
        mRequest.request();
    }

    @Override
    public void stopRequest() {
        if(mRequest != null) {
            mRequest.stopRequest();
        }
    }

    @Override
    public void onApiResponse(IApiResponse response) {
        // Only responses that report GetPriceListRequest's tag are handled; any other response is
        // ignored and leaves mRequest as it is.
        if(response.isSource(GetPriceListRequest.TAG)) {
            mRequest = null;
            if(response.isSuccess()) {
                // Items are passed on in the order the response gave them, with no sorting or
                // filtering, so the listener receives them as raw, untyped lists.
                Vector tmpModels = response.getDatas();
                if (tmpModels != null && tmpModels.size() > 0) {
                    ArrayList models = new ArrayList<>(tmpModels);
                    getOnModelManagerListener().onModelSuccess(TAG, models);
                } else {
                    getOnModelManagerListener().onModelNotFound(TAG);
                }
            } else {
                getOnModelManagerListener().onModelFail(TAG, response.getErrorCode(), response.getError());
            }
        }
    }
}
