package app.emergencycall;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;

import app.session.SessionViewModel;

import com.galrifen.android.account.domain.usecase.termandcondition.TnCType;

import consent.ConsentRepository;

import uistate.IdleState;

/**
 * Holds the terms type and consent repository for the terms screen.
 */
public final class TnCViewModel extends SessionViewModel {
    public final ConsentRepository accountRepository;
    public final TnCType tnCType;
    public final MutableState loading;

    public TnCViewModel(TnCType tnCType, ConsentRepository accountRepository) {
        super();
        this.tnCType = tnCType;
        this.accountRepository = accountRepository;
        // Starts as IdleState until another value is set.
        this.loading = SnapshotStateKt.mutableStateOf(IdleState.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
