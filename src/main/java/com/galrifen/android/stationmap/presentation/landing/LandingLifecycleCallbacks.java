/*
 * Declares no members; any behaviour comes from CallbackHandler itself.
 */
package com.galrifen.android.stationmap.presentation.landing;

import lifecycle.observers.CallbackHandler;

public final class LandingLifecycleCallbacks implements CallbackHandler {
}
