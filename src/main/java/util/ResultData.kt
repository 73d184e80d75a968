package util

import uistate.Result
import uistate.Success

/** The data of a [Success], else null (written from its caller, `consent.ConsentInviteCheckerImpl`). */
fun <T> Result<T>.dataOrNull(): T? = (this as? Success<T>)?.data
