/*
 * Turns a view model and a variant code into a no-argument callback. Variant 0 sends ResetAction
 * to FavoriteViewModel.onAction, and every other variant sends CampaignContinuation. Each call
 * returns Unit.
 */
package app.stationmap.favorite;

// Callback that sends a fixed action to the view model.
public final class CallbackLambda implements kotlin.jvm.functions.Function0 {
    public final FavoriteViewModel viewModel;
    public final int variant;

    /**
     * The view model is held as long as the callback lives, and it gets exactly one action per
     * invoke() call.
     */
    public CallbackLambda(FavoriteViewModel favoriteViewModel, int variant) {
        this.variant = variant;
        this.viewModel = favoriteViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.onAction(ResetAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.viewModel.onAction(CampaignContinuation.INSTANCE);
                return kotlin.Unit.INSTANCE;
            default:
                this.viewModel.onAction(CampaignContinuation.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
