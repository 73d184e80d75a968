/*
 * Zero-argument callback over an OilPriceViewModel; the kind chosen at construction decides
 * between reloading prices and navigating back.
 */
package app.oilprice;

import app.navigation2.NavigationHandler;

import app.session.SessionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OilPriceRefreshTask implements Function0 {

    public final int kind;

    public final OilPriceViewModel viewModel;

    public OilPriceRefreshTask(OilPriceViewModel oilPriceViewModel, int kind) {
        this.kind = kind;
        this.viewModel = oilPriceViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        OilPriceViewModel oilPriceViewModel = this.viewModel;
        // Kind 0 and every kind other than 1 launch a LandingViewLoader; for example, kind 2 takes
        // the default branch and reloads.
        switch (this.kind) {
            case 0:
                SessionViewModel.launchDefault(oilPriceViewModel, new LandingViewLoader(oilPriceViewModel));
                return Unit.INSTANCE;
            // Kind 1 only navigates up through the view model's navigator, which must be a
            // NavigationHandler for the cast to hold.
            case 1:
                ((NavigationHandler) oilPriceViewModel.appNavigator()).navigateUp();
                return Unit.INSTANCE;
            default:
                SessionViewModel.launchDefault(oilPriceViewModel, new LandingViewLoader(oilPriceViewModel));
                return Unit.INSTANCE;
        }
    }
}
