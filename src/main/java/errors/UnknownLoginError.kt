package errors

/** A login or recovery request that failed for no known reason; [step] names the request. */
class UnknownLoginError(val step: Int) : Throwable()
