package com.cyneno.android.tool.api;

import com.cyneno.android.tool.connection2.StopLoadListener;

/**
 * One call to an API: request starts it in the background; the listener hears the response on
 * the main thread.
 */
public interface IApiRequest extends StopLoadListener {

    void request();

    void stopRequest();

    void setOnApiResponseListener(OnApiResponseListener listener);

    interface OnApiResponseListener {
        void onApiResponse(IApiResponse response);
    }
}
