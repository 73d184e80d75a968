package com.garvora.galrifen.api;

import android.content.DialogInterface;

import com.cyneno.android.tool.api.IApiRequest;

/**
 * Stops a request when the dialog showing its progress is cancelled.
 */
public class OnCancelApiListener implements DialogInterface.OnCancelListener {

    private final IApiRequest mRequest;

    public OnCancelApiListener(IApiRequest request) {
        mRequest = request;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        mRequest.stopRequest();
    }
}
