package app.error

/** A failure the screen reports with its general error message (no detail to show). */
class GenericError : Exception()
