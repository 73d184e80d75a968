/*
 * Declares one action that runs with a continuation and returns an untyped result.
 */
package app.account;

import kotlin.coroutines.Continuation;

public interface Executor2 {
    Object invoke(Continuation continuation);
}
