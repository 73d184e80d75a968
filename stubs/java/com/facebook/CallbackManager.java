// Stand-in for the Facebook Android SDK: this host has no Facebook app or account, so sign-in
// and sharing report "cancelled" (the served SDK versions also lack the share members called).
package com.facebook;

import android.content.Intent;

/** Hands activity results to the registered callbacks; no Facebook activity ever answers here. */
public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
