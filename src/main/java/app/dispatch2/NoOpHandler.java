package app.dispatch2;

import lifecycle.observers.CallbackHandler;

// Handler with no behaviour of its own.
public final class NoOpHandler implements CallbackHandler {
}
