/*
 * Callback handed a task's result object on success.
 */
package app.task;

public interface OnSuccessListener
{

    void onSuccess(Object obj);
}
