package com.cyneno.android.tool.api;

import com.cyneno.android.tool.data.IDataReader;

import java.util.Vector;

/**
 * Outcome of one API request.
 */
public interface IApiResponse {

    /**
     * Whether this response comes from the request with this tag.
     */
    boolean isSource(String tag);

    boolean isSuccess();

    Vector getDatas();

    int getErrorCode();

    /**
     * The connection's error, or the API's own description when the API said it failed.
     */
    String getError();

    /**
     * The API's own description of the outcome.
     */
    String getApiReason();

    IDataReader getDataReader();
}
