/*
 * Keeps chat sheet state in a Compose MutableState that starts at IdleState; load launches a
 * PaymentMethodLoader coroutine in the view model's scope, handing it this instance, and
 * resetState puts IdleState back.
 */
package app.chat.sheet;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

import app.mytree.flow.ListFetcher;

import uistate.IdleState;

import viewmodel.BaseViewModel;

public final class ChatSheetViewModel extends BaseViewModel {
    public final ListFetcher listLoader;
    public final MutableState state;
    public final MutableState stateFlow;

    public ChatSheetViewModel(ListFetcher listLoader) {
        this.listLoader = listLoader;
        this.state = SnapshotStateKt.mutableStateOf(IdleState.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
        // stateFlow is the same object as state, so getState hands out the writable state itself.
        this.stateFlow = this.state;
    }

    @Override // viewmodel.BaseViewModel
    public final void load() {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PaymentMethodLoader(this));
    }

    @Override // viewmodel.BaseViewModel
    public final MutableState getState() {
        return this.stateFlow;
    }

    @Override // viewmodel.BaseViewModel
    public final void resetState() {
        this.state.setValue(IdleState.INSTANCE);
    }
}
