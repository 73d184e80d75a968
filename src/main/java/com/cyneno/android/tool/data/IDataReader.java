package com.cyneno.android.tool.data;

import com.cyneno.android.tool.connection2.StopLoadListener;

import java.util.Vector;

/**
 * Reads items from a source in the background: the mapped items, loose values by key, the raw
 * response text and the error, if any.
 */
public interface IDataReader<T> extends StopLoadListener {

    void read();

    void stopRead();

    Vector<T> getAllData();

    String getTableData(String key);

    String getResponse();

    boolean isError();

    int getErrorCode();

    String getError();

    void setDataReaderListener(IDataReaderListener listener);
}
