/*
 * Implements CallbackHandler while declaring no members of its own.
 */
package app.bottomsheet;

import lifecycle.observers.CallbackHandler;

public final class EmptyCallbackHandler implements CallbackHandler {
}
