/*
 * Callback that receives a Task once that task has finished.
 */
package app.task;

public interface OnCompleteCallback
{

    void onComplete(Task task);
}
