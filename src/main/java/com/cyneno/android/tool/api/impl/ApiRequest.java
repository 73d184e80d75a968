/*
 * Wraps one IDataReader per request. request stops any earlier reader, asks the subclass for a new
 * one through onInitialRequest, and listens for it to finish. When the reader finishes, the
 * outcome is frozen into an ApiResponse and posted to the main thread through UIHandler.
 * mDataReader marks the current reader, and both the finish callback and the posted runnable
 * compare against it, so a stopped or replaced reader's outcome is dropped. The Builder sets its
 * listener on whatever its subclass builds.
 */
package com.cyneno.android.tool.api.impl;

import android.content.Context;

import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.cyneno.android.tool.data.IDataReader;
import com.cyneno.android.tool.data.IDataReaderListener;
import com.cyneno.android.tool.os.UIHandler;

import java.util.Vector;

/**
 * Runs the data reader that a subclass builds and hands the outcome to the listener on the main
 * thread. A stopped request tells nobody.
 */
public abstract class ApiRequest implements IApiRequest {

    /**
     * Error code of a response that was read but that the API itself called a failure.
     */
    public static final int ERROR_API = 16777200;

    private final Context mContext;
    private final String mTag;
    /**
     * The listener is read on the main thread when a response is delivered. volatile makes that
     * read see a listener set from another thread.
     */
    private volatile OnApiResponseListener mOnApiResponseListener;
    /**
     * Holds the reader of the current request, or null once stopped. Late callbacks compare
     * against it to tell whether they are stale.
     */
    private IDataReader mDataReader;

    public ApiRequest(Context context, String tag) {
        mContext = context;
        mTag = tag;
    }

    public Context getContext() {
        return mContext;
    }

    public String getTag() {
        return mTag;
    }

    protected abstract IDataReader onInitialRequest(Context context);

    protected abstract boolean isSuccess(IDataReader reader);

    protected abstract String getApiDescription(IDataReader reader);

    @Override
    public void setOnApiResponseListener(OnApiResponseListener listener) {
        mOnApiResponseListener = listener;
    }

    @Override
    public void request() {
        // Stopping first detaches and halts any earlier reader, so its outcome never reaches the
        // listener.
        stopRequest();
        final IDataReader reader = onInitialRequest(mContext);
        // The field is set before read starts, so the finish check below matches even when the
        // reader finishes at once.
        mDataReader = reader;
        reader.setDataReaderListener(new IDataReaderListener() {
            @Override
            public void onFinish(IDataReader dataReader) {
                if (mDataReader != reader)
                    return;
                // The response is built before posting, so success and the API reason are taken
                // from the reader here, in the finish callback.
                final ApiResponse response = new ApiResponse(reader);
                new UIHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        OnApiResponseListener listener = mOnApiResponseListener;
                        // The check repeats on the main thread because stopRequest may run between
                        // the post and this run. The listener is copied into a local, so a
                        // concurrent set cannot change it between the check and the call.
                        if (mDataReader == reader && listener != null)
                            listener.onApiResponse(response);
                    }
                });
            }
        });
        reader.read();
    }

    @Override
    public void stopRequest() {
        IDataReader reader = mDataReader;
        // The field is cleared before the reader is stopped, so any finish the reader reports
        // meanwhile fails the identity check.
        mDataReader = null;
        if (reader != null) {
            reader.setDataReaderListener(null);
            reader.stopRead();
        }
    }

    @Override
    public void stopLoadAll() {
        stopRequest();
    }

    private class ApiResponse implements IApiResponse {
        private final IDataReader mReader;
        private final boolean mSuccess;
        private final String mApiReason;

        ApiResponse(IDataReader reader) {
            mReader = reader;
            // Success needs both a read without error and the subclass's isSuccess verdict. On a
            // read error, neither isSuccess nor getApiDescription is called.
            mSuccess = !reader.isError() && ApiRequest.this.isSuccess(reader);
            mApiReason = reader.isError() ? null : getApiDescription(reader);
        }

        @Override
        public boolean isSource(String tag) {
            // Tags are matched by equals. A request built with a null tag matches no tag, not even
            // null.
            return mTag != null && mTag.equals(tag);
        }

        @Override
        public boolean isSuccess() {
            return mSuccess;
        }

        @Override
        public Vector getDatas() {
            return mReader.getAllData();
        }

        @Override
        public int getErrorCode() {
            // Codes: the reader's own code on a read error, 0 on success, and ERROR_API when the
            // read worked but the API reported failure. getError follows the same order and gives
            // the API's description in the last case.
            if (mReader.isError())
                return mReader.getErrorCode();
            return mSuccess ? 0 : ERROR_API;
        }

        @Override
        public String getError() {
            if (mReader.isError())
                return mReader.getError();
            return mSuccess ? null : mApiReason;
        }

        @Override
        public String getApiReason() {
            return mApiReason;
        }

        @Override
        public IDataReader getDataReader() {
            return mReader;
        }

        @Override
        public String toString() {
            return "ApiResponse[" + mTag + ", success=" + mSuccess + ", error=" + getError() + "]";
        }
    }

    public static abstract class Builder<B extends Builder, R extends ApiRequest> {

        private final Context mContext;
        private OnApiResponseListener mOnApiResponseListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Context getContext() {
            return mContext;
        }

        public B setOnApiResponseListener(OnApiResponseListener listener) {
            mOnApiResponseListener = listener;
            // This is an unchecked cast, so chaining returns the right type only when the subclass
            // declares itself as B.
            return (B) this;
        }

        public R build() {
            R request = onBuild();
            // build always applies the builder's listener, so a null listener here clears whatever
            // onBuild set.
            request.setOnApiResponseListener(mOnApiResponseListener);
            return request;
        }

        protected abstract R onBuild();
    }
}
