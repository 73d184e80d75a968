package uistate

/** The outcome of an action that answers nothing but done or failed. */
sealed class ActionResult {
    object Success : ActionResult()
    data class Error(val exception: Throwable) : ActionResult()
}
