package app.core.result

/** Outcome of a call that returns no data. */
sealed class ActionResult {
    object Success : ActionResult()

    data class Failed(val exception: Throwable) : ActionResult()
}
