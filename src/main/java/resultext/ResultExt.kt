package resultext

import uistate.Result
import uistate.Success

/** The value of a [Success] as [T], or null for a failure. */
@Suppress("UNCHECKED_CAST")
fun <T> Result<*>.getValueOrNull(): T? = (this as? Success<*>)?.data as T?
