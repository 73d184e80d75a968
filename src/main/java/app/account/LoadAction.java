/*
 * Declares one load step that runs with a continuation and returns an untyped result.
 */
package app.account;

import kotlin.coroutines.Continuation;

public interface LoadAction {
    Object invoke(Continuation continuation);
}
