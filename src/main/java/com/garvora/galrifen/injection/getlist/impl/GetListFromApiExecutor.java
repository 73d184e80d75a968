/*
 * Fetches a list from an API request and feeds it into the caching flow of GetListExecutor. The
 * constructor gets a request builder from the subclass through init and attaches one response
 * listener to it. Each doGetList shows the view's progress dialog, builds a new request from that
 * builder and starts it. A response hides the progress, then either caches and shows the data or
 * shows an alert with the error message. Canceling the progress dialog calls stop, which clears
 * the pending request's listener and drops the request.
 */
package com.garvora.galrifen.injection.getlist.impl;

import android.content.Context;
import android.content.DialogInterface;

import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.garvora.galrifen.api.GalrifenSoapJsonApiRequest;
import com.garvora.galrifen.mvpvm.view.IBaseView;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public abstract class GetListFromApiExecutor<T, V extends IBaseView> extends GetListExecutor<T> {

    private V mView;
    private GalrifenSoapJsonApiRequest.Builder mBuilder;
    private IApiRequest mRequest;

    public GetListFromApiExecutor(V view) {
        super(view.getContext());
        mView = view;
        // init runs here, before subclass field initializers, so a subclass may store its builder
        // only in a field with no initializer.
        mBuilder = init(view.getContext());
        // The listener field is already set here, because field initializers run right after the
        // super call.
        mBuilder.setOnApiResponseListener(mOnApiResponseListener);
    }

    protected V getView() {
        return mView;
    }

    @Override
    protected void doGetList() {
        mView.showProgress().setOnCancelListener(mOnCancelListener);
        // Builds a new request for each load from the same builder, so parameters set on the
        // builder carry over.
        mRequest = mBuilder.build();
        mRequest.request();
    }

    private DialogInterface.OnCancelListener mOnCancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
            stop();
        }
    };

    private IApiRequest.OnApiResponseListener mOnApiResponseListener = new IApiRequest.OnApiResponseListener() {
        @Override
        public void onApiResponse(IApiResponse apiResponse) {
            // Cleared first, so a later stop has nothing to detach.
            mRequest = null;
            if(apiResponse.isSuccess()) {
                // Copies the raw Vector into an ArrayList without checking element types; with no
                // data the list stays null, so the next getList fetches again.
                Vector list = apiResponse.getDatas();
                ArrayList result = null;
                if(list != null) {
                    result = new ArrayList<>();
                    result.addAll(list);
                }
                updateList(result);
            }
            else {
                updateError(apiResponse.getErrorCode(), apiResponse.getError());
            }
        }
    };

    @Override
    public void stop() {
        if(mRequest != null) {
            // Removes the listener before dropping the reference, so the pending request no longer
            // calls back into this executor.
            mRequest.setOnApiResponseListener(null);
            mRequest = null;
        }
    }

    protected abstract GalrifenSoapJsonApiRequest.Builder init(Context context);

    @Override
    protected void updateList(List<T> list) {
        mView.hideProgress();
        super.updateList(list);
    }

    protected void updateError(int errorCode, String errMessage) {
        mView.hideProgress();
        mView.showAlert(errMessage);
    }
}
