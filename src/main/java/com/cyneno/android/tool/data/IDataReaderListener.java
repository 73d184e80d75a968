package com.cyneno.android.tool.data;

/**
 * Told once a read ends, with or without an error.
 */
public interface IDataReaderListener {
    void onFinish(IDataReader dataReader);
}
