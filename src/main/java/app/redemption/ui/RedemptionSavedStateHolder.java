/*
 * Declares no members of its own beyond implementing CallbackHandler.
 */
package app.redemption.ui;

import lifecycle.observers.CallbackHandler;

public final class RedemptionSavedStateHolder implements CallbackHandler {
}
