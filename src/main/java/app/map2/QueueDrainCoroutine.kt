package app.map2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job
import java.util.LinkedList

/**
 * Coroutine that processes queued async Job producers.
 * Ensures only one job runs at a time, and updates the queue size when a job finishes.
 */
class QueueDrainCoroutine (
    private val pendingActions: LinkedList<() -> Job>,
    private val busy: MutableState<Boolean>,
    private val queueSize: MutableIntState
) {

    /**
     * Runs the first queued action unless one is already running, waits for its Job,
     * then removes it from the queue.
     */
    suspend fun run()  {
        // The action stays at the head of the queue until its Job completes. A call made while one
        // is running returns without invoking anything.
        val action = pendingActions.peek() ?: return
        if (busy.value) return

        val job = action.invoke()
        busy.value = true
        try {
            job.join()
        } finally {
            busy.value = false
        }
        // The action is removed only after join, so queueSize includes the running action until it
        // finishes.
        pendingActions.remove()
        queueSize.intValue = pendingActions.size
    }
}
