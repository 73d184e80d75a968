package com.cyneno.android.tool.connection2.handler;

/**
 * Turns a connection error code and message into the message shown to the user.
 */
public interface ErrorHandler {
    String handlerError(int code, String error);
}
