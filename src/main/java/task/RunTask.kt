package task

import kotlinx.coroutines.Job

/**
 * Starts a task that its owner created without starting it.
 */
fun runTask(job: Job) {
    job.start()
}
