package uistate

/**
 * Outcome of a repository call: [Success] with its data or [Failure] with its throwable.
 */
sealed class Result<out T>

data class Success<out T>(val data: T) : Result<T>() {
    val value: T get() = data
}

data class Failure<out T>(val exception: Throwable) : Result<T>() {
    val error: Throwable get() = exception
    val throwable: Throwable get() = exception
}
