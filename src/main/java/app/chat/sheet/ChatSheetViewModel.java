package app.chat.sheet;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

import coroutines.CoroutineLauncher;

import androidx.lifecycle.Z_2;

import app.mytree.flow.MyTreeFlowRepository;

import uistate.IdleState;

import viewmodel.BaseViewModel;

/**
 * Base for the chat sheet. The state starts as IdleState, and callers read it only through
 * getState.
 */
public final class ChatSheetViewModel extends BaseViewModel {
    public final MyTreeFlowRepository repository;
    public final MutableState state;
    public final MutableState stateFlow;

    public ChatSheetViewModel(MyTreeFlowRepository repository) {
        this.repository = repository;
        this.state = SnapshotStateKt.mutableStateOf(IdleState.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
        // Both fields hold the same object, so a value written to state is the value getState
        // returns.
        this.stateFlow = this.state;
    }

    @Override // viewmodel.BaseViewModel
    public final void load() {
        CoroutineLauncher.launch(Z_2.h(this), null, null, new PaymentMethodLoader(this, null), 3);
    }

    @Override // viewmodel.BaseViewModel
    public final MutableState getState() {
        return this.stateFlow;
    }

    /**
     * Sets the state back to IdleState, the value it holds right after construction.
     */
    @Override // viewmodel.BaseViewModel
    public final void resetState() {
        IdleState idleState = IdleState.INSTANCE;
        MutableState mutableState2 = this.state;
        mutableState2.setValue(idleState);
    }
}
