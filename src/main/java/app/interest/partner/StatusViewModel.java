/*
 * Holds the partner status screen's Compose state on top of SessionViewModel. stepsState starts at
 * t_2.b, and uiState and stepState both start at IdleState. Each state uses structural equality,
 * so writing a value equal to the current one does not count as a change. The repository and
 * settings are only stored here.
 */
package app.interest.partner;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;
import account.interest.InterestRepository;
import account.interest.InterestSettings;
import app.session.SessionViewModel;
import uistate.AddressSource;
import uistate.IdleState;
import app.ui.util3.t_2;

public final class StatusViewModel extends SessionViewModel {

    public final InterestRepository treeRepository;
    public final InterestSettings settings;
    public final MutableState stepsState;
    public final MutableState uiState;
    public final MutableState stepState;

    public StatusViewModel(InterestRepository interestRepository, InterestSettings interestSettings) {
        this.treeRepository = interestRepository;
        this.settings = interestSettings;
        this.stepsState = SnapshotStateKt.mutableStateOf(t_2.b, SnapshotStateKt.structuralEqualityPolicy());
        IdleState idleState = IdleState.INSTANCE;
        this.uiState = SnapshotStateKt.mutableStateOf(idleState, SnapshotStateKt.structuralEqualityPolicy());
        this.stepState = SnapshotStateKt.mutableStateOf(idleState, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Casts the current uiState value to AddressSource; a value of any other type throws
     * ClassCastException.
     */
    public final AddressSource currentState() {
        return (AddressSource) this.uiState.getValue();
    }
}
