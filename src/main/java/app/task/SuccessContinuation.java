/*
 * Maps a success result to a follow-on Task for chaining.
 */
package app.task;

public interface SuccessContinuation
{

    Task then(Object obj);
}
