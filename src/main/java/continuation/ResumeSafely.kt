package continuation

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes [continuation] (a held Continuation) with [value]; exceptions thrown while resuming are ignored (written from its caller, InitialLocationHandler). */
@Suppress("UNCHECKED_CAST")
fun resumeSafely(value: Any?, continuation: Any) {
    try {
        (continuation as Continuation<Any?>).resume(value)
    } catch (e: Exception) {
    }
}
