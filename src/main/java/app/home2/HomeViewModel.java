/*
 * SessionViewModel subclass keeping an OfferRepository and a uiState that Flows.create builds from
 * IdleState.INSTANCE, so the state starts idle.
 */
package app.home2;

import app.emergency.OfferRepository;
import app.flow.internal.CameraOwner;
import app.flow.internal.Flows;
import app.session.SessionViewModel;
import uistate.IdleState;

public final class HomeViewModel extends SessionViewModel {

    public final OfferRepository dataSource;
    public final CameraOwner uiState;

    public HomeViewModel(OfferRepository dataSource) {
        this.dataSource = dataSource;
        this.uiState = Flows.create(IdleState.INSTANCE);
    }
}
