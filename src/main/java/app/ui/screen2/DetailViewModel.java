/*
 * Holds a title, a NewsDetailRepository and a mutable state flow that starts at IdleState.
 */
package app.ui.screen2;

import app.coroutine.continuation.NewsDetailRepository;
import app.session.SessionViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import uistate.IdleState;

public final class DetailViewModel extends SessionViewModel {
    public final NewsDetailRepository store;
    public final MutableStateFlow stateFlow;
    /**
     * Set once in the constructor and kept as a final field for the model's lifetime.
     */
    public final String title;

    public DetailViewModel(String title, NewsDetailRepository store) {
        this.title = title;
        this.store = store;
        // Raw MutableStateFlow, so values read from it must be cast to their state type.
        this.stateFlow = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
    }
}
