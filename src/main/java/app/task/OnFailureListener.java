/*
 * Callback handed the Exception that a task failed with.
 */
package app.task;

public interface OnFailureListener
{

    void onFailure(Exception exception);
}
