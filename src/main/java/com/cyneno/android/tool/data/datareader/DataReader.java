/*
 * Keeps the state one read produces and reports it to a single listener. Subclasses fill items
 * with addData, pairs with putTableData, the text with setResponse and the outcome with setError,
 * then call updateListener, which passes this reader so the listener can query the getters. The
 * Builder creates the reader through onBuild and then attaches its listener.
 */
package com.cyneno.android.tool.data.datareader;

import com.cyneno.android.tool.data.IDataReader;
import com.cyneno.android.tool.data.IDataReaderListener;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Holds what a read gives: items, loose values, the raw response and the error; subclasses say
 * how the source is read.
 */
public abstract class DataReader<T> implements IDataReader<T> {

    /**
     * Vector and Hashtable are synchronized, so results written on one thread can be read from
     * another; getAllData hands out this live list, not a copy.
     */
    private final Vector<T> mDatas = new Vector<>();
    private final Hashtable<String, String> mTableData = new Hashtable<>();
    private String mResponse;
    private int mErrorCode;
    private String mError;
    private IDataReaderListener mDataReaderListener;

    protected void addData(T data) {
        if (data != null)
            mDatas.add(data);
    }

    /**
     * Null keys or values are dropped because Hashtable throws on either.
     */
    protected void putTableData(String key, String value) {
        if (key != null && value != null)
            mTableData.put(key, value);
    }

    protected void setError(int code, String error) {
        mErrorCode = code;
        mError = error;
    }

    public void setResponse(String response) {
        mResponse = response;
    }

    protected void updateListener() {
        // Read once into a local so a listener cleared from another thread between the check and
        // the call cannot cause a null dereference.
        IDataReaderListener listener = mDataReaderListener;
        if (listener != null)
            listener.onFinish(this);
    }

    @Override
    public Vector<T> getAllData() {
        return mDatas;
    }

    @Override
    public String getTableData(String key) {
        return mTableData.get(key);
    }

    @Override
    public String getResponse() {
        return mResponse;
    }

    @Override
    public boolean isError() {
        // A code of 0 means success; any other value, positive or negative, is an error.
        return mErrorCode != 0;
    }

    @Override
    public int getErrorCode() {
        return mErrorCode;
    }

    @Override
    public String getError() {
        return mError;
    }

    @Override
    public void setDataReaderListener(IDataReaderListener listener) {
        mDataReaderListener = listener;
    }

    @Override
    public void stopLoadAll() {
        stopRead();
    }

    public static abstract class Builder<T, B extends Builder, R extends DataReader<T>> {

        private IDataReaderListener mDataReaderListener;

        public B setDataReaderListener(IDataReaderListener listener) {
            mDataReaderListener = listener;
            return (B) this;
        }

        public R build() {
            R reader = onBuild();
            reader.setDataReaderListener(mDataReaderListener);
            return reader;
        }

        protected abstract R onBuild();
    }
}
