package com.cyneno.android.tool.os;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handler on the main thread; subclasses take messages in onHandlerMessage.
 */
public class UIHandler extends Handler {

    public UIHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public final void handleMessage(Message msg) {
        onHandlerMessage(msg, msg.what);
    }

    /**
     * Returns whether the message was handled.
     */
    protected boolean onHandlerMessage(Message msg, int what) {
        return false;
    }
}
