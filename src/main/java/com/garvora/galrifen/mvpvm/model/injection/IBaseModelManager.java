/*
 * Base for model managers: holds the Context and one OnModelManagerListener that subclasses report
 * results to, while isSource() answers false and request() and stopRequest() do nothing until a
 * subclass overrides them.
 */
package com.garvora.galrifen.mvpvm.model.injection;

import android.content.Context;

public abstract class IBaseModelManager<T> {

    private Context mContext;
    private OnModelManagerListener mListener;

    protected IBaseModelManager(Context context) {
        mContext = context;
    }

    protected Context getContext() {
        return mContext;
    }

    protected boolean isSource(String id) {
        return false;
    }

    protected void request() { }
    protected void stopRequest() {
    }

    public void setOnModelManagerListener(OnModelManagerListener<T> listener) {
        mListener = listener;
    }

    public OnModelManagerListener getOnModelManagerListener() {
        return mListener;
    }



}
