/*
 * Function0 that clears the view model's pendingCallback and may call
 * RedemptionDetailViewModel.loadCampaign, returning its result. Kind 0 always loads; any other
 * kind loads only when the item is not yet redeemable and the session is logged in.
 */
package app.redemption.ui;

import kotlin.jvm.functions.Function0;
import session.cache.SessionCache;

public final class RetryAction implements Function0 {
    public final int kind;
    public final RedemptionDetailViewModel viewModel;

    public RetryAction(RedemptionDetailViewModel redemptionDetailViewModel, int kind) {
        this.kind = kind;
        this.viewModel = redemptionDetailViewModel;
    }

    @Override
    public final Object invoke() {
        Object loadCampaign;
        switch (this.kind) {
            case 0:
                RedemptionDetailViewModel redemptionDetailViewModel = this.viewModel;
                // pendingCallback is cleared on every path, including those that return null.
                redemptionDetailViewModel.pendingCallback = null;
                return RedemptionDetailViewModel.loadCampaign(redemptionDetailViewModel);
            case 1:
                RedemptionDetailViewModel redemptionDetailViewModel2 = this.viewModel;
                redemptionDetailViewModel2.pendingCallback = null;
                // Example: isRedeemable false and isLoggedIn true go on to loadCampaign;
                // isRedeemable true or a logged-out session returns null without loading.
                // resourceManager must be a SessionCache or the cast throws.
                if (redemptionDetailViewModel2.isRedeemable() || !((SessionCache) redemptionDetailViewModel2.resourceManager).isLoggedIn()) {
                    return null;
                }
                loadCampaign = RedemptionDetailViewModel.loadCampaign(redemptionDetailViewModel2);
                break;
            // Kind 2, or any other value, repeats kind 1's logic exactly.
            default:
                RedemptionDetailViewModel redemptionDetailViewModel3 = this.viewModel;
                redemptionDetailViewModel3.pendingCallback = null;
                if (redemptionDetailViewModel3.isRedeemable() || !((SessionCache) redemptionDetailViewModel3.resourceManager).isLoggedIn()) {
                    return null;
                }
                loadCampaign = RedemptionDetailViewModel.loadCampaign(redemptionDetailViewModel3);
                break;
        }
        return loadCampaign;
    }
}
