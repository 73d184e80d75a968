/*
 * Holds the session store and a Compose state that starts as IdleState. Structural equality means
 * that writing a value equal to the current one is not treated as a change.
 */
package app.mytree;

import app.session.SessionViewModel;

import login.SessionStore;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

import uistate.IdleState;

public final class LandingViewModel extends SessionViewModel {
    public final SessionStore authState;
    public final MutableState state;

    public LandingViewModel(SessionStore sessionStore) {
        this.authState = sessionStore;
        this.state = SnapshotStateKt.mutableStateOf(IdleState.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
