package app.ui.screens2

import uistate.Failure
import uistate.Result
import uistate.Success

/** The data of a [Success]; null for a failure (or a success holding null). */
fun <T> Result<T>.getValueOrNull(): T? = (this as? Success<T>)?.data

/** The throwable of a [Failure]; null for a success. */
fun <T> Result<T>.exceptionOrNull(): Throwable? = (this as? Failure<T>)?.exception
