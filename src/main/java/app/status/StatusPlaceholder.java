/*
 * Implements CallbackHandler without adding any members of its own.
 */
package app.status;

import lifecycle.observers.CallbackHandler;

public final class StatusPlaceholder implements CallbackHandler {
}
