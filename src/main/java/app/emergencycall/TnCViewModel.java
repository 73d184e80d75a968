/*
 * View model for the terms-and-conditions screen. It holds the terms type, a consent repository
 * and a loading state that starts as IdleState. onEvent reacts to accepted and declined events,
 * either navigating up or launching TnCInitCoroutine. Coroutines elsewhere receive this instance
 * to do their work.
 */
package app.emergencycall;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;

import app.navigation2.NavigationHandler;

import app.session.SessionViewModel;

import com.galrifen.android.account.domain.usecase.termandcondition.TnCType;

import consent.ConsentRepository;

import uistate.IdleState;

public final class TnCViewModel extends SessionViewModel {
    public final ConsentRepository accountRepository;
    public final TnCType tnCType;
    public final MutableState loading;

    public TnCViewModel(TnCType tnCType, ConsentRepository accountRepository) {
        super();
        this.tnCType = tnCType;
        this.accountRepository = accountRepository;
        // Structural equality means writing a value equal to the current one does not notify
        // observers.
        this.loading = SnapshotStateKt.mutableStateOf(IdleState.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Written from its caller ActionDispatcher2 (case 6): {@link TnCAccepted} goes back, {@link TnCDeclined} loads
     * the terms again (the coroutine that runs loadState).
     */
    public final void onEvent(HomeEvent2 event) {
        // Event types other than TnCAccepted and TnCDeclined fall through with no effect.
        if (event instanceof TnCAccepted) {
            ((NavigationHandler) appNavigator()).navigateUp();
        } else if (event instanceof TnCDeclined) {
            SessionViewModel.launchDefault(this, new TnCInitCoroutine(this, null));
        }
    }
}
