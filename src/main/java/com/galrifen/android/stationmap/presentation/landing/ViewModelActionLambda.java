/*
 * Five view-model actions selected by actionId: send NavigatorContract.INSTANCE; pass a deep-link
 * action to of.c_2.l and then show SetRequiredLoginPopup; show that popup alone; or dispatch the
 * favourite-station deep link.
 */
package com.galrifen.android.stationmap.presentation.landing;

import app.navigation2.DeepLinkNavigate;
import app.navigation2.FavoriteStationDestination;
import app.navigation2.NavigationHandler;
import login.LoginGate;

public final class ViewModelActionLambda implements kotlin.jvm.functions.Function0 {
    public final int actionId;
    public final LandingViewModel viewModel;

    public ViewModelActionLambda(LandingViewModel landingViewModel, int i) {
        this.actionId = i;
        this.viewModel = landingViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                LandingViewModel landingViewModel = this.viewModel;
                NavigatorContract navigatorContractBack = NavigatorContract.INSTANCE;
                landingViewModel.sendNavigation(navigatorContractBack);
                return kotlin.Unit.INSTANCE;
            case 1:
                LandingViewModel landingViewModel2 = this.viewModel;
                // The nested lambda has id 4, so whenever of.c_2.l invokes it, it runs the default
                // branch's deep link; the loginGate value must be a vg.e_2 or the cast fails.
                of.c_2.l((LoginGate) ((vg.e_2) landingViewModel2.loginGate).getValue(), new ViewModelActionLambda(landingViewModel2, 4), new ClickCallbackHolder(12), 51);
                // The popup is sent right after of.c_2.l returns, whatever that call did.
                SetRequiredLoginPopup equatable = new SetRequiredLoginPopup();
                landingViewModel2.sendNavigation(equatable);
                return kotlin.Unit.INSTANCE;
            // Ids 2 and 3 behave the same way: each sends a new SetRequiredLoginPopup.
            case 2:
                LandingViewModel landingViewModel3 = this.viewModel;
                SetRequiredLoginPopup equatable2 = new SetRequiredLoginPopup();
                landingViewModel3.sendNavigation(equatable2);
                return kotlin.Unit.INSTANCE;
            case 3:
                LandingViewModel landingViewModel4 = this.viewModel;
                SetRequiredLoginPopup equatable3 = new SetRequiredLoginPopup();
                landingViewModel4.sendNavigation(equatable3);
                return kotlin.Unit.INSTANCE;
            default:
                LandingViewModel landingViewModel5 = this.viewModel;
                ((NavigationHandler) landingViewModel5.getDialogHost()).dispatch(new DeepLinkNavigate(FavoriteStationDestination.FAVORITE_STATION.buildUrl(), null, false, 6));
                return kotlin.Unit.INSTANCE;
        }
    }
}
