/*
 * Hook that implementers use to react when a Task completes.
 */
package app.task;

public interface TaskDispatchListener
{

    void onComplete(Task task);
}
