package result

/** The outcome of a session step: [Completed], or [Errored] with the exception that stopped it. */
sealed class Completion

object Completed : Completion()

data class Errored(val exception: Exception) : Completion()
