package app.compose;

import app.contactus.data2.ContactUsRepository;
import app.flow.internal.CameraOwner;
import app.flow.internal.Flows;
import app.session.SessionViewModel;
import uistate.IdleState;

public final class PageViewModel extends SessionViewModel {
    public final ContactUsRepository repository;
    public final CameraOwner state;

    public PageViewModel(ContactUsRepository contactUsRepository) {
        this.repository = contactUsRepository;
        // The state starts as IdleState, so observers see idle before any load runs.
        this.state = Flows.stateFlowOf(IdleState.INSTANCE);
    }
}
