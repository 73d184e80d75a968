package app.compose.screens2;

import lifecycle.observers.CallbackHandler;

// Empty CallbackHandler implementation.
public final class EmptyContentMarker implements CallbackHandler {
}
