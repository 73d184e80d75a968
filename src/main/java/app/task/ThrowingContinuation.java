/*
 * Continuation from a finished Task to a value; it may throw IOException or JSONException.
 */
package app.task;

import java.io.IOException;

import org.json.JSONException;

public interface ThrowingContinuation
{

    Object continueWith(Task task)
        throws IOException, JSONException;
}
