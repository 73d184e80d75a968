package uistate

/**
 * A one-off "the action failed" event on a screen's event flow (the notification list's mark-read
 * and delete jobs). A plain class: each failure is a new instance, so a StateFlow emits it again.
 */
class ErrorEvent
