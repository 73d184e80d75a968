package app.ui.screen2;

import app.coroutine.continuation.NewsDetailRepository;
import app.flow.internal.CameraOwner;
import app.flow.internal.Flows;
import app.session.SessionViewModel;
import uistate.IdleState;

public final class DetailViewModel extends SessionViewModel {
    public final NewsDetailRepository store;
    public final CameraOwner stateFlow;
    public final String title;

    public DetailViewModel(String str, NewsDetailRepository newsDetailRepository) {
        this.title = str;
        this.store = newsDetailRepository;
        // title is kept as passed; the state flow starts idle, so the screen sees idle before any
        // load.
        this.stateFlow = Flows.stateFlowOf(IdleState.INSTANCE);
    }
}
