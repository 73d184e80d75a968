package com.cyneno.android.tool.connection2;

/**
 * Something that loads in the background and can be told to stop.
 */
public interface StopLoadListener {
    void stopLoadAll();
}
