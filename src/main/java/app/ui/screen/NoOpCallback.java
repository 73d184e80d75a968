/*
 * Implements CallbackHandler but declares no members of its own.
 */
package app.ui.screen;

import lifecycle.observers.CallbackHandler;

public final class NoOpCallback implements CallbackHandler {
}
