/*
 * Holds a ContactUsRepository and a mutable state flow that starts at IdleState.
 */
package app.compose;

import app.contactus.data2.ContactUsRepository;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.session.SessionViewModel;
import uistate.IdleState;

public final class PageViewModel extends SessionViewModel {
    public final ContactUsRepository repository;
    /**
     * Raw MutableStateFlow, so values read from it carry no static type and must be cast.
     */
    public final MutableStateFlow state;

    public PageViewModel(ContactUsRepository repository) {
        this.repository = repository;
        this.state = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
    }
}
