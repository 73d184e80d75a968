/*
 * Implements CallbackHandler while declaring no members of its own.
 */
package app.home.menu;

import lifecycle.observers.CallbackHandler;

public final class EmptyHolder implements CallbackHandler {
}
