/*
 * Turns a view model and a kind number into a no-argument action. Each time it is invoked, it
 * starts a new coroutine on that view model and returns whatever viewModel.launch returns. Kinds
 * 0, 1 and 2 each start a RefreshRedemptionsContinuation, kind 3 starts a DelayedLaunchCoroutine,
 * and every other value starts a RedemptionFetchCoroutine.
 */
package app.redemption.ui2;

import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;

public final class LaunchInvoker implements Function0 {
    public final int kind;
    public final RedemptionListViewModel viewModel;

    public LaunchInvoker(RedemptionListViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                RedemptionListViewModel viewModel = this.viewModel;
                // A fresh coroutine object with no completion is built on every call. Invoking the
                // action twice therefore starts two separate runs, and nothing here cancels an
                // earlier one.
                RefreshRedemptionsContinuation continuation = new RefreshRedemptionsContinuation(viewModel, null);
                // Every branch uses CoroutineStart.DEFAULT; only the coroutine class differs.
                CoroutineStart start = CoroutineStart.DEFAULT;
                return viewModel.launch(start, continuation);
            }
            case 1: {
                RedemptionListViewModel viewModel = this.viewModel;
                RefreshRedemptionsContinuation continuation = new RefreshRedemptionsContinuation(viewModel, null);
                CoroutineStart start = CoroutineStart.DEFAULT;
                return viewModel.launch(start, continuation);
            }
            case 2: {
                RedemptionListViewModel viewModel = this.viewModel;
                RefreshRedemptionsContinuation continuation = new RefreshRedemptionsContinuation(viewModel, null);
                CoroutineStart start = CoroutineStart.DEFAULT;
                return viewModel.launch(start, continuation);
            }
            case 3: {
                RedemptionListViewModel viewModel = this.viewModel;
                DelayedLaunchCoroutine continuation = new DelayedLaunchCoroutine(viewModel, null);
                CoroutineStart start = CoroutineStart.DEFAULT;
                return viewModel.launch(start, continuation);
            }
            default: {
                RedemptionListViewModel viewModel = this.viewModel;
                RedemptionFetchCoroutine continuation = new RedemptionFetchCoroutine(viewModel, null);
                CoroutineStart start = CoroutineStart.DEFAULT;
                return viewModel.launch(start, continuation);
            }
        }
    }
}
