/*
 * Zero-argument action that maps a kind number to one HomeViewModel operation. Kind 0 returns
 * sub-content visibility. Kinds 1–4 forward to onResume, onStart, refresh and openDrawer. Kinds
 * 5–8 pass a shared singleton to handleAction. Kind 9 clears the overlay, kinds 10–13 launch
 * tier-loading coroutines, and 14 or any other kind reloads content.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;

import app.session.SessionViewModel;

import overlay.OverlayState;

import kotlin.Unit;

public final class HomeViewModelAction implements Function0 {
    public final int kind;
    public final HomeViewModel viewModel;

    public HomeViewModelAction(HomeViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // This is the only case that returns the delegate's value instead of Unit, so a
                // kind-0 caller reads a boolean.
                return this.viewModel.stationDelegate.isSubContentVisible();
            case 1:
                this.viewModel.onResume();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.onStart();
                return Unit.INSTANCE;
            case 3:
                this.viewModel.refresh();
                return Unit.INSTANCE;
            case 4:
                this.viewModel.openDrawer();
                return Unit.INSTANCE;
            case 5:
                // Kinds 5 and 6 are identical, both passing ChallengeListViewModel.INSTANCE to
                // handleAction.
                HomeViewModel viewModel1 = this.viewModel;
                ChallengeListViewModel result_5 = ChallengeListViewModel.INSTANCE;
                viewModel1.handleAction(result_5);
                return Unit.INSTANCE;
            case 6:
                HomeViewModel viewModel2 = this.viewModel;
                ChallengeListViewModel result_6 = ChallengeListViewModel.INSTANCE;
                viewModel2.handleAction(result_6);
                return Unit.INSTANCE;
            case 7:
                HomeViewModel viewModel3 = this.viewModel;
                CampaignContinuation result_7 = CampaignContinuation.INSTANCE;
                viewModel3.handleAction(result_7);
                return Unit.INSTANCE;
            case 8:
                HomeViewModel viewModel4 = this.viewModel;
                ChallengeContinuation result_8 = ChallengeContinuation.INSTANCE;
                viewModel4.handleAction(result_8);
                return Unit.INSTANCE;
            case 9:
                // Resetting to NONE clears whatever overlay was showing.
                this.viewModel.overlayState.setValue(OverlayState.NONE);
                return Unit.INSTANCE;
            case 10: {
                // Kinds 10–13 launch their coroutines without waiting, so invoke returns before
                // any tier data has loaded.
                SessionViewModel.launchDefault(this.viewModel, new LoadTierStatusCoroutine(this.viewModel, null));
                return Unit.INSTANCE;
            }
            case 11: {
                SessionViewModel.launchDefault(this.viewModel, new LoadTierDetailCoroutine(this.viewModel, null));
                return Unit.INSTANCE;
            }
            case 12: {
                SessionViewModel.launchDefault(this.viewModel, new LoadTierSummaryCoroutine(this.viewModel, null));
                return Unit.INSTANCE;
            }
            case 13: {
                SessionViewModel.launchDefault(this.viewModel, new LoadTierBannerCoroutine(this.viewModel, null));
                return Unit.INSTANCE;
            }
            case 14:
                // Kind 14 and any unlisted kind, including negative values, end up calling
                // reloadContent.
                this.viewModel.reloadContent();
                return Unit.INSTANCE;
        }
        this.viewModel.reloadContent();
        return Unit.INSTANCE;
    }
}
