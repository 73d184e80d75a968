package app.ui.screens2

import uistate.Result
import uistate.Success

/** The data of a [Success]; null for a failure (or a success holding null). */
fun <T> Result<T>.getValueOrNull(): T? = (this as? Success<T>)?.data
